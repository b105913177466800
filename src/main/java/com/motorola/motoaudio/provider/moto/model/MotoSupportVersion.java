/*
 * Engine versions the resolver can report, with NOT when none applies.
 */
package com.motorola.motoaudio.provider.moto.model;

public enum MotoSupportVersion {
    V2,
    V3,
    V4,
    NOT // Not supported
}
