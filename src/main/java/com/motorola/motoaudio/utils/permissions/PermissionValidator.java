/*
 * Static helpers for runtime permissions. They check whether permissions are granted, ask for the
 * missing ones, spot permissions the user blocked from being asked again, and read grant results.
 * The request methods only start an asynchronous request and return the state before the request.
 * The app sees the outcome in its permission result callback, where verifyPermissions can read the
 * grant array.
 */
package com.motorola.motoaudio.utils.permissions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

@SuppressLint({"NewApi"})
public class PermissionValidator {
    // Returns true when the permission has not been granted.
    private static boolean checkSelfPermission(Context context, String permission) {
        // Zero is PackageManager.PERMISSION_GRANTED.
        return context.checkSelfPermission(permission) != 0;
    }

    public static boolean hasAccessToNotificationsPolicy(Context context) {
        // The "notification" service name is Context.NOTIFICATION_SERVICE, and a null manager is
        // treated as having no access.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        return notificationManager != null && notificationManager.isNotificationPolicyAccessGranted();
    }

    // An empty array has nothing missing and so returns true.
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissionsAndRequest(Activity activity, int requestCode, String... permissions) {
        // The set drops duplicate names, so each missing permission is requested only once, though
        // their order is not kept.
        HashSet hashSet = new HashSet();
        for (String permission : permissions) {
            if (checkSelfPermission(activity, permission)) {
                hashSet.add(permission);
            }
        }
        if (!hashSet.isEmpty()) {
            activity.requestPermissions((String[]) hashSet.toArray(new String[0]), requestCode);
        }
        return hashSet.isEmpty();
    }

    public static boolean hasPermissionsAndRequest(Activity activity, String[] permissions, int requestCode) {
        HashSet hashSet = new HashSet();
        for (String permission : permissions) {
            if (checkSelfPermission(activity, permission)) {
                hashSet.add(permission);
            }
        }
        // A request code of zero or below only checks the permissions and never shows a request.
        if (!hashSet.isEmpty() && requestCode > 0) {
            activity.requestPermissions((String[]) hashSet.toArray(new String[0]), requestCode);
        }
        return hashSet.isEmpty();
    }

    public static boolean hasPermissionsAndRequest(Fragment fragment, int requestCode, String... permissions) {
        // This passes on the fragment's host activity, so the fragment must be attached.
        return hasPermissionsAndRequest(fragment.getActivity(), requestCode, permissions);
    }

    public static boolean isNeverAskAgainChecked(Activity activity, String... permissions) {
        // If every permission is already granted, nothing is blocked, so this returns false.
        if (hasPermissions(activity, permissions)) {
            return false;
        }
        for (String permission : permissions) {
            // One permission that still allows a rationale is enough to return false, so true
            // needs some permission missing and none of them showing a rationale.
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return false;
            }
        }
        return true;
    }

    public static void showDialogWhenNoPermissionGranted(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setNeutralButton(android.R.string.ok, null).setCancelable(true).create().show();
    }

    public static boolean verifyPermissions(int... grantResults) {
        // A null or empty array, such as from a cancelled request, counts as not granted.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int grantResult : grantResults) {
            if (grantResult != 0) {
                return false;
            }
        }
        return true;
    }
}
