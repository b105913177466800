/*
 * A WavesService variant whose fetchDefaultProfileSettings does no fetch at all. It immediately
 * reports the fetch as accomplished with the settings marked ready, and all other behavior comes
 * from WavesService.
 */
package com.motorola.motoaudio.data.remote;

import android.content.Context;
import android.util.Log;

import com.motorola.motoaudio.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class WavesServiceLegacy0100 extends WavesService {
   @Override
   public void fetchDefaultProfileSettings(int wavesProfile) {
      String tag = Logger.getTag();
      boolean loggable = true;
      if (Logger.INSTANCE.getLogLevel() > 10) {
         loggable = false;
      }

      if (loggable) {
         Log.d(tag, "fetchDefaultProfileSettings: skip operation for legacy SDK: wavesProfile=" + wavesProfile);
      }

      // Passing true marks the settings as ready even though nothing was read.
      this.onFetchAccomplished(wavesProfile, true);
   }

   public WavesServiceLegacy0100(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
   }
}
