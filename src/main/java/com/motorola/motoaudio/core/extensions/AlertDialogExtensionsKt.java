/*
 * Builds an AlertDialog.Builder whose context is wrapped in AlertDialogStyleV4 when AppTheme
 * reports the Moto V4 theme active for that context, and in AlertDialogStyle otherwise; the caller
 * adds content and shows the dialog.
 */
package com.motorola.motoaudio.core.extensions;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertDialog;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.utils.AppTheme;

import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogExtensionsKt {
    public static final AlertDialog.Builder makeAlertDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new AlertDialog.Builder(new ContextThemeWrapper(context, AppTheme.INSTANCE.isMotoV4ThemeActive(context) ? R.style.AlertDialogStyleV4 : R.style.AlertDialogStyle));
    }
}
