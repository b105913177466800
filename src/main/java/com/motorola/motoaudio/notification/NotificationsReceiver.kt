/*
 * Tracks which audio device is current and shows or dismisses the new-device notification as
 * in-process broadcasts arrive. Producers call sendNewDeviceBroadcast or hideAllNotifications,
 * which post through LocalBroadcastManager. An instance registered with register then handles
 * these broadcasts in onReceive. The last device id lives in the companion object, so every
 * instance of the receiver shares it. The notification's button actions also reach onReceive,
 * where they log a check-in event, dismiss the notification and then run the same device-change
 * logic.
 */
package com.motorola.motoaudio.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.motorola.motoaudio.checkin.CheckinEventHandler
import com.motorola.motoaudio.data.model.DeviceType
import com.motorola.motoaudio.utils.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationsReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Assigned on each onReceive call and read by every private helper that posts or dismisses a
     * notification, so those helpers must run only after onReceive has set it.
     */
    private lateinit var context: Context
    private val notificationFactory: NewDeviceNotificationFactory by inject()
    private val checkinEventHandler: CheckinEventHandler by inject()

    companion object {
        private const val ACTION_DEVICE_CHANGED = "com.motorola.motoaudio.ACTION_DEVICE_CHANGED"

        const val ACTION_SETUP_NEW_DEVICE_NOTIFICATION =
            "com.motorola.motoaudio.ACTION_SETUP_NEW_DEVICE_NOTIFICATION"
        const val ACTION_KEEP_DEVICE_SETTINGS_NOTIFICATION =
            "com.motorola.motoaudio.ACTION_KEEP_DEVICE_SETTINGS_NOTIFICATION"
        const val EXTRA_DEVICE_ID = "deviceId"
        const val EXTRA_DEVICE_TYPE = "deviceType"
        private const val EXTRA_IS_NEW_DEVICE = "isNewDevice"

        // Holds the id last seen by onDeviceChanged. An empty value means no device, and
        // closeNewDeviceNotification resets it to empty.
        private var currentDevice: String = ""
        const val ACTION_HIDE_NEW_DEVICE_NOTIFICATION =
            "com.motorola.motoaudio.ACTION_HIDE_NEW_DEVICE_NOTIFICATION"

        fun getDeviceId(intent: Intent): String {
            return intent.getStringExtra(EXTRA_DEVICE_ID) ?: ""
        }

        // The cast throws if the intent carries no DeviceType extra, so every action that reaches
        // onDeviceChanged or onSetupDevice must include one.
        fun getDeviceType(intent: Intent): DeviceType {
            return intent.getSerializableExtra(EXTRA_DEVICE_TYPE) as DeviceType
        }

        // The hide action skips onDeviceChanged, so this broadcast needs no device extras.
        fun hideAllNotifications(context: Context) {
            val tag = Logger.tag
            if (Logger.logLevel <= 10) {
                Log.d(tag, "hideAllNotifications")
            }
            val intent = Intent().apply { action = ACTION_HIDE_NEW_DEVICE_NOTIFICATION }
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        // deviceSupported is stored under EXTRA_IS_NEW_DEVICE, which onDeviceChanged reads as
        // isNewDevice; a true value posts the notification.
        fun sendNewDeviceBroadcast(
            deviceId: String,
            deviceType: DeviceType,
            deviceSupported: Boolean,
            context: Context
        ) {
            val tag = Logger.tag
            if (Logger.logLevel <= 10) {
                Log.d(
                    tag,
                    "sendNewDeviceBroadcast: " +
                        "deviceId=$deviceId, deviceType=$deviceType, isNewDevice=$deviceSupported"
                )
            }

            val intent = Intent().apply {
                action = ACTION_DEVICE_CHANGED
                putExtra(EXTRA_DEVICE_ID, deviceId)
                putExtra(EXTRA_DEVICE_TYPE, deviceType)
                putExtra(EXTRA_IS_NEW_DEVICE, deviceSupported)
            }

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * Stores the context first because the helpers below depend on it. Every action except the
     * hide action ends in onDeviceChanged. The two notification actions run their click handling
     * first, which dismisses the notification and clears currentDevice before the device
     * comparison.
     */
    override fun onReceive(context: Context, intent: Intent) {
        this.context = context
        val action = intent.action

        val tag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(tag, "onReceive $action")
        }
        when (action) {
            ACTION_SETUP_NEW_DEVICE_NOTIFICATION -> {
                onSetupDevice(intent)
                onDeviceChanged(intent)
            }
            ACTION_KEEP_DEVICE_SETTINGS_NOTIFICATION -> {
                onKeepSettingsNotification()
                onDeviceChanged(intent)
            }
            ACTION_DEVICE_CHANGED -> {
                onDeviceChanged(intent)
            }
            ACTION_HIDE_NEW_DEVICE_NOTIFICATION -> {
                closeNewDeviceNotification()
            }
            else -> {
                val unsupportedTag = Logger.tag
                if (Logger.logLevel <= 10) {
                    Log.d(unsupportedTag, "onReceive,  unsupported action=${intent.action}")
                }
                onDeviceChanged(intent)
            }
        }
    }

    private fun onDeviceChanged(intent: Intent) {
        val deviceId = getDeviceId(intent)
        val deviceType = getDeviceType(intent)
        val isNewDevice = intent.getBooleanExtra(EXTRA_IS_NEW_DEVICE, false)
        // Compares against the shared id before the next step overwrites it.
        val newDeviceDetected = deviceId != currentDevice

        val tag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(
                tag,
                "onDeviceChanged, currentDevice=$currentDevice, deviceId=$deviceId, " +
                    "isNewDevice=$isNewDevice, deviceSwitched=$newDeviceDetected"
            )
        }

        currentDevice = deviceId

        // A new device always gets the notification; otherwise the notification is closed only on
        // a switch. For example, with current "A" and an intent for "B" with isNewDevice false,
        // currentDevice becomes "B", then closeNewDeviceNotification resets it to "", so a later
        // intent for "B" again counts as a switch.
        if (isNewDevice) {
            launchNewDeviceNotification(deviceType, deviceId)
        } else if (newDeviceDetected) {
            closeNewDeviceNotification()
        }
    }

    private fun closeNewDeviceNotification() {
        val tag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(tag, "closeNewDeviceNotification")
        }
        // Once this is cleared, the next onDeviceChanged call treats any non-empty id as a switch.
        currentDevice = ""

        NewDeviceNotificationFactory.dismissNewDeviceNotification(context)
    }

    private fun onKeepSettingsNotification() {
        checkinEventHandler.logFdnOnClickKeepSettings()
        closeNewDeviceNotification()
    }

    private fun onSetupDevice(intent: Intent) {
        val id = getDeviceId(intent)
        val type = getDeviceType(intent)

        val tag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(tag, "onSetupDevice: deviceId=$id, deviceType=$type")
        }

        // Collapse system dialogs and the notification shade on versions before Android 12
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Sent system-wide with context.sendBroadcast rather than through the local broadcast
            // manager used elsewhere in this class.
            val closeIntent = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            context.sendBroadcast(closeIntent)
        }

        checkinEventHandler.logFdnOnClickDefineNewSettings()
        closeNewDeviceNotification()
    }

    private fun launchNewDeviceNotification(deviceType: DeviceType, deviceId: String) {
        val tag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(tag, "launchNewDeviceNotification: deviceType=$deviceType, deviceId=$deviceId")
        }

        val notification = notificationFactory.getNotification(deviceType, deviceId).build()
        // Posts under a fixed id, so a later call replaces the shown notification instead of
        // adding a second one.
        NotificationManagerCompat.from(context).notify(1000, notification)
    }

    fun register(context: Context) {
        val tag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(tag, "register")
        }
        // The filter lists three actions; ACTION_KEEP_DEVICE_SETTINGS_NOTIFICATION is not among
        // them, so this registration does not deliver it.
        val intentFilter = IntentFilter().apply {
            addAction(ACTION_DEVICE_CHANGED)
            addAction(ACTION_HIDE_NEW_DEVICE_NOTIFICATION)
            addAction(ACTION_SETUP_NEW_DEVICE_NOTIFICATION)
        }

        LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter)
    }

    fun unregister(context: Context) {
        val tag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(tag, "unregister")
        }
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
    }
}
