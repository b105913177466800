/*
 * Reports whether at least one activity resolves for the intent, by querying the package manager
 * with flag 65536 and testing that the result list is non-empty.
 */
package com.motorola.motoaudio.core.extensions;

import android.content.Intent;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

public final class PackageManagerExtensionsKt {
    public static final boolean isIntentCallable(PackageManager manager, Intent intent) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        return manager.queryIntentActivities(intent, 65536).size() > 0;
    }
}
