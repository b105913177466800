// Stands for the platform's audio routing, which Robolectric leaves out: AudioManager's hidden
// getDevicesForStream answers with the internal device bit of the output media plays on, the output
// device connected last (ShadowAudioManager's list), else the built-in speaker.
package stubs;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioManager;

@Implements(AudioManager.class)
public class ShadowAudioRouting extends ShadowAudioManager {

    @Implementation
    protected int getDevicesForStream(int streamType) {
        // the current application's AudioManager: apps may keep an older one in a static field
        ShadowAudioManager current = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class));
        int type = AudioDeviceInfo.TYPE_BUILTIN_SPEAKER;
        for (AudioDeviceInfo device : current.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            if (device.getType() != AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
                    && device.getType() != AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                type = device.getType();
            }
        }
        return AudioDeviceInfo.convertDeviceTypeToInternalDevice(type);
    }
}
