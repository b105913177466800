/*
 * Builds, once per instance, an intent for the help package's feedback action that carries this
 * app's package name as an extra. Callers reach it only through getFeedbackIntent, which re-checks
 * availability on every call. The help package must be installed, and the intent must resolve to
 * something callable. When either check fails the caller gets null, so UI code must handle a null
 * intent.
 */
package com.motorola.motoaudio.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.motorola.motoaudio.core.extensions.ContextExtensionsKt;
import com.motorola.motoaudio.core.extensions.PackageManagerExtensionsKt;
import com.motorola.motoaudio.utils.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackManager {
   public static final FeedbackManager.Companion Companion = new FeedbackManager.Companion((DefaultConstructorMarker)null);
   private static final String FEEDBACK_ACTION = "com.motorola.help.ACTION_FEEDBACK";
   private static final String MOTO_HELP_PACKAGE = "com.motorola.help";
   private static final String PACKAGE_KEY = "app_package_name";
   /**
    * Kept so the package manager can be queried at each availability check; its package name is
    * fixed into the intent at construction.
    */
   private final Context context;
   /**
    * The same Intent object is handed out on every successful call, so changes a caller makes to
    * it persist for later callers.
    */
   private final Intent feedbackIntent;

   public FeedbackManager(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      Intent intent = new Intent();
      intent.setAction("com.motorola.help.ACTION_FEEDBACK");
      intent.putExtra("app_package_name", context.getPackageName());
      this.feedbackIntent = intent;
   }

   public final Intent getFeedbackIntent() {
      Intent intent;
      if (this.isAvailable()) {
         intent = this.feedbackIntent;
      } else {
         intent = null;
      }

      return intent;
   }

   public final boolean isAvailable() {
      boolean isInstalled = ContextExtensionsKt.isPackageAvailable(this.context, "com.motorola.help");
      PackageManager packageManager = this.context.getPackageManager();
      Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
      boolean isIntentCallable = PackageManagerExtensionsKt.isIntentCallable(packageManager, this.feedbackIntent);
      // Both checks have already run, so both results can be logged. For example, installed=true
      // with callable=false gives false.
      boolean available = isInstalled & isIntentCallable;

      String tag = Logger.getTag();
      if (Logger.INSTANCE.getLogLevel() <= 10) {
         Log.d(tag, "isAvailable - isAvailable = " + available + ", isInstalled = " + isInstalled + ", isIntentCallable = " + isIntentCallable);
      }

      return available;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
