/*
 * Converts a SmartAudioApp into a MaxxSenseAppInfo record and validates it. toMaxxSenseAppInfo
 * copies the mapped profile, the package name and the label, and clears the blacklist flag.
 * hasAllFields then decides whether the result is complete enough to return.
 */
package com.motorola.motoaudio.data.remote;

import com.motorola.motoaudio.data.model.SmartAudioApp;
import com.motorola.motoaudio.data.repository.WavesMotoConverterKt;
import com.priteza.maxxutil.MaxxSenseAppInfo;

import java.security.InvalidParameterException;

import kotlin.jvm.internal.Intrinsics;

public final class MaxxSenseServiceKt {
   /**
    * Complete means a non-empty package name, a non-empty label and a sound mode other than
    * -999999999. A null package name or label throws from the not-null checks instead of returning
    * false.
    */
   private static final boolean hasAllFields(MaxxSenseAppInfo info) {
      CharSequence packageName = info.getPackageName();
      Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
      boolean hasPackageName = false;
      if (packageName.length() > 0) {
         hasPackageName = true;
      }

      boolean result = false;
      if (hasPackageName) {
         CharSequence label = info.getLabel();
         Intrinsics.checkNotNullExpressionValue(label, "label");
         boolean hasLabel = false;
         if (label.length() > 0) {
            hasLabel = true;
         }

         if (hasLabel) {
            result = false;
            if (info.getSoundMode() != -999999999) {
               result = true;
            }

            return result;
         }
      }

      return false;
   }

   static final MaxxSenseAppInfo toMaxxSenseAppInfo(SmartAudioApp app) {
      MaxxSenseAppInfo info = new MaxxSenseAppInfo();
      // -999999999 marks a profile without a Waves sound mode
      info.setSoundMode(WavesMotoConverterKt.getWavesProfileId(app.getProfile(), -999999999));
      info.setPackageName(app.getPackName());
      info.setLabel(app.getName());
      info.setInBlackList(0);
      // An app whose profile maps to no sound mode, or that has an empty name or package, ends
      // here with an exception rather than a partial record.
      if (!hasAllFields(info)) {
         throw new InvalidParameterException("All fields must be filled for " + info);
      }

      return info;
   }
}
