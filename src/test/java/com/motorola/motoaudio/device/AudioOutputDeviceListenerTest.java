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
import android.database.Cursor;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Bundle;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.local.AppDatabase;
import com.motorola.motoaudio.data.model.Device;
import com.motorola.motoaudio.data.model.DeviceType;
import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.data.service.DeviceChangedWorker;
import com.motorola.motoaudio.notification.NotificationsReceiver;
import com.motorola.motoaudio.ui.introduction.IntroductionActivity;
import com.priteza.maxxutil.maxxmessage.MessageDataBuilder;
import com.priteza.maxxutil.maxxmessage.MessageDataParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubs.ShadowAudioRouting;

/** J7: output devices connect and disconnect; each keeps its own settings, a new one gets the notification. */
@Config(shadows = ShadowAudioRouting.class)
public class AudioOutputDeviceListenerTest extends AppTest {

    /** A new process starts with no device verification running; AppTest keeps the static flag from earlier tests. */
    @Before
    public void noVerificationRunning() throws Exception {
        Field running = ConnectedDeviceVerifierWorker.class.getDeclaredField("isRunning");
        running.setAccessible(true);
        running.setBoolean(null, false);
    }

    @Test
    public void eachDeviceKeepsItsOwnSettings() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        AppDatabase db = AppDatabase.Companion.getInstance(app());
        AudioManager audio = app().getSystemService(AudioManager.class);
        waitFor("loudspeaker verified", () -> prefs.isDbPrepared().get(false) && settled());

        shadowOf(audio).addOutputDevice(output(AudioDeviceInfo.TYPE_WIRED_HEADSET), true);
        waitFor("headset connected", () -> "connected_device".equals(prefs.getConnectedDeviceValue()) && settled());
        Device headset = offMain(() -> db.getDeviceDao().getDeviceSync("connected_device"));
        assertEquals(DeviceType.WIRED, headset.getType());
        assertEquals("HEADSET", headset.getCategory());
        assertEquals("connected_device", service(10007).getDeviceName());
        Notification shown = shadowOf(app().getSystemService(NotificationManager.class)).getNotification(1000);
        assertEquals(app().getString(R.string.bottom_sheet_title), shown.extras.getString(Notification.EXTRA_TITLE));
        get(AudioRepository.class).setProfile("movie");
        waitFor("movie kept for the headset", () -> "movie".equals(profileOf(db, "connected_device")));

        UsbDevice dac = usbAudio();
        shadowOf(app().getSystemService(UsbManager.class)).addOrUpdateUsbDevice(dac, true);
        AudioDeviceInfo usb = output(AudioDeviceInfo.TYPE_USB_HEADSET);
        shadowOf(audio).addOutputDevice(usb, true);
        waitFor("usb connected", () -> "4660_22136".equals(prefs.getConnectedDeviceValue()) && settled());
        assertEquals(DeviceType.USB, offMain(() -> db.getDeviceDao().getDeviceSync("4660_22136")).getType());
        assertEquals("4660_22136", service(10007).getDeviceName());
        get(AudioRepository.class).setProfile("game");
        waitFor("game kept for the usb device", () -> "game".equals(profileOf(db, "4660_22136")));

        shadowOf(audio).removeOutputDevice(usb, true);
        waitFor("headset back", () -> "connected_device".equals(prefs.getConnectedDeviceValue()) && settled());
        assertEquals("movie", prefs.getCurrentProfileValue());
        assertEquals(3, service(10060).getSoundMode());
        assertEquals("connected_device", service(10007).getDeviceName());
        assertEquals("game", profileOf(db, "4660_22136"));
    }

    @Test
    public void newDeviceNotificationActions() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        waitFor("loudspeaker verified", () -> prefs.isDbPrepared().get(false) && settled());
        ShadowNotificationManager notifications = shadowOf(app().getSystemService(NotificationManager.class));

        NotificationsReceiver.Companion.sendNewDeviceBroadcast("connected_device", DeviceType.WIRED, true, app());
        waitFor("notification shown", () -> notifications.getNotification(1000) != null);
        NotificationsReceiver.Companion.hideAllNotifications(app()); // as while the effect is blocked
        waitFor("notification hidden", () -> notifications.getNotification(1000) == null);

        NotificationsReceiver.Companion.sendNewDeviceBroadcast("connected_device", DeviceType.WIRED, true, app());
        waitFor("notification shown again", () -> notifications.getNotification(1000) != null);
        // the user taps it: the introduction screen asks the receiver to set the device up
        Intent setup = shadowOf(notifications.getNotification(1000).contentIntent).getSavedIntent();
        assertEquals(IntroductionActivity.class.getName(), setup.getComponent().getClassName());
        Robolectric.buildActivity(IntroductionActivity.class, setup).create();
        waitFor("notification closed by setup", () -> notifications.getNotification(1000) == null);
    }

    private static AudioDeviceInfo output(int type) {
        return AudioDeviceInfoBuilder.newBuilder().setType(type).build();
    }

    private static UsbDevice usbAudio() {
        UsbInterface audio = new UsbInterface(0, 0, "audio", UsbConstants.USB_CLASS_AUDIO, 2, 0);
        UsbConfiguration config = new UsbConfiguration(1, "config", 0, 0);
        config.setInterfaces(new UsbInterface[] {audio});
        return new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1234, 0x5678, 0, 0, 0, "maker", "USB DAC", "1.0",
                new UsbConfiguration[] {config}, "1", true, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "1";
                    }
                });
    }

    private String profileOf(AppDatabase db, String deviceId) {
        return offMain(() -> db.getDeviceDao().getDeviceSync(deviceId)).getSelectedProfile();
    }

    /** The device verification has run and nothing of it waits or runs. */
    private boolean settled() {
        List<WorkInfo> work = new ArrayList<>();
        for (Class<?> worker : new Class<?>[] {ConnectedDeviceVerifierWorker.class, DeviceChangedWorker.class}) {
            work.addAll(offMain(() -> WorkManager.getInstance(app()).getWorkInfosByTag(worker.getName()).get()));
        }
        return !work.isEmpty() && work.stream().allMatch(info -> info.getState().isFinished());
    }

    private MessageDataParser service(int command) {
        try (Cursor c = app().getContentResolver().query(new MessageDataBuilder().setCommandId(command).buildUri(),
                null, null, null, null)) {
            Bundle reply = c.getExtras();
            reply.setClassLoader(app().getClassLoader());
            return new MessageDataParser(reply);
        }
    }
}
