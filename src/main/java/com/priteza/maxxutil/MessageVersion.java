package com.priteza.maxxutil;

/**
 * Class that defines a specific message version of a message class
 */
public class MessageVersion {
    /**
     * -1 in the major number marks a version as unsupported. isSupported looks at the major number
     * only.
     */
    private static final int UNSUPPORTED_VERSION = -1;
    private int mMajor, mMinor;

    /**
     * String representing the major/minor version of the message
     * @return format of 'V<mMajor>.<mMinor>'
     */
    @Override
    public String toString() {
        if (isSupported()) {
            return "V" + mMajor + "." + mMinor;
        }

        return "unsupported";
    }

    private MessageVersion (int major, int minor) {
        mMajor = major;
        mMinor = minor;
    }


    /** Creates a new version that defines the major and minor versions for the message. */
    public static MessageVersion of(int major, int minor) {
        return new MessageVersion(major, minor);
    }

    public static MessageVersion ofUnsupported () {
        return new MessageVersion(UNSUPPORTED_VERSION, UNSUPPORTED_VERSION);
    }

    /**
     * Checks if the given object describes the same version
     * @param o object to check for equality
     * @return true if o has the same version as this object
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessageVersion that = (MessageVersion) o;

        // Two unsupported versions compare equal whatever their minor numbers are.
        if (mMajor != that.mMajor) {
            return false;
        } else if (mMajor == UNSUPPORTED_VERSION) {
            return true;
        } else if (mMinor != that.mMinor) {
            return false;
        }

        return true;
    }

    /**
     * Returns the major version value of this message version
     * @return version number
     */
    public int getMajor() {
        return mMajor;
    }

    /**
     * Returns the minor version value of this message version
     * @return version number
     */
    public int getMinor() {
        return mMinor;
    }

    /**
     * Returns the hash value for the object
     * @return hash built from the major and minor versions
     */
    @Override public int hashCode() {
        // Example: V2.1 hashes to 2 * 31 + 1 = 63, and ofUnsupported() to -1 * 31 + -1 = -32.
        return mMajor * 31 + (isSupported() ? mMinor : UNSUPPORTED_VERSION);
    }

    /**
     * Returns true if the version is a supported version
     * @return true if the version is a supported version, otherwise false is returned
     */
    public boolean isSupported() {
        return mMajor != UNSUPPORTED_VERSION;
    }

    /**
     * Sets the minor version of the object
     * @param minor minor version of object
     */
    public void setMinor(int minor) {
        // Changes this instance in place, so every holder of the same MessageVersion sees the new
        // minor.
        mMinor = minor;
    }

    /**
     * The minor is kept, but toString now returns "unsupported" and isSupported returns false.
     */
    public void setUnsupported () {
        mMajor = UNSUPPORTED_VERSION;
    }
}
