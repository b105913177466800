/*
 * Holds the identity and flags of one audio stream as a plain value, with a layout version chosen
 * by which constructor builds it: the four-argument form gives version 1, the seven-argument form
 * gives version 2 and the eight-argument form gives version 3, while the pid-only form keeps the
 * field default of version 1. The version then decides how many fields toString prints. Both
 * equals and hashCode compare the version and every other field except the bypass mode, which is
 * the only field a setter can change after construction.
 */
package com.priteza.maxxutil;

import android.media.AudioManager;

import java.util.Objects;

public class MaxxSenseData {
    /**
     * Used for both the io handle and the session when only a pid is known.
     */
    public  static final int IO_NOT_SET = 0;
    private static final int MAXXSENSE_DATA_V1 = 1;
    private static final int MAXXSENSE_DATA_V2 = 2;
    private static final int MAXXSENSE_DATA_V3 = 3;
    private int mIo;
    private int mPid;
    private int mSession;
    private int mStreamType;
    /**
     * Set only through setStreamTypeBypassMode and left out of equals and hashCode, so two
     * instances that differ only here compare equal.
     */
    private int mStreamTypeBypassMode = 0;
    private int mChannelCount = 0;
    private int mVersion = MAXXSENSE_DATA_V1;
    private boolean mIsFastTrack = false;
    private boolean mIsOffloadTrack = false;
    private boolean mIsProcessed = false;


    @Override
    public String toString() {

        // Each version prints the fields of the version below it plus its own: version 2 adds the
        // three track flags and version 3 adds the channel count.
        if (MAXXSENSE_DATA_V1 == mVersion) {
            return "[version]=" + mVersion +
                    " [streamtype]=" + mStreamType +
                    " [streamtypebypassmode]=" + mStreamTypeBypassMode +
                    " [io]=" + mIo +
                    " [session]=" + mSession +
                    " [pid]=" + mPid;
        } else if (MAXXSENSE_DATA_V2 == mVersion) {
            return "[version]=" + mVersion +
                    " [streamtype]=" + mStreamType +
                    " [streamtypebypassmode]=" + mStreamTypeBypassMode +
                    " [io]=" + mIo +
                    " [session]=" + mSession +
                    " [pid]=" + mPid +
                    " [isFastTrack]=" + mIsFastTrack +
                    " [isOffload]=" + mIsOffloadTrack +
                    " [isProcessed]=" + mIsProcessed;
        } else if (MAXXSENSE_DATA_V3 == mVersion) {
            return "[version]=" + mVersion +
                    " [streamtype]=" + mStreamType +
                    " [streamtypebypassmode]=" + mStreamTypeBypassMode +
                    " [io]=" + mIo +
                    " [session]=" + mSession +
                    " [pid]=" + mPid +
                    " [isFastTrack]=" + mIsFastTrack +
                    " [isOffload]=" + mIsOffloadTrack +
                    " [isProcessed]=" + mIsProcessed +
                    " [channelCount]=" + mChannelCount;
        }
        return "";
    }

    /**
     * Leaves the version at 1 and all flags false, so unlike the four-argument form this reports
     * isProcessed as false and never equals an instance built that way from the same pid, io 0,
     * session 0 and STREAM_MUSIC.
     */
    public MaxxSenseData(int pid) {
        mIo = IO_NOT_SET;
        mPid = pid;
        mSession = IO_NOT_SET;
        mStreamType = AudioManager.STREAM_MUSIC;
    }

    /**
     * Version 1 data carries no track flags, so this marks the stream as processed and as neither
     * fast nor offload.
     */
    public MaxxSenseData(int io, int pid, int session, int streamType) {
        mIo = io;
        mPid = pid;
        mSession = session;
        mStreamType = streamType;
        mIsFastTrack = false;
        mIsOffloadTrack = false;
        mIsProcessed = true;
        mVersion = MAXXSENSE_DATA_V1;
    }

    /**
     * Flags arrive as ints and only the exact value 1 counts as true; for example, isFastTrack of
     * 2 or -1 gives false.
     */
    public MaxxSenseData(int io, int pid, int session, int streamType, int isFastTrack, int isOffloadTrack, int isProcessed) {
        mIo = io;
        mPid = pid;
        mSession = session;
        mStreamType = streamType;
        mIsFastTrack = (1 == isFastTrack);
        mIsOffloadTrack = (1 == isOffloadTrack);
        mIsProcessed = (1 == isProcessed);
        mVersion = MAXXSENSE_DATA_V2;
    }

    /**
     * Uses the same flag rule as version 2, plus the channel count, which only version 3 prints.
     */
    public MaxxSenseData(int io, int pid, int session, int streamType, int isFastTrack, int isOffloadTrack, int isProcessed, int channelCount) {
        mIo = io;
        mPid = pid;
        mSession = session;
        mStreamType = streamType;
        mIsFastTrack = (1 == isFastTrack);
        mIsOffloadTrack = (1 == isOffloadTrack);
        mIsProcessed = (1 == isProcessed);
        mChannelCount = channelCount;
        mVersion = MAXXSENSE_DATA_V3;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MaxxSenseData)) {
            return false;
        }

        MaxxSenseData other = (MaxxSenseData) obj;
        // Equality compares the same fields that hashCode hashes.
        return mIo == other.mIo && mPid == other.mPid && mSession == other.mSession
                && mStreamType == other.mStreamType && mIsFastTrack == other.mIsFastTrack
                && mIsOffloadTrack == other.mIsOffloadTrack && mIsProcessed == other.mIsProcessed
                && mVersion == other.mVersion && mChannelCount == other.mChannelCount;
    }

    public int getChannelCount() {
        return mChannelCount;
    }

    public int getIo() {
        return mIo;
    }

    public int getPid() {
        return mPid;
    }

    public int getSession() {
        return mSession;
    }

    public int getStreamType() {
        return mStreamType;
    }

    public int getStreamTypeBypassMode() {
        return mStreamTypeBypassMode;
    }

    public int getVersion() {
        return mVersion;
    }

    /**
     * Hashes the same nine fields that equals compares, so equal instances share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mIo, mPid, mSession, mStreamType, mIsFastTrack, mIsOffloadTrack, mIsProcessed, mVersion, mChannelCount);
    }

    public boolean isFastTrack() {
        return mIsFastTrack;
    }

    public boolean isOffloadTrack() {
        return mIsOffloadTrack;
    }

    public boolean isProcessed() {
        return mIsProcessed;
    }

    /**
     * Changing the bypass mode does not change equals or hashCode, so an instance already stored
     * in a HashSet or used as a HashMap key is still found after this call.
     */
    public void setStreamTypeBypassMode(int mode) {
        mStreamTypeBypassMode = mode;
    }
}
