/*
 * Callbacks for events from a RemoteService, registered through its attach and removed through
 * detach. They cover profile changes, per-parameter state and value updates with their profile and
 * channel, boost state, fetch completion, connection and audio enable state.
 */
package com.motorola.motoaudio.data.remote;

import com.motorola.motoaudio.data.model.SmartAudioApp;

public interface RemoteListener {
   void onProfileChanged(int wavesProfile);

   void onProfileSettingsStateUpdated(int profileParameter, boolean active, int wavesProfile, int channel);

   void onProfileSettingsValueUpdated(int profileParameter, double value, int wavesProfile, int channel);

   void onBoostClarityStateUpdated(boolean isBoostEnabled, int wavesProfile, int streamType);

   void onFetchAccomplished(int wavesProfile, boolean isAudioSettingReady);

   void onApplicationSoundProfileChanged(SmartAudioApp smartAudioApp);

   void onConnected();

   void onAudioEnabled(boolean isAudioEnabled);
}
