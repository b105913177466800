package com.motorola.extensions;

public final class R {
}
