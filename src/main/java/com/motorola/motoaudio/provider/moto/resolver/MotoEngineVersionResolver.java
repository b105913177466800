/*
 * Asks the settings content provider which engine version it supports and maps the answer to
 * MotoSupportVersion. getMotoSupportVersion calls the provider's getEngineVersion method and reads
 * an integer from the returned bundle. The values 2, 3 and 4 become V2, V3 and V4, and anything
 * else, including a failed or empty call, gives NOT. On Android 13 (TIRAMISU) or later a NOT
 * result is replaced by V4, so NOT is only returned on older releases.
 */
package com.motorola.motoaudio.provider.moto.resolver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion;
import com.motorola.motoaudio.utils.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MotoEngineVersionResolver {

    @Deprecated
    private static final String AUTHORITY = "com.motorola.moto.settings.provider";
    @Deprecated
    private static final String ENGINE_METHOD_NAME = "getEngineVersion";
    @Deprecated
    private static final String KEY_ENGINE_VERSION = "engineVersion";
    @Deprecated
    private static final int VERSION_2 = 2;
    @Deprecated
    private static final int VERSION_3 = 3;
    @Deprecated
    private static final int VERSION_4 = 4;

    private static final Companion Companion = new Companion(null);

    private final Context context;

    /**
     * Each call makes a fresh call to the provider; this object keeps no cached result.
     */
    @SuppressLint("NewApi")
    public MotoSupportVersion getMotoSupportVersion() {
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(Logger.INSTANCE.getTag(),
                    "getMotoSupportVersion");
        }
        BaseBundle data = null;
        // Only IllegalArgumentException and SecurityException are caught; either one leaves data
        // null, and any other exception reaches the caller.
        try {
            data = context.getContentResolver().call(AUTHORITY,
                    ENGINE_METHOD_NAME, null, null);
        } catch (IllegalArgumentException exception) {
            if (Logger.INSTANCE.getLogLevel() <= 10) {
                Log.w(Logger.INSTANCE.getTag(),
                        "getMotoSupportVersion, unable to identify version of Moto");
            }
        } catch (SecurityException exception) {
            if (Logger.INSTANCE.getLogLevel() <= 10) {
                Log.w(Logger.INSTANCE.getTag(),
                        "getMotoSupportVersion, unable to identify version of Moto due to " +
                                "missing permission");
            }
        }

        Integer version = null;
        // A null bundle skips the read. getInt returns 0 when the key is absent, and 0 matches no
        // version, so the result is NOT.
        if (data != null) {
            version = data.getInt(KEY_ENGINE_VERSION);
        }

        MotoSupportVersion methodVersion;
        if (version != null && version == VERSION_2) {
            methodVersion = MotoSupportVersion.V2;
        } else if (version != null && version == VERSION_3) {
            methodVersion = MotoSupportVersion.V3;
        } else if (version != null && version == VERSION_4) {
            methodVersion = MotoSupportVersion.V4;
        } else {
            methodVersion = MotoSupportVersion.NOT;
        }

        if (methodVersion != MotoSupportVersion.NOT) {
            if (Logger.INSTANCE.getLogLevel() <= 10) {
                Log.d(Logger.INSTANCE.getTag(),
                        "MotoApp's theme Version=" + methodVersion.name());
            }
        } else {
            if (Logger.INSTANCE.getLogLevel() <= 10) {
                Log.d(Logger.INSTANCE.getTag(),
                        "Can't get the Moto support version.");
            }
            // Example: on API 33 with the provider absent, the call throws
            // IllegalArgumentException and data and version stay null. The method then returns V4,
            // although the debug line above still reports the failure.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                methodVersion = MotoSupportVersion.V4;
            }
        }

        return methodVersion;
    }

    /**
     * A null context fails the Kotlin check here at construction; every later call uses the stored
     * context.
     */
    public MotoEngineVersionResolver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
