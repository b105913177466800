package com.motorola.motoaudio.data.repository;

import com.motorola.motoaudio.data.model.SmartAudioApp;
import com.motorola.motoaudio.data.remote.RemoteListener;

import s2.Intrinsics;

/**
 * Adapter with empty default callbacks, so subclasses override only the events they need.
 */
public abstract class AudioServiceListener implements RemoteListener {
   @Override
   public void onProfileChanged(int wavesProfile) {
   }

   @Override
   public void onProfileSettingsStateUpdated(int wavesProfile, boolean active, int profileParameter, int channel) {
   }

   @Override
   public void onProfileSettingsValueUpdated(int wavesProfile, double value, int profileParameter, int channel) {
   }

   @Override
   public void onBoostClarityStateUpdated(boolean isBoostEnabled, int wavesProfile, int streamType) {
   }

   @Override
   public void onFetchAccomplished(int wavesProfile, boolean isAudioSettingReady) {
   }

   @Override
   public void onApplicationSoundProfileChanged(SmartAudioApp smartAudioApp) {
      Intrinsics.x(smartAudioApp, "smartAudioApp");
   }

   @Override
   public void onConnected() {
   }

   @Override
   public void onAudioEnabled(boolean isAudioEnabled) {
   }
}
