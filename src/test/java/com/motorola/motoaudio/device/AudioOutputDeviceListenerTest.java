/*
 * Plays out output-device changes through Robolectric's AudioManager, UsbManager and Bluetooth
 * shadows and checks what the app records for each device. For each new device it expects a Device
 * row, the device name pushed to the effect service, and notification 1000. Each device keeps the
 * profile chosen while it was active, and falling back to an earlier device restores its profile.
 * The last test drives the new-device notification through showing, hiding and the setup flow
 * started by tapping it.
 */
package com.motorola.motoaudio.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.local.AppDatabase;
import com.motorola.motoaudio.data.model.Device;
import com.motorola.motoaudio.data.model.DeviceType;
import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.notification.NotificationsReceiver;
import com.motorola.motoaudio.ui.introduction.IntroductionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowNotificationManager;

/** Output devices connect and disconnect; each keeps its own settings, a new one gets the notification. */
public class AudioOutputDeviceListenerTest extends AppTest {

    /**
     * A wired headset and then a USB DAC connect, each gets its own profile, and removing the DAC
     * restores the headset and its profile.
     */
    @Test
    public void eachDeviceKeepsItsOwnSettings() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        AppDatabase db = AppDatabase.Companion.getInstance(app());
        AudioManager audio = app().getSystemService(AudioManager.class);
        waitForDevice("loudspeaker verified", "loudspeaker");

        // The true argument makes the shadow notify registered device callbacks.
        shadowOf(audio).addOutputDevice(output(AudioDeviceInfo.TYPE_WIRED_HEADSET), true);
        waitForDevice("headset connected", "connected_device");
        // The wired headset is stored under the id connected_device as a WIRED device of category
        // HEADSET.
        Device headset = offMain(() -> db.getDeviceDao().getDeviceSync("connected_device"));
        assertEquals(DeviceType.WIRED, headset.getType());
        assertEquals("HEADSET", headset.getCategory());
        assertEquals("connected_device", service(10007).getDeviceName());
        // The new-device notification is looked up by its id, 1000, and identified by its title.
        Notification shown = shadowOf(app().getSystemService(NotificationManager.class)).getNotification(1000);
        assertEquals(app().getString(R.string.bottom_sheet_title), shown.extras.getString(Notification.EXTRA_TITLE));
        get(AudioRepository.class).setProfile("movie");
        // The profile change is saved on the active device's row asynchronously, so the test waits
        // for it.
        waitFor("movie kept for the headset", () -> "movie".equals(profileOf(db, "connected_device")));

        UsbDevice dac = usbAudio();
        // The DAC is registered with UsbManager before its audio output appears. The expected id
        // 4660_22136 is its vendor id 0x1234 and product id 0x5678 in decimal, joined by an
        // underscore.
        shadowOf(app().getSystemService(UsbManager.class)).addOrUpdateUsbDevice(dac, true);
        AudioDeviceInfo usb = output(AudioDeviceInfo.TYPE_USB_HEADSET);
        shadowOf(audio).addOutputDevice(usb, true);
        waitForDevice("usb connected", "4660_22136");
        assertEquals(DeviceType.USB, offMain(() -> db.getDeviceDao().getDeviceSync("4660_22136")).getType());
        assertEquals("4660_22136", service(10007).getDeviceName());
        get(AudioRepository.class).setProfile("game");
        waitFor("game kept for the usb device", () -> "game".equals(profileOf(db, "4660_22136")));

        // Removing the USB output makes the headset active again, so its movie profile returns as
        // the current one.
        shadowOf(audio).removeOutputDevice(usb, true);
        waitForDevice("headset back", "connected_device");
        assertEquals("movie", prefs.getCurrentProfileValue());
        assertEquals(3, service(10060).getSoundMode());
        assertEquals("connected_device", service(10007).getDeviceName());
        // The USB row still holds game after it disconnects.
        assertEquals("game", profileOf(db, "4660_22136"));
    }

    @Test
    public void bluetoothActiveDeviceChange() {
        AppDatabase db = AppDatabase.Companion.getInstance(app());
        waitForDevice("loudspeaker verified", "loudspeaker");

        // the user allowed Bluetooth in the tutorial; the buds connect and become A2DP's active device
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice buds = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:AA:BB");
        shadowOf(buds).setName("Buds");
        shadowOf(buds).setBondState(BluetoothDevice.BOND_BONDED);
        // BluetoothA2dp has no public constructor, so Robolectric's shadow factory creates one,
        // with the buds marked connected.
        BluetoothA2dp a2dp = Shadow.newInstanceOf(BluetoothA2dp.class);
        shadowOf(a2dp).addDevice(buds, BluetoothProfile.STATE_CONNECTED);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter hands out this proxy for A2DP requests and reports the A2DP profile as
        // connected.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp);
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTED);
        AudioManager audio = app().getSystemService(AudioManager.class);
        audio.setBluetoothA2dpOn(true);
        // The output is added without notifying callbacks, so the active-device change below is
        // the event the app sees.
        shadowOf(audio).addOutputDevice(output(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP), false);
        a2dp.setActiveDevice(buds); // the stack broadcasts ACTIVE_DEVICE_CHANGED

        waitForDevice("buds connected", "00:11:22:33:AA:BB");
        Device row = offMain(() -> db.getDeviceDao().getDeviceSync("00:11:22:33:AA:BB"));
        assertEquals(DeviceType.BLUETOOTH, row.getType());
        assertEquals("Buds", row.getName());
        assertEquals("SPEAKER", row.getCategory());
        assertEquals("00:11:22:33:AA:BB", service(10007).getDeviceName());
        // A new Bluetooth device also raises notification 1000.
        assertNotNull(shadowOf(app().getSystemService(NotificationManager.class)).getNotification(1000));
    }

    @Test
    public void newDeviceNotificationActions() {
        waitForDevice("loudspeaker verified", "loudspeaker");
        ShadowNotificationManager notifications = shadowOf(app().getSystemService(NotificationManager.class));

        // The broadcast is sent directly, so this step does not depend on any device actually
        // connecting.
        NotificationsReceiver.Companion.sendNewDeviceBroadcast("connected_device", DeviceType.WIRED, true, app());
        waitFor("notification shown", () -> notifications.getNotification(1000) != null);
        NotificationsReceiver.Companion.hideAllNotifications(app()); // as while the effect is blocked
        waitFor("notification hidden", () -> notifications.getNotification(1000) == null);

        NotificationsReceiver.Companion.sendNewDeviceBroadcast("connected_device", DeviceType.WIRED, true, app());
        waitFor("notification shown again", () -> notifications.getNotification(1000) != null);
        // the user taps it: the introduction screen asks the receiver to set the device up
        Intent setup = shadowOf(notifications.getNotification(1000).contentIntent).getSavedIntent();
        assertEquals(IntroductionActivity.class.getName(), setup.getComponent().getClassName());
        // Starting that screen with the saved intent runs the setup, which removes notification
        // 1000.
        Robolectric.buildActivity(IntroductionActivity.class, setup).create();
        waitFor("notification closed by setup", () -> notifications.getNotification(1000) == null);
    }

    /**
     * Builds a bare output device of the given type through Robolectric's builder.
     */
    private static AudioDeviceInfo output(int type) {
        return AudioDeviceInfoBuilder.newBuilder().setType(type).build();
    }

    /**
     * Builds a USB device whose single configuration has one interface of the USB audio class. The
     * builder's first boolean after the serial marks audio playback.
     */
    private static UsbDevice usbAudio() {
        UsbInterface audio = new UsbInterface(0, 0, "audio", UsbConstants.USB_CLASS_AUDIO, 2, 0);
        UsbConfiguration config = new UsbConfiguration(1, "config", 0, 0);
        config.setInterfaces(new UsbInterface[] {audio});
        return new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1234, 0x5678, 0, 0, 0, "maker", "USB DAC", "1.0",
                new UsbConfiguration[] {config}, "1", true, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    // The serial reader returns "1", the same serial number given to the builder.
                    @Override
                    public String getSerial(String packageName) {
                        return "1";
                    }
                });
    }

    /**
     * Reads the device row off the main thread and returns its selected profile.
     */
    private String profileOf(AppDatabase db, String deviceId) {
        return offMain(() -> db.getDeviceDao().getDeviceSync(deviceId)).getSelectedProfile();
    }
}
