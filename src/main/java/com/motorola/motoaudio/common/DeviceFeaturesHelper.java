/*
 * Answers two device-capability questions: whether the package manager reports the game-mode
 * system feature, and whether the framework's boolean resource for waterfall displays is set. The
 * waterfall lookup runs once and its Optional result is cached in a static field. Later calls only
 * log and read that cache, and an absent resource counts as false.
 */
package com.motorola.motoaudio.common;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.motorola.motoaudio.utils.Logger;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceFeaturesHelper {
   private static final String GAME_MODE_FEATURE_FLAG = "com.motorola.software.game_mode";
   private static final String PLATFORM_WATERFALL_DISPLAY = "config_support_waterfall_display";
   /**
    * Null until the first isWaterFallDisplay call; afterwards it holds the lookup result, which is
    * empty when the device defines no such resource.
    */
   private static Optional<Boolean> waterFallSupport;
   public static final DeviceFeaturesHelper INSTANCE = new DeviceFeaturesHelper();

   private DeviceFeaturesHelper() {
   }

   /**
    * Searches the framework's ("android" package) bool resources. getIdentifier returns 0 when no
    * resource has that name, and that becomes an empty Optional so a missing flag can be told
    * apart from a false one.
    */
   private final Optional<Boolean> getBoolResource(String name) {
      Resources resources = Resources.getSystem();
      int id = resources.getIdentifier(name, "bool", "android");
      Optional result;
      String expression;
      if (id == 0) {
         result = Optional.empty();
         expression = "empty()";
      } else {
         result = Optional.of(resources.getBoolean(id));
         expression = "of(res.getBoolean(id))";
      }

      Intrinsics.checkNotNullExpressionValue(result, expression);
      return result;
   }

   public final boolean isGameModeFeatureAvailable(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return context.getPackageManager().hasSystemFeature("com.motorola.software.game_mode");
   }

   public final boolean isWaterFallDisplay() {
      // The lookup runs only on the first call, and this null check is not synchronized.
      if (waterFallSupport == null) {
         waterFallSupport = this.getBoolResource("config_support_waterfall_display");
      }

      String tag = Logger.getTag();
      // The message prints the Optional itself, e.g. "Optional[true]" or "Optional.empty".
      if (Logger.INSTANCE.getLogLevel() <= 10) {
         StringBuilder builder = new StringBuilder();
         builder.append("isWaterFallDisplay = ");
         Optional support = waterFallSupport;
         if (support == null) {
            Intrinsics.throwUninitializedPropertyAccessException("waterFallSupport");
            support = null;
         }

         builder.append(support);
         Log.d(tag, builder.toString());
      }

      Optional support = waterFallSupport;
      if (support == null) {
         Intrinsics.throwUninitializedPropertyAccessException("waterFallSupport");
         support = null;
      }

      // An empty Optional yields false, so a device without the resource is treated as having no
      // waterfall display.
      Boolean supported = (Boolean)support.orElse(false);
      Intrinsics.checkNotNullExpressionValue(supported, "waterFallSupport.orElse(false)");
      return supported;
   }
}
