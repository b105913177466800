/*
 * Contract for the component that talks to the remote audio effect service. It covers the
 * lifecycle (start, stop, lostFocus), setters that apply one effect setting to a given Waves
 * profile, profile resets, fetch mode control and listener registration. Most methods return
 * nothing; the boolean ones are isConnected, setAudioEnabled and
 * supportsSpecificUsbAudioTuningForDeviceId.
 */
package com.motorola.motoaudio.data.remote;

import com.motorola.motoaudio.data.model.DeviceCategory;

import java.util.List;

public interface RemoteService {
   boolean isConnected();

   void setAudioProfile(int wavesProfile);

   void setDeviceCategory(String deviceId, DeviceCategory category);

   void setGeqGains(List<Integer> gains, int wavesProfile);

   void setGeqPreset(String preset, int wavesProfile);

   void setMaxxBassEnabled(boolean enabled, int wavesProfile);

   void setMaxxBassValue(double value, int wavesProfile);

   void setMaxxBandwidthExtensionEnabled(boolean enabled, int wavesProfile);

   void setMaxxBandwidthExtensionValue(double value, int wavesProfile);

   void setMaxxBoostEnabled(boolean enabled, int wavesProfile);

   void setMaxxDialogEnabled(boolean enabled, int wavesProfile);

   void setMaxxDialogValue(double value, int wavesProfile);

   void setMaxxSenseEnabled(boolean enabled);

   void setMaxxStereoEnabled(boolean enabled, int wavesProfile);

   void setMaxxStereoValue(double value, int wavesProfile);

   void setMaxxTrebleEnabled(boolean enabled, int wavesProfile);

   void setMaxxTrebleValue(double value, int wavesProfile);

   void setMaxxVolumeEnabled(boolean enabled, int wavesProfile);

   boolean setAudioEnabled(boolean enabled);

   void resetAllProfiles();

   void resetProfile(int wavesProfile);

   void lostFocus();

   void start();

   void stop();

   /**
    * Implementations may complete this without fetching: WavesServiceLegacy0100 reports
    * onFetchAccomplished(wavesProfile, true) straight away.
    */
   void fetchDefaultProfileSettings(int wavesProfile);

   void attach(RemoteListener listener);

   void detach(RemoteListener listener);

   void startFetchMode();

   void stopFetchMode();

   boolean supportsSpecificUsbAudioTuningForDeviceId(String hardwareName, String deviceId);
}
