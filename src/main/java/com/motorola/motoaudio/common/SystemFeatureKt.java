/*
 * Asks the context's package manager whether the device declares the given system feature flag;
 * both arguments must be non-null.
 */
package com.motorola.motoaudio.common;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class SystemFeatureKt {
   public static final boolean isSystemFeatureAvailable(Context context, String featureFlag) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(featureFlag, "featureFlag");
      return context.getPackageManager().hasSystemFeature(featureFlag);
   }
}
