/*
 * Holds the authority of an external content provider and one prebuilt URI for reading a checksum
 * column from it. Version parses CONTENT_URI_MPS_MD5SUM once, when the class is initialized, and
 * exposes it through its Companion getter, which MotoAudioServiceState uses for its query.
 */
package com.motorola.motoaudio.provider.settings;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MotoAudioServiceContract {
    public static final String AUTHORITY = "com.priteza.maxxservice.motorola.provider";
    /**
     * Equals the leading "1" segment of URI_PATH_MPS_MD5SUM.
     */
    public static final int CONTRACT_VERSION = 1;
    public static final Companion Companion = new Companion(null);

    public static final class Version {
        public static final String PATH_VERSION = "version";
        public static final String URI_PATH_MPS_MD5SUM = "1/version/mps_md5sum";
        private static final Uri CONTENT_URI_MPS_MD5SUM;
        /**
         * Column read from the cursor returned for CONTENT_URI_MPS_MD5SUM.
         */
        public static final String COL_MPS_MD5SUM = "mps_md5sum";
        public static final String CONTENT_TYPE_MD5 = "MD5";
        public static final Companion Companion = new Companion(null);

        static {
            // The literal repeats AUTHORITY and URI_PATH_MPS_MD5SUM; keep it in step with them
            // whenever either changes.
            Uri uri = Uri.parse("content://com.priteza.maxxservice.motorola.provider/1/version/mps_md5sum");
            Intrinsics.checkNotNullExpressionValue(uri, "parse(\"content://$AUTHORITY/$URI_PATH_MPS_MD5SUM\")");
            CONTENT_URI_MPS_MD5SUM = uri;
        }

        public static final class Companion {
            private Companion() {
            }

            public final Uri getCONTENT_URI_MPS_MD5SUM() {
                return Version.CONTENT_URI_MPS_MD5SUM;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
