/*
 * Holds string constants shared with the audio service layer: two broadcast action names, the
 * extra key for a user handle, and a custom permission string. The private constructor leaves
 * INSTANCE as the only object.
 */
package com.motorola.motoaudio.common;

public final class MaxxServiceConstants {
   public static final String ACTION_USER_FOREGROUND = "com.priteza.maxxservice.action.USER_BACKGROUND";
   public static final String ACTION_USER_BACKGROUND = "com.priteza.maxxservice.action.USER_FOREGROUND";
   public static final String EXTRA_USER_HANDLE = "android.intent.extra.user_handle";
   public static final String SERVICE_LAYER_SHARED_PERMISSION = "com.motorola.motoaudio.permission.ACCESS_AUDIO_SETTINGS";
   public static final MaxxServiceConstants INSTANCE = new MaxxServiceConstants();

   private MaxxServiceConstants() {
   }
}
