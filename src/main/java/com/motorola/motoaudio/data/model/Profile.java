package com.motorola.motoaudio.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class represents the settings for a device for Profile
 */
@Entity(tableName = Profile.PROFILE_SETTINGS_TABLE)
public final class Profile {
    /** Columns from entity class */
    public static final String PROFILE_SETTINGS_TABLE = "profile_settings";

    /**
     * Column names must stay equal to the literal names in ProfileDao queries, since those queries
     * do not use these constants.
     */
    public static final String COL_UID = "uid";
    public static final String COL_DEVICE_ID = "deviceId";
    public static final String COL_NAME = "name";
    public static final String COL_MAXX_STEREO = "maxxStereo";
    public static final String COL_MAXX_BASS = "maxxBass";
    public static final String COL_MAXX_BANDWIDTH_EXT = "maxxBandwidthExt";
    public static final String COL_MAXX_DIALOG = "maxxDialog";
    public static final String COL_MAXX_TREBLE = "maxxTreble";
    public static final String COL_MAXX_VOLUME = "maxxVolume";
    public static final String COL_MAXX_BOOST_CLARITY = "maxxBoostClarity";
    public static final String COL_SELECTED_GEQ = "selectedGeq";

    /** Predefined profile names **/
    public static final String PROFILE_VOICE = "voice";
    public static final String PROFILE_MUSIC = "music";
    public static final String PROFILE_MOVIE = "movie";
    public static final String PROFILE_COMMUNICATION = "communication";
    public static final String PROFILE_GAME = "game";
    public static final String PROFILE_CUSTOM = "custom";


    /**
     * Empty singleton that holds no state.
     */
    public static final Companion Companion = new Companion();

    @Override
    public String toString() {
        StringBuilder sBuilder = new StringBuilder();
        // Prints every setting; the boolean appears as boostClarity, not under its column name
        // maxxBoostClarity.
        sBuilder.append("Profile(deviceId='"+deviceId+"', name='"+name+"', maxxStereo="
                +maxxStereo+", maxxBass="+maxxBass+ ", maxxBandwidthExt="
                +maxxBandwidthExt+", maxxDialog="+maxxDialog+", maxxTreble="+maxxTreble+
                ", maxxVolume="+maxxVolume+", boostClarity="+boostClarity+
                ", selectedGeq="+selectedGeq+ ")");
        return sBuilder.toString();
    }

    public final String toStringMin() {
        // Short form that shows only which profile it is and its selected GEQ, without the effect
        // levels.
        StringBuilder sBuilder =
                new StringBuilder().append("Profile(deviceId='").append(this.deviceId)
                        .append("', name='")
                        .append(this.name)
                        .append("', selectedGeq=")
                        .append(selectedGeq)
                        .append(')');
        return sBuilder.toString();
    }

    @ColumnInfo(name = COL_UID)
    @PrimaryKey(autoGenerate = true)
    private final int uid;

    @ColumnInfo(name = COL_DEVICE_ID)
    private String deviceId;

    @ColumnInfo(name = COL_NAME)
    private String name;


    @ColumnInfo(name = COL_MAXX_STEREO)
    private double maxxStereo;

    @ColumnInfo(name = COL_MAXX_BASS)
    private double maxxBass;

    @ColumnInfo(name = COL_MAXX_BANDWIDTH_EXT)
    private double maxxBandwidthExt;

    @ColumnInfo(name = COL_MAXX_DIALOG)
    private double maxxDialog;

    @ColumnInfo(name = COL_MAXX_TREBLE)
    private double maxxTreble;

    /**
     * Stored by Room as integer 1 or 0.
     */
    @ColumnInfo(name = COL_MAXX_VOLUME)
    private boolean maxxVolume;

    @ColumnInfo(name = COL_MAXX_BOOST_CLARITY)
    private boolean boostClarity;

    @ColumnInfo(name = COL_SELECTED_GEQ)
    private String selectedGeq;

    public Profile(int uid, String deviceId, String name, double maxxStereo, double maxxBass, double maxxBandwidthExt, double maxxDialog, double maxxTreble, boolean maxxVolume, boolean boostClarity, String selectedGeq) {
        // Any of the three strings being null throws here, before any field is set.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(selectedGeq, "selectedGeq");
        this.uid = uid;
        this.deviceId = deviceId;
        this.name = name;
        this.maxxStereo = maxxStereo;
        this.maxxBass = maxxBass;
        this.maxxBandwidthExt = maxxBandwidthExt;
        this.maxxDialog = maxxDialog;
        this.maxxTreble = maxxTreble;
        this.maxxVolume = maxxVolume;
        this.boostClarity = boostClarity;
        this.selectedGeq = selectedGeq;
    }

    // Bits set in mask select the default value for the matching argument
    public Profile(int uid, String deviceId, String name, double maxxStereo, double maxxBass, double maxxBandwidthExt, double maxxDialog, double maxxTreble, boolean maxxVolume, boolean boostClarity, String selectedGeq, int mask, DefaultConstructorMarker constructor) {
        // Only bits 1, 8, 16, 32, 64, 128, 256 and 512 are checked. Bits 2, 4 and 1024 would cover
        // deviceId, name and selectedGeq, which have no defaults, so those must always be passed.
        // For example, mask 9 (1 plus 8) gives uid 0 and maxxStereo 0.0, with every other argument
        // kept as passed.
        this((mask & 1) != 0 ? 0 : uid, deviceId, name, (mask & 8) != 0 ? 0.0D : maxxStereo, (mask & 16) != 0 ? 0.0D : maxxBass, (mask & 32) != 0 ? 0.0D : maxxBandwidthExt, (mask & 64) != 0 ? 0.0D : maxxDialog, (mask & 128) != 0 ? 0.0D : maxxTreble, (mask & 256) != 0 ? false : maxxVolume, (mask & 512) != 0 ? false : boostClarity, selectedGeq);
    }

    public final boolean getBoostClarity() {
        return this.boostClarity;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final double getMaxxBandwidthExt() {
        return this.maxxBandwidthExt;
    }

    public final double getMaxxBass() {
        return this.maxxBass;
    }

    public final double getMaxxDialog() {
        return this.maxxDialog;
    }

    public final double getMaxxStereo() {
        return this.maxxStereo;
    }

    public final double getMaxxTreble() {
        return this.maxxTreble;
    }

    public final boolean getMaxxVolume() {
        return this.maxxVolume;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSelectedGeq() {
        return this.selectedGeq;
    }

    public final int getUid() {
        return this.uid;
    }

    public final void setBoostClarity(boolean boostClarity) {
        this.boostClarity = boostClarity;
    }

    public final void setDeviceId(String deviceId) {
        // Rejects null, keeping the same non-null rule the constructor enforces.
        Intrinsics.checkNotNullParameter(deviceId, "<set-?>");
        this.deviceId = deviceId;
    }

    public final void setMaxxBandwidthExt(double maxxBandwidthExt) {
        this.maxxBandwidthExt = maxxBandwidthExt;
    }

    public final void setMaxxBass(double maxxBass) {
        this.maxxBass = maxxBass;
    }

    public final void setMaxxDialog(double maxxDialog) {
        this.maxxDialog = maxxDialog;
    }

    public final void setMaxxStereo(double maxxStereo) {
        this.maxxStereo = maxxStereo;
    }

    public final void setMaxxTreble(double maxxTreble) {
        this.maxxTreble = maxxTreble;
    }

    public final void setMaxxVolume(boolean maxxVolume) {
        this.maxxVolume = maxxVolume;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setSelectedGeq(String selectedGeq) {
        Intrinsics.checkNotNullParameter(selectedGeq, "<set-?>");
        this.selectedGeq = selectedGeq;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
