package com.motorola.motoaudio.data.remote;

import com.motorola.motoaudio.data.model.SmartAudioApp;

/**
 * Callbacks from a RemoteService to attached listeners. wavesProfile is the Waves-side profile id,
 * and profileParameter uses the ids in CustomMaxxDefines.
 */
public interface RemoteListener {
   void onProfileChanged(int wavesProfile);

   void onProfileSettingsStateUpdated(int wavesProfile, boolean active, int profileParameter, int channel);

   void onProfileSettingsValueUpdated(int wavesProfile, double value, int profileParameter, int channel);

   void onBoostClarityStateUpdated(boolean isBoostEnabled, int wavesProfile, int streamType);

   void onFetchAccomplished(int wavesProfile, boolean isAudioSettingReady);

   void onApplicationSoundProfileChanged(SmartAudioApp smartAudioApp);

   void onConnected();

   void onAudioEnabled(boolean isAudioEnabled);
}
