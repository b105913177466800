/*
 * Builds toasts whose theme and text color follow the active app theme. Each makeToast overload
 * wraps the caller's context in a ContextThemeWrapper with ToastThemeV4 or ToastTheme, picked by
 * isMotoV4ThemeActive. It creates the toast through Toast.makeText and hands it to formatToast
 * before returning it. formatToast anchors the toast at the bottom center and, when the toast has
 * a view, sets the text margins, text color and elevation from resources. The toast is returned
 * unshown, so callers must call show() themselves.
 */
package com.motorola.motoaudio.core.extensions

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.ViewCompat

import com.motorola.motoaudio.R
import com.motorola.motoaudio.utils.AppTheme

private const val TOAST_X_OFFSET = 0
/**
 * In pixels; with BOTTOM gravity it lifts the toast up from the bottom edge.
 */
private const val TOAST_Y_OFFSET = 20

private fun formatToast(context: Context, toast: Toast) {
    toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, TOAST_X_OFFSET, TOAST_Y_OFFSET)
    // Can be null, in which case only the gravity set above takes effect.
    val view = toast.view

    view?.also {
        val resources = context.resources
        val textLeftRightMargins =
            resources.getDimension(R.dimen.toast_lateral_margin).toInt()
        val textTopBottomMargins =
            resources.getDimension(R.dimen.toast_vertical_margin).toInt()

        // If the view has no platform message TextView, only the elevation below is applied.
        val text = view.findViewById<TextView>(android.R.id.message)
        text?.also {
            // Assumes the text's parent gives it MarginLayoutParams; the cast throws otherwise.
            val margins = it.layoutParams as ViewGroup.MarginLayoutParams
            margins.setMargins(
                textLeftRightMargins,
                textTopBottomMargins,
                textLeftRightMargins,
                textTopBottomMargins
            )
            // Assigning the params back makes the view lay out again with the new margins.
            it.layoutParams = margins
            // Uses the same theme check as the wrapper, so the text color matches the chosen
            // style.
            it.setTextColor(
                context.getColor(
                    if (AppTheme.INSTANCE.isMotoV4ThemeActive(context)) R.color.toast_text_color_v4 else R.color.toast_text_color
                )
            )
        }

        val elevation = resources.getDimension(R.dimen.toast_elevation)
        // Applied to the whole toast view, not just the text.
        ViewCompat.setElevation(it, elevation)
    }
}

/**
 * Always uses LENGTH_SHORT.
 */
fun makeToast(
    context: Context,
    stringResId: Int,
): Toast = Toast.makeText(
    ContextThemeWrapper(
        context,
        if (AppTheme.INSTANCE.isMotoV4ThemeActive(context)) R.style.ToastThemeV4 else R.style.ToastTheme
    ),
    stringResId,
    Toast.LENGTH_SHORT
)
    .apply {
        formatToast(context, this)
    }

/**
 * The duration goes straight to Toast.makeText, so it should be LENGTH_SHORT or LENGTH_LONG.
 */
fun makeToast(
    context: Context,
    stringResId: Int,
    duration: Int,
): Toast = Toast.makeText(
    ContextThemeWrapper(
        context,
        if (AppTheme.INSTANCE.isMotoV4ThemeActive(context)) R.style.ToastThemeV4 else R.style.ToastTheme
    ),
    stringResId,
    duration
)
    .apply {
        formatToast(context, this)
    }

/**
 * Takes literal text instead of a string resource id.
 */
fun makeToast(
    context: Context,
    message: String,
    duration: Int,
): Toast = Toast.makeText(
    ContextThemeWrapper(
        context,
        if (AppTheme.INSTANCE.isMotoV4ThemeActive(context)) R.style.ToastThemeV4 else R.style.ToastTheme
    ),
    message,
    duration
)
    .apply {
        formatToast(context, this)
    }
