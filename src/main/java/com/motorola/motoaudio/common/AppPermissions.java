/*
 * Holds fixed Android permission lists and picks their contents once, in the static block, by API
 * level. On API 33 and above the notification permission is added to the main-screen and initial
 * lists. The Bluetooth-connect lists are the same on every level. Getters return the shared arrays
 * themselves, so writing into a returned array changes it for every later caller.
 */
package com.motorola.motoaudio.common;

import android.os.Build;

public final class AppPermissions {
   public static final AppPermissions INSTANCE = new AppPermissions();
   public static final String[] MAINSCREEN_MANDATORY_PERMISSIONS;
   public static final String[] MAINSCREEN_BT_CONNECT_PERMISSIONS;
   public static final String[] INITIAL_MANDATORY_PERMISSIONS;
   public static final String[] BLUETOOTH_CONNECT_PERMISSION;

   private AppPermissions() {
   }

   public final String[] getMAINSCREEN_MANDATORY_PERMISSIONS() {
      return MAINSCREEN_MANDATORY_PERMISSIONS;
   }

   public final String[] getMAINSCREEN_BT_CONNECT_PERMISSIONS() {
      return MAINSCREEN_BT_CONNECT_PERMISSIONS;
   }

   public final String[] getINITIAL_MANDATORY_PERMISSIONS() {
      return INITIAL_MANDATORY_PERMISSIONS;
   }

   public final String[] getBLUETOOTH_CONNECT_PERMISSION() {
      return BLUETOOTH_CONNECT_PERMISSION;
   }

   static {
      String[] permissions;
      // API 33 is where posting notifications became a runtime permission, so older devices never
      // ask for it.
      if (Build.VERSION.SDK_INT >= 33) {
         permissions = new String[]{"android.permission.POST_NOTIFICATIONS", "android.permission.BLUETOOTH_CONNECT"};
      } else {
         permissions = new String[]{"android.permission.BLUETOOTH_CONNECT"};
      }

      MAINSCREEN_MANDATORY_PERMISSIONS = permissions;
      MAINSCREEN_BT_CONNECT_PERMISSIONS = new String[]{"android.permission.BLUETOOTH_CONNECT"};
      if (Build.VERSION.SDK_INT >= 33) {
         permissions = new String[]{"android.permission.POST_NOTIFICATIONS"};
      } else {
         // Below API 33 nothing is required up front, so the initial list is empty rather than
         // null.
         permissions = new String[0];
      }

      INITIAL_MANDATORY_PERMISSIONS = permissions;
      BLUETOOTH_CONNECT_PERMISSION = new String[]{"android.permission.BLUETOOTH_CONNECT"};
   }
}
