/*
 * Decides whether a package, or the package calling a ContentProvider, is a system app or is
 * signed with the same certificate as a fixed reference package.
 */
package com.motorola.extensions.internal;

import android.content.ContentProvider;
import android.content.pm.PackageManager;

public class SystemUtils {
    private static final String DEFAULT_MOTO_PKG_REFERENCE = "com.motorola.motosignature.app";

    /**
     * Returns false when the calling package is null or looking it up throws SecurityException.
     */
    public static boolean isCallingSystemOrMotoApp(ContentProvider cp) {
        try {
            PackageManager pm = cp.getContext().getPackageManager();
            String callingPkg = cp.getCallingPackage();
            if (callingPkg != null) {
                return isSystemOrMotoApp(pm, callingPkg);
            }
        } catch (SecurityException e) {
        }
        return false;
    }

    public static boolean isSystemOrMotoApp(PackageManager pm, String targetPkg) {
        try {
            // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM. A non-system app passes only on a
            // signature match, so a missing reference package also makes it fail.
            if (!((pm.getApplicationInfo(targetPkg, 0).flags & 1) > 0)) {
                return pm.checkSignatures(DEFAULT_MOTO_PKG_REFERENCE, targetPkg) == PackageManager.SIGNATURE_MATCH;
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
