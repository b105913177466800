/*
 * Switches the stored audio settings when the active output device changes.
 * updateAudioSettingsForDevice maps the reported device to a logical settings id and compares it
 * with the id saved as the connected device. On a change it either loads the existing settings
 * entry or creates one from a template entry, which is the previous device's entry or else the
 * loudspeaker's. It then records AdaptX support and may report the change to check-in and
 * broadcast a new-device notice. All lasting state lives in the injected preference and repository
 * objects; the class keeps nothing between calls.
 */
package com.motorola.motoaudio.device

import android.content.Context
import android.util.Log
import com.motorola.motoaudio.audio.AudioUtils
import com.motorola.motoaudio.checkin.CheckinEventHandler
import com.motorola.motoaudio.core.extensions.DeviceTypeExtensionsKt
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.model.Device
import com.motorola.motoaudio.data.model.DeviceCategory
import com.motorola.motoaudio.data.model.DeviceType
import com.motorola.motoaudio.data.repository.AudioRepository
import com.motorola.motoaudio.data.repository.GlobalSettingsRepository
import com.motorola.motoaudio.data.repository.hardware.HardwareSupport
import com.motorola.motoaudio.device.ConnectedDeviceVerifier.DeviceInfo
import com.motorola.motoaudio.notification.NotificationsReceiver
import com.motorola.motoaudio.utils.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeviceSettingsManager : KoinComponent {
    
    /**
     * Dependencies are resolved lazily by Koin on first access, so a missing definition fails at
     * first use rather than at construction.
     */
    private val hardwareSupport: HardwareSupport by inject()
    private val preferenceProvider: PreferenceProvider by inject()
    private val audioRepository: AudioRepository by inject()
    private val globalSettingsRepository: GlobalSettingsRepository by inject()
    private val deviceSettingsRepository: DeviceSettingsRepository by inject()
    private val checkinEventHandler: CheckinEventHandler by inject()
    private val context: Context by inject()
    
    private suspend fun createNewDeviceSettingsFromTemplateDevice(
        newDeviceId: String,
        newDeviceDescription: String,
        newDeviceType: DeviceType,
        newDeviceCategory: String
    ): Device? {
        // When no template is found, nothing is inserted and null goes back to loadDeviceSettings,
        // which then applies no audio settings.
        val templateDeviceSettings = getTemplateDeviceSettings()
        return if (templateDeviceSettings != null) {
            if (Logger.logLevel <= 10) Log.d(Logger.getTag(),
                "createNewDeviceSettingsFromTemplateDevice: newDeviceId=$newDeviceId," +
                        "newDeviceDescription=$newDeviceDescription," +
                        "newDeviceType=$newDeviceType,newDeviceCategory=$newDeviceCategory"
            )
            // The template Device is passed to the repository with the new identity fields, and
            // the Device it returns becomes the caller's settings.
            deviceSettingsRepository.insertNewDeviceSettings(
                newDeviceId,
                newDeviceDescription,
                newDeviceType,
                newDeviceCategory,
                templateDeviceSettings
            )
        } else {
            Log.e(
                Logger.getTag(), "createNewDeviceSettingsFromTemplateDevice: unable to find "+
                        "template entitypreviousDeviceId=${preferenceProvider.getConnectedDeviceValue()}"
            )
            null
        }
    }
    
    private fun getTemplateDeviceSettings(): Device? {
        val previousDeviceId = preferenceProvider.getConnectedDeviceValue()
        if (Logger.logLevel <= 10) Log.d(Logger.getTag(), "getTemplateDeviceSettings, previousDeviceId=$previousDeviceId")
        val previousDeviceSettings = deviceSettingsRepository.getDevice(previousDeviceId)
        // The previous entry is used only if its type passes isDeviceSupported; otherwise the
        // stored loudspeaker entry is the template. With no previous entry, the type passed is
        // null.
        return if (!AudioRepository.isDeviceSupported(previousDeviceSettings?.type)) {
            deviceSettingsRepository.getDevice("loudspeaker")
        } else {
            previousDeviceSettings
        }
    }
    
    private fun isDeviceUpdated(
        newDeviceInfo: DeviceInfo,
        previousDeviceId: String?, newDeviceLogicalId: String
    ): Boolean {
        if (Logger.logLevel <= 10) Log.d(Logger.getTag(), "isDeviceUpdated: newDeviceInfo=$newDeviceInfo")
        // Starts as true, so a null previous id, or one with no stored entry, counts as an update.
        // Only a stored previous device that isDeviceDifferent judges equal to the new logical id,
        // type and raw name gives false.
        var deviceUpdated = true
        if (previousDeviceId != null) {
            val previousDevice = deviceSettingsRepository.getDevice(previousDeviceId)
            if (Logger.logLevel <= 10) Log.d(Logger.getTag(), "isDeviceUpdated: previousDevice=$previousDevice")
            if (previousDevice != null) {
                val newDeviceName = newDeviceInfo.deviceName
                // The type comes from getDeviceType, so a USB device with its own tuning compares
                // as MOTO_USB_EARJACK.
                val newDeviceType = getDeviceType(newDeviceInfo)
                val isDeviceInfoDifferent = previousDevice.isDeviceDifferent(
                    newDeviceLogicalId,
                    newDeviceType,
                    newDeviceName
                )
                if (Logger.logLevel <= 10) Log.d(
                    Logger.getTag(),
                    "isDeviceUpdated: newDeviceLogicalId=$newDeviceLogicalId, " +
                            "newDeviceName=$newDeviceName, newDeviceType=$newDeviceType, " +
                            "isDeviceInfoDifferent=$isDeviceInfoDifferent"
                )
                if (!isDeviceInfoDifferent) {
                    deviceUpdated = false
                }
            }
        }
        if (Logger.logLevel <= 10) Log.d(Logger.getTag(), "isDeviceUpdated: deviceUpdated=$deviceUpdated")
        return deviceUpdated
    }
    
    // Returns true only when the settings had to be newly created from a template device.
    @Suppress("NestedBlockDepth")
    private suspend fun loadDeviceSettings(
        newDeviceId: String,
        newDeviceDescription: String,
        newDeviceType: DeviceType,
        newDeviceCategory: String,
        previousDeviceId: String
    ): Boolean {
        if (Logger.logLevel <= 10) Log.d(
            Logger.getTag(),
            "loadDeviceSettings: newDeviceId=$newDeviceId," +
                    "newDeviceDescription=$newDeviceDescription,newDeviceType=$newDeviceType," +
                    "newDeviceCategory=$newDeviceCategory, previousDeviceId=$previousDeviceId"
        )
        var isNewDevice = false
        // This value is only logged; nothing below branches on it.
        val isDeviceConsciousModeEnabled = preferenceProvider.deviceConsciousModeActive.get()
        // An existing entry is loaded as it is, with isDeviceChanged false, and the method returns
        // false.
        var newDeviceSettings = deviceSettingsRepository.getDevice(newDeviceId)
        if (Logger.logLevel <= 10) Log.d(
            Logger.getTag(),
            "loadDeviceSettings: isDeviceConsciousModeActive=$isDeviceConsciousModeEnabled, " +
                    ", newDeviceId=$newDeviceId, deviceSettings=$newDeviceSettings"
        )

        var isDeviceChanged = false
        if (newDeviceSettings == null) {
            if (Logger.logLevel <= 10) Log.d(Logger.getTag(), "loadDeviceSettings: createNewDeviceSettings")
            newDeviceSettings = createNewDeviceSettingsFromTemplateDevice(
                newDeviceId,
                newDeviceDescription,
                newDeviceType,
                newDeviceCategory
            )
            if (newDeviceSettings != null) {
                isNewDevice = true
                // With no stored entry for previousDeviceId there is nothing to compare, so the
                // device is not treated as changed.
                val prevDevice = deviceSettingsRepository.getDevice(previousDeviceId)
                // Example: a new WIRED entry replacing a stored BLUETOOTH entry whose category is
                // not the wired default gives isDeviceChanged true, because
                // hasCompatibleDeviceSettings is false for that pair.
                isDeviceChanged = prevDevice != null && !hasCompatibleDeviceSettings(
                    newDeviceSettings,
                    prevDevice
                )
            } else {
                Log.e(Logger.getTag(), "loadDeviceSettings: unable to create device entity")
            }
        }

        // This is skipped when creation failed, so no audio settings are applied for this switch.
        newDeviceSettings?.let { deviceSettingsRepository.loadDeviceAudioSettings(it, isDeviceChanged) }
        return isNewDevice
    }
    
    private fun sendFdnIfNeeded(
        previousDeviceId: String?,
        newDeviceId: String,
        newDeviceType: DeviceType,
        deviceIsNew: Boolean
    ) {
        // Example: previous loudspeaker, new connected_device and deviceIsNew true make both flags
        // false, so needsToShowFdn is true. Previous connected_device and new aux_line set the
        // first flag and suppress the notice.
        val previousDeviceIsConnectedDevice = previousDeviceId == "connected_device"
        val toCallFromConnectedDevice =
            previousDeviceIsConnectedDevice && newDeviceId != "loudspeaker"
        val toCallFromLoudspeaker =
            previousDeviceId != "loudspeaker" && newDeviceId == "connected_device"
        // No FDN when switching between the shared connected-device entry and another device
        val needsToShowFdn =
            !(toCallFromConnectedDevice || toCallFromLoudspeaker) && deviceIsNew
        if (Logger.logLevel <= 10) Log.d(
            Logger.getTag(), "sendFdnIfNeeded, previousDeviceId=$previousDeviceId, " +
                    "newDeviceId=$newDeviceId, needsToShowFdn=$needsToShowFdn"
        )
        // The broadcast is sent on every call and carries needsToShowFdn as a flag.
        NotificationsReceiver.sendNewDeviceBroadcast(
            newDeviceId, newDeviceType, needsToShowFdn, context
        )
    }
    
    /**
     * Returns true only when the logical device differs from the stored connected device and the
     * platform has not blocked the feature. forceUpdate reruns the loading steps but cannot make
     * the result true on its own. capabilities is read only for the AdaptX flag.
     */
    @Suppress("NestedBlockDepth")
    suspend fun updateAudioSettingsForDevice(
        newDeviceInfo: DeviceInfo, capabilities: Map<String, Any?>, forceUpdate: Boolean = false
    ): Boolean {
        var isNewDevice = false
        // The new id is not stored here, so the comparison always uses whatever the preference
        // already holds.
        val previousDeviceId = preferenceProvider.connectedDevice.get()
        val newDeviceId = newDeviceInfo.deviceId
        val newDeviceLogicalId = getLogicalId(newDeviceInfo)
        // The name comes from this adjusted info, so an unsupported device that is not the
        // loudspeaker gets an empty name in a newly created entry.
        val newLogicalDeviceInfo = getDeviceInfoForCurrentOperationalMode(newDeviceInfo)
        val newDeviceName = newLogicalDeviceInfo.deviceName
        val deviceUpdated =
            isDeviceUpdated(newDeviceInfo, previousDeviceId, newDeviceLogicalId)
        val isMotoAudioBlocked =
            preferenceProvider.motoAudioBlockedAtPlatform.get()
        if (Logger.logLevel <= 10) Log.d(
            Logger.getTag(), "updateAudioSettingsForDevice: previousDeviceId=$previousDeviceId," +
                    " newDeviceLogicalId=$newDeviceLogicalId, newDeviceInfo=$newDeviceInfo, " +
                    "newLogicalDeviceInfo=$newLogicalDeviceInfo" +
                    "forceUpdate=$forceUpdate,isMotoAudioBlocked=$isMotoAudioBlocked"
        )
        if (forceUpdate || deviceUpdated) {
            // While blocked, notifications are cleared and no settings are loaded.
            if (isMotoAudioBlocked) {
                NotificationsReceiver.hideAllNotifications(context)
                // isMotoAudioBlocked is true in this branch, so the method returns false.
                return if (deviceUpdated && !isMotoAudioBlocked) {
                    true
                } else {
                    false
                }
            } else {
                val newDeviceType = getDeviceType(newDeviceInfo)
                // A new entry saves the type's default category, not the category reported in
                // newDeviceInfo.
                val newDeviceCategory = DeviceTypeExtensionsKt.defaultDeviceCategory(newDeviceType)
                val newDeviceCategoryName = newDeviceCategory.name
                val result = loadDeviceSettings(
                    newDeviceLogicalId, newDeviceName, newDeviceType,
                    newDeviceCategoryName, previousDeviceId
                )
                // A created entry counts as new only when its type is supported, and that gates
                // the new-device notice.
                if (result && AudioRepository.isDeviceSupported(newDeviceType)) {
                    isNewDevice = true
                }
                if (Logger.logLevel <= 10) Log.d(
                    Logger.getTag(),
                    "updateAudioSettingsForDevice.deviceUpdated: newDeviceId=$newDeviceId, " +
                            "previousDeviceId=$previousDeviceId, " +
                            "isNewDevice=$isNewDevice, deviceUpdated=$deviceUpdated"
                )
                // This runs on every loading pass, so AdaptX support is reset to false whenever
                // A2DP is not active.
                checkConsistencyForAdaptX(newLogicalDeviceInfo.deviceType, capabilities)
                // Check-in and the broadcast are skipped when moving from the generic Bluetooth id
                // to any other logical id while a Bluetooth device is active. The settings above
                // are still loaded in that case.
                if (!(previousDeviceId == "generic_bt_device_id"
                            && AudioUtils.isBluetoothDeviceActive(newLogicalDeviceInfo.deviceType)
                            && newDeviceLogicalId != "generic_bt_device_id")
                ) {
                    if (deviceUpdated) {
                        checkinEventHandler.deviceChanged(newDeviceType, newDeviceCategory)
                    }
                    // A newly created entry is enough to call sendFdnIfNeeded, even when
                    // deviceUpdated is false.
                    if (deviceUpdated || isNewDevice) {
                        sendFdnIfNeeded(
                            previousDeviceId, newDeviceLogicalId, newDeviceType, isNewDevice
                        )
                    }
                }
                return deviceUpdated && !isMotoAudioBlocked
            }
        }
        return false
    }
    
    
    /**
     * Both devices must be Bluetooth and have identical category strings. This is the Bluetooth
     * half of hasCompatibleDeviceSettings.
     */
    private fun areBtCategoriesCompatible(device1: Device, device2: Device) =
        device1.type == DeviceType.BLUETOOTH && device2.type == DeviceType.BLUETOOTH &&
                device1.category == device2.category
    
    private fun checkConsistencyForAdaptX(deviceType: Int, capabilities: Map<String, Any?>) {
        val isA2dpActive = AudioUtils.isA2dpActive(deviceType)
        val isAdaptXSupported = if (isA2dpActive) {
            // Only a Boolean true counts. A missing key, null, or any other value such as the
            // string true gives false.
            val supportsAdaptX = capabilities.getOrDefault("IS_ADAPTX_SUPPORTED", false) == true
            if (Logger.logLevel <= 10) Log.d(
                Logger.getTag(),
                "checkConsistencyForAdaptX, deviceType=$deviceType, supportsAdaptX=$supportsAdaptX"
            )
            supportsAdaptX
        } else {
            if (Logger.logLevel <= 10) Log.d(
                Logger.getTag(),
                "checkConsistencyForAdaptX, deviceType=$deviceType"
            )
            false
        }
        // Written on every call, overwriting any earlier value.
        globalSettingsRepository.setAdaptXSupported(isAdaptXSupported)
    }
    
    private fun getDeviceInfoForCurrentOperationalMode(deviceInfo: DeviceInfo): DeviceInfo {
        val newDeviceLogicalId = getLogicalId(deviceInfo)
        // For a device that is neither the active loudspeaker nor of a supported type, the info is
        // replaced by fixed values: empty name and category and type code 4. Otherwise only the id
        // is swapped for the logical id.
        val isDeviceInfoForMainDevice = (!AudioUtils.isLoudspeakerActive(deviceInfo.deviceType)
                && !AudioRepository.isDeviceSupported(DeviceType.getDeviceType(deviceInfo.deviceType)))
        return if (isDeviceInfoForMainDevice) {
            DeviceInfo(
                newDeviceLogicalId, "",
                4, ""
            )
        } else {
            DeviceInfo(
                newDeviceLogicalId,
                deviceInfo.deviceName, deviceInfo.deviceType, deviceInfo.deviceCategory
            )
        }
    }

    private fun getDeviceType(deviceInfo: DeviceInfo): DeviceType {
        var deviceType = DeviceType.getDeviceType(deviceInfo.deviceType)
        // The lookup uses the raw device id, not the logical id, so one USB device can be tuned as
        // MOTO_USB_EARJACK while another stays USB.
        if (deviceType === DeviceType.USB && audioRepository.supportsSpecificAudioTuningForUsbDevice(deviceInfo.deviceId)) {
            deviceType = DeviceType.MOTO_USB_EARJACK
        }
        return deviceType
    }

    // Outside device-conscious mode, every device except the loudspeaker shares one settings entry.
    private fun getLogicalId(deviceInfo: DeviceInfo) =
        when {
            // aux_line and screen_cast keep their own ids in either mode. Example: with the mode
            // off, a wired headset id maps to connected_device; with it on, the headset keeps its
            // own id.
            deviceInfo.deviceId == "aux_line" ->
                "aux_line"
            deviceInfo.deviceId == "screen_cast" ->
                "screen_cast"
            else -> {
                if (preferenceProvider.deviceConsciousModeActive.get()) {
                    deviceInfo.deviceId
                } else {
                    if (deviceInfo.deviceId != "loudspeaker") {
                        "connected_device"
                    } else {
                        "loudspeaker"
                    }
                }
            }
        }
    
    /**
     * True for USB, WIRED and EARPIECES. It is true for MOTO_USB_EARJACK only when the hardware
     * lacks USB headset tuning. It is also true for a Bluetooth device whose category equals the
     * wired default category name.
     */
    private fun hasCompatibleAudioTuningParameters(device: Device) =
        listOfNotNull(
            DeviceType.USB,
            DeviceType.MOTO_USB_EARJACK.takeIf { !hardwareSupport.supportsAudioTuningForUsbHeadset },
            DeviceType.WIRED, DeviceType.EARPIECES
        ).contains(device.type)
                || device.type == DeviceType.BLUETOOTH && device.category ==
        DeviceTypeExtensionsKt.defaultDeviceCategory(DeviceType.WIRED).name
    
    /**
     * && binds tighter than ||, so two devices are compatible when both pass
     * hasCompatibleAudioTuningParameters or both are Bluetooth with the same category. Example:
     * USB and EARPIECES are compatible; USB and a Bluetooth device of a non-wired category are
     * not.
     */
    private fun hasCompatibleDeviceSettings(device1: Device, device2: Device) =
        hasCompatibleAudioTuningParameters(device1) && hasCompatibleAudioTuningParameters(device2)
                || areBtCategoriesCompatible(device1, device2)
    
    companion object {
        // A Bluetooth device keeps its stored category when DeviceCategory.contains accepts the
        // string. Any other device, or an unrecognized string, falls back to the type's default
        // category.
        fun Device.defaultDeviceCategory(): DeviceCategory =
            if (type == DeviceType.BLUETOOTH && DeviceCategory.contains(category)) {
                DeviceCategory.valueOf(category)
            } else {
                DeviceTypeExtensionsKt.defaultDeviceCategory(type)
            }
    }
}
