package com.motorola.motoaudio.data.local

import android.content.Context
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.motorola.motoaudio.data.model.GeqPreset

/**
 * Room DAO for geq_presets. Callers read a preset through [getGeqPreset], which also takes the
 * nullable names the profile table hands out.
 */
@Dao
interface GeqPresetDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(geqPreset: GeqPreset)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(geqPresets: List<GeqPreset>)

    @Update
    fun updatePreset(geqPreset: GeqPreset)

    @Query("DELETE FROM geq_presets")
    fun clearTable()

    @Query("SELECT * FROM geq_presets WHERE name = :name AND deviceId = :deviceId")
    fun getGeqPresetInternal(name: String, deviceId: String): GeqPreset?

    companion object {
        fun isPresetManual(name: String?): Boolean =
            name == GeqPreset.Companion.GeqPresetType.MANUAL_PRESET.presetName
    }
}

/** The preset [type] stored for [deviceId]; null when either is null or no row matches. */
fun GeqPresetDao.getGeqPreset(type: String?, deviceId: String?): GeqPreset? =
    if (type == null || deviceId == null) null else getGeqPresetInternal(type, deviceId)

@JvmName("getGeqPresetOf")
fun getGeqPreset(dao: GeqPresetDao, type: String?, deviceId: String?): GeqPreset? =
    dao.getGeqPreset(type, deviceId)

/**
 * Puts the gains of [deviceId]'s manual preset back to those shipped in the default presets asset
 * (the entry for the device, else the first manual entry) and returns the stored preset; null
 * when the device has no manual preset.
 */
fun GeqPresetDao.resetGeqManualPreset(context: Context, deviceId: String): GeqPreset? {
    val manual = GeqPreset.Companion.GeqPresetType.MANUAL_PRESET.presetName
    val preset = getGeqPresetInternal(manual, deviceId) ?: return null
    val type = object : TypeToken<List<GeqPreset>>() {}.type
    val defaults: List<GeqPreset> =
        context.assets.open(DEFAULT_GEQ_PRESETS_ASSET).reader().use { Gson().fromJson(it, type) }
    val defaultPreset = defaults.filter { it.name == manual }
        .let { manuals -> manuals.find { it.deviceId == deviceId } ?: manuals.firstOrNull() }
        ?: return preset
    preset.gains = defaultPreset.gains
    updatePreset(preset)
    return preset
}

private const val DEFAULT_GEQ_PRESETS_ASSET = "default-geq-presets.json"
