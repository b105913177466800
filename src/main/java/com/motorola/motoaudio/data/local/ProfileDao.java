/*
 * Reads and writes the profile_settings table, where each row is one named profile for one device,
 * always selected by deviceId together with profile name. Most reads come in two forms: a LiveData
 * version that Room refreshes when the table changes, and a plain version that returns the value
 * straight away on the calling thread. Per-column setter and getter pairs let one effect setting
 * be changed or watched without loading the whole Profile. insertAll writes many profiles at once,
 * and clearTable removes every profile for all devices.
 */
package com.motorola.motoaudio.data.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.motorola.motoaudio.data.model.Profile;

import java.util.List;

@Dao
public interface ProfileDao {

    /**
     * The LiveData holds null while no row matches and updates when the table changes.
     */
    @Query("SELECT * FROM profile_settings WHERE deviceId = :deviceId AND name = :profileName")
    LiveData<Profile> getProfile(String deviceId, String profileName);

    /**
     * Runs on the calling thread; Room rejects this on the main thread unless the database allows
     * main-thread queries. Returns null when no row matches.
     */
    @Query("SELECT * FROM profile_settings WHERE deviceId = :deviceId AND name = :profileName")
    Profile getProfileSync(String deviceId, String profileName);

    /**
     * Room finds the row by the entity's primary key uid, not by deviceId and name, so a Profile
     * whose uid does not match a stored row changes nothing.
     */
    @Update
    void updateProfile(Profile profile);

    /**
     * Each setter changes every matching row and does nothing when none match.
     */
    @Query("UPDATE profile_settings SET maxxStereo = :value WHERE name = :profileName AND deviceId = :deviceId ")
    void setMaxxStereoValue(String deviceId, String profileName, double value);

    @Query("SELECT maxxStereo FROM profile_settings WHERE name = :profileName AND deviceId = :deviceId ")
    LiveData<Double> getMaxxStereo(String deviceId, String profileName);

    @Query("UPDATE profile_settings SET maxxBass = :value WHERE name = :profileName AND deviceId = :deviceId ")
    void setMaxxBassValue(String deviceId, String profileName, double value);

    @Query("SELECT maxxBass FROM profile_settings WHERE name = :profileName AND deviceId = :deviceId ")
    LiveData<Double> getMaxxBass(String deviceId, String profileName);

    @Query("UPDATE profile_settings SET maxxBandwidthExt = :value WHERE name = :profileName AND deviceId = :deviceId ")
    void setMaxxBandwidthExtensionValue(String deviceId, String profileName, double value);

    @Query("SELECT maxxBandwidthExt FROM profile_settings WHERE name = :profileName AND deviceId = :deviceId ")
    LiveData<Double> getMaxxBandwidthExtension(String deviceId, String profileName);

    @Query("UPDATE profile_settings SET maxxDialog = :value WHERE name = :profileName AND deviceId = :deviceId ")
    void setMaxxDialogValue(String deviceId, String profileName, double value);

    @Query("SELECT maxxDialog FROM profile_settings WHERE name = :profileName AND deviceId = :deviceId ")
    LiveData<Double> getMaxxDialog(String deviceId, String profileName);

    @Query("UPDATE profile_settings SET maxxTreble = :value WHERE name = :profileName AND deviceId = :deviceId ")
    void setMaxxTrebleValue(String deviceId, String profileName, double value);

    @Query("SELECT maxxTreble FROM profile_settings WHERE name = :profileName AND deviceId = :deviceId ")
    LiveData<Double> getMaxxTreble(String deviceId, String profileName);

    /**
     * SQLite has no boolean type, so Room stores the flag as integer 1 or 0.
     */
    @Query("UPDATE profile_settings SET maxxVolume = :enabled WHERE name = :profileName AND deviceId = :deviceId ")
    void setMaxxVolume(String deviceId, String profileName, boolean enabled);

    @Query("SELECT maxxVolume FROM profile_settings WHERE name = :profileName AND deviceId = :deviceId ")
    LiveData<Boolean> getMaxxVolume(String deviceId, String profileName);

    @Query("UPDATE profile_settings SET maxxBoostClarity = :enabled WHERE name = :profileName AND deviceId = :deviceId ")
    void setMaxxBoostClarity(String deviceId, String profileName, boolean enabled);

    @Query("SELECT maxxBoostClarity FROM profile_settings WHERE name = :profileName AND deviceId = :deviceId ")
    LiveData<Boolean> getMaxxBoostClarity(String deviceId, String profileName);

    /**
     * The plain read of the same column watched by getMaxxBoostClarity, for callers that need the
     * value at once.
     */
    @Query("SELECT maxxBoostClarity FROM profile_settings WHERE name = :profileName AND deviceId = :deviceId ")
    boolean getMaxxBoostClarityValue(String deviceId, String profileName);

    /**
     * A row that conflicts on a key is deleted and the new one inserted, so a profile with an
     * existing uid overwrites the old settings.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Profile> profileList);

    /**
     * Removes the profiles of all devices, not just one.
     */
    @Query("DELETE FROM profile_settings")
    void clearTable();

    /**
     * Watches the selectedGeq text stored on the profile row.
     */
    @Query("SELECT selectedGeq FROM profile_settings WHERE deviceId = :deviceId AND name = :profileName")
    LiveData<String> getSelectedGeqPreset(String deviceId, String profileName);

    @Query("SELECT selectedGeq FROM profile_settings WHERE deviceId = :deviceId AND name = :profileName")
    String getSelectedGeqPresetSync(String deviceId, String profileName);
}
