/*
 * Holds per-app state as a mutable bean that can cross process boundaries as a Parcelable and be
 * copied with clone. writeToParcel and the private Parcel constructor must stay in step: seven
 * values in a fixed order, then six booleans as bytes. equals and hashCode use only the sound
 * mode, the two blacklist values, mIo, label and package name. Two instances that differ only in
 * playing, bypass, skip, processed, fast, offload or channel count compare equal.
 */
package com.priteza.maxxutil;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class MaxxSenseAppInfo implements Parcelable, Cloneable {
	private String mPackageName = "";
	private String mLabel = "";
	private int mSoundMode = SOUND_MODE_NOT_DEFINED;
	/**
	 * Starts at IO_NOT_DEFINED, which equals NOT_IN_BLACKLIST, so a new instance reads as not
	 * blacklisted.
	 */
	private int mIsInBlackList = IO_NOT_DEFINED;
	private int mBypassModeInBlackList = IO_NOT_DEFINED;
	/**
	 * Not initialized explicitly, so it starts at 0, the same value as IO_NOT_DEFINED.
	 */
	private int mIo;
	private boolean mIsBypassed = false;
	private boolean mIsPlaying = false;
	private boolean mIsSkipped = false;
	private boolean mIsProcessed = false;
	private boolean mIsFastTrack = false;
	private boolean mIsOffloadTrack = false;
	/**
	 * Defaults to 2 for instances built with the public constructor; the parcel constructor
	 * overwrites it.
	 */
	private int     mChannelCount = 2;
	public static final int SOUND_MODE_NOT_DEFINED = -1;

	public static final int IO_NOT_DEFINED = 0;
	public static final int NOT_IN_BLACKLIST = IO_NOT_DEFINED;
	public static final int IN_BLACKLIST = 1;

	// define the Creator object
	public static final Creator<MaxxSenseAppInfo> CREATOR = new Creator<MaxxSenseAppInfo>() {
		// Using the parcel constructor
		@Override
		public MaxxSenseAppInfo createFromParcel(Parcel parcel) {
			return new MaxxSenseAppInfo(parcel);
		}

		/** Build an array of the given size */
		@Override
		public MaxxSenseAppInfo[] newArray(int size) {
			return new MaxxSenseAppInfo[size];
		}
	};

	/**
	 * Omits the blacklist values and the fast and offload flags.
	 */
	@Override
	public String toString()
	{
		String res = "[playing]=";
		res += mIsPlaying;
		res += " [bypass]=";
		res += mIsBypassed;
		res += " [should_skip]=";
		res += mIsSkipped;
		res += " [IO]=";
		res += mIo;
        res += " [packagename]=";
        res += mPackageName;
        res += " [label]=";
        res += mLabel;
        res += " [soundMode]=";
        res += mSoundMode;
        res += " [processed]=";
        res += mIsProcessed;
        res += " [channelCount]=";
        res += mChannelCount;
		return res;
	}
	
	// Constructor
	public MaxxSenseAppInfo() {
	}
	// Depends how parcel is written take care of order
	private MaxxSenseAppInfo(Parcel parcel) {
		// Reads back in the order writeToParcel writes; any non-zero flag byte counts as true.
		mPackageName = parcel.readString();
		mLabel = parcel.readString();
		mSoundMode = parcel.readInt();
		mIsInBlackList = parcel.readInt();
		mBypassModeInBlackList = parcel.readInt();
		mIo = parcel.readInt();
		mChannelCount = parcel.readInt();

		mIsBypassed = (parcel.readByte() != 0);
		mIsPlaying = (parcel.readByte() != 0);
		mIsSkipped = (parcel.readByte() != 0);
		mIsProcessed = (parcel.readByte() != 0);
		mIsFastTrack = (parcel.readByte() != 0);
		mIsOffloadTrack = (parcel.readByte() != 0);
	}

	/**
	 * super.clone makes a shallow copy. With only primitives and immutable Strings as fields, the
	 * copy shares no mutable state. The class implements Cloneable, so the catch does not fire and
	 * null is not returned.
	 */
	@Override
	public MaxxSenseAppInfo clone() {
		MaxxSenseAppInfo clone = null;
		try {
			clone = (MaxxSenseAppInfo) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return clone;
	}

	@Override
	public int describeContents() {
		// No flag bits: nothing written needs special handling such as a file descriptor.
		return 0;
	}

	@Override
	public boolean equals(Object _r) {
		if (_r instanceof MaxxSenseAppInfo) {
			MaxxSenseAppInfo right = (MaxxSenseAppInfo) _r;
			// Objects.equals compares label and package name so that two null values match instead
			// of throwing.
			return right.getSoundMode() == getSoundMode()
					&& right.getBypassModeInBlackList() == getBypassModeInBlackList()
					&& right.getInBlackList() == getInBlackList()
					&& right.getIo() == getIo()
					&& Objects.equals(right.getLabel(), getLabel())
					&& Objects.equals(right.getPackageName(), getPackageName());
		}
		return false;
	}

	public int getBypassModeInBlackList() {
		return mBypassModeInBlackList;
	}

    public int getChannelCount(){
		return mChannelCount;
	}
	
	public int getInBlackList() {
		return mIsInBlackList;
	}

	public int getIo() {
		return mIo;
	}

	public String getLabel() {
		return mLabel;
	}

	public String getPackageName() {
		return mPackageName;
	}

	public int getSoundMode() {
		return mSoundMode;
	}

	@Override
	public int hashCode() {
		// Hashes the same six values that equals compares, so equal instances hash equally, as
		// HashMap and HashSet require.
		return Objects.hash(getSoundMode(),
				            getBypassModeInBlackList(),
				            getInBlackList(),
				            getIo(),
				            getLabel(),
				            getPackageName());
	}

	public boolean isBypassed() {
		return mIsBypassed;
	}

	public boolean isFastTrack() {
		return mIsFastTrack;
	}

	public boolean isOffloadTrack() {
		return mIsOffloadTrack;
	}

	public boolean isPlaying() {
		return mIsPlaying;
	}

	public boolean isProcessed() {
		return mIsProcessed;
	}

	public boolean isSkipped() {
		return mIsSkipped;
	}

	public void setBypassModeInBlackList(int bypassModeInBlackList) {
		this.mBypassModeInBlackList = bypassModeInBlackList;
	}

	public void setBypassed(boolean mIsBypassed) {
		this.mIsBypassed = mIsBypassed;
	}

    public void setChannelCount(int channelCount){
		this.mChannelCount = channelCount;
	}
	public void setFastTrack(boolean mIsFastTrack) {
		this.mIsFastTrack = mIsFastTrack;
	}

	public void setInBlackList(int mIsInBlackList) {
		this.mIsInBlackList = mIsInBlackList;
	}

	public void setIo(int mIo) {
		this.mIo = mIo;
	}

	public void setLabel(String mLabel) {
		this.mLabel = mLabel;
	}

	public void setOffloadTrack(boolean mIsOffloadTrack) {
		this.mIsOffloadTrack = mIsOffloadTrack;
	}

	public void setPackageName(String mPackageName) {
		this.mPackageName = mPackageName;
	}

	public void setPlaying(boolean mIsPlaying) {
		this.mIsPlaying = mIsPlaying;
	}

	public void setProcessed(boolean mIsProcessed) {
		this.mIsProcessed = mIsProcessed;
	}

	public void setSkipped(boolean mIsSkipped) {
		this.mIsSkipped = mIsSkipped;
	}
	
	public void setSoundMode(int soundMode) {
		this.mSoundMode = soundMode;
	}
	
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Order must match the parcel constructor
		
		parcel.writeString(mPackageName);
		parcel.writeString(mLabel);
		parcel.writeInt(mSoundMode);
		parcel.writeInt(mIsInBlackList);
		parcel.writeInt(mBypassModeInBlackList);
		parcel.writeInt(mIo);
		// mChannelCount is the last int, just before the flag bytes; inserting a field means
		// changing both sides at the same position.
		parcel.writeInt(mChannelCount);

		// Each boolean takes one byte, 1 for true and 0 for false.
		parcel.writeByte((byte) (mIsBypassed ? 1 : 0));
		parcel.writeByte((byte) (mIsPlaying ? 1 : 0));
		parcel.writeByte((byte) (mIsSkipped ? 1 : 0));
		parcel.writeByte((byte) (mIsProcessed ? 1 : 0));
		parcel.writeByte((byte) (mIsFastTrack ? 1 : 0));
		parcel.writeByte((byte) (mIsOffloadTrack ? 1 : 0));
	}

}
