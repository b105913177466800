/*
 * Adapter that implements every RemoteListener callback as a no-op, so a subclass overrides only
 * the events it needs. It is abstract and cannot be instantiated directly.
 */
package com.motorola.motoaudio.data.repository;

import com.motorola.motoaudio.data.model.SmartAudioApp;
import com.motorola.motoaudio.data.remote.RemoteListener;

import kotlin.jvm.internal.Intrinsics;

public abstract class AudioServiceListener implements RemoteListener {
   @Override
   public void onProfileChanged(int wavesProfile) {
   }

   @Override
   public void onProfileSettingsStateUpdated(int profileParameter, boolean active, int wavesProfile, int channel) {
   }

   @Override
   public void onProfileSettingsValueUpdated(int profileParameter, double value, int wavesProfile, int channel) {
   }

   @Override
   public void onBoostClarityStateUpdated(boolean isBoostEnabled, int wavesProfile, int streamType) {
   }

   @Override
   public void onFetchAccomplished(int wavesProfile, boolean isAudioSettingReady) {
   }

   @Override
   public void onApplicationSoundProfileChanged(SmartAudioApp smartAudioApp) {
      // The only body that does work: a null smartAudioApp throws here, so subclasses that call
      // super keep the non-null check.
      Intrinsics.checkNotNullParameter(smartAudioApp, "smartAudioApp");
   }

   @Override
   public void onConnected() {
   }

   @Override
   public void onAudioEnabled(boolean isAudioEnabled) {
   }
}
