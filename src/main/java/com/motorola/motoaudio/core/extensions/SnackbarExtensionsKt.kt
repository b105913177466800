/*
 * Builds Material snackbars and restyles them for the active theme. Both makeSnackbar overloads
 * pick the container view, create the snackbar and pass it to configSnackbar. configSnackbar
 * checks AppTheme for the Moto V4 theme and applies either the V4 margins and background or the
 * default margins, background and elevation. The caller still has to show the returned snackbar.
 */
package com.motorola.motoaudio.core.extensions

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat

import com.google.android.material.snackbar.Snackbar
import com.motorola.motoaudio.R
import com.motorola.motoaudio.utils.AppTheme

/**
 * useRootView anchors the snackbar on the root of the view hierarchy instead of the given view;
 * getText keeps any styling in the string resource.
 */
fun makeSnackbar(view: View, @StringRes textResId: Int, duration: Int, useRootView: Boolean = false) =
    (if (useRootView) view.rootView else view).let { containerView ->
        val charSequence = containerView.resources.getText(textResId)
        Snackbar.make(containerView, charSequence, duration).also {
            configSnackbar(containerView.context, it)
        }
    }

fun makeSnackbar(view: View, text: String, duration: Int, useRootView: Boolean = false) =
    (if (useRootView) view.rootView else view).let { containerView ->
        Snackbar.make(containerView, text, duration).also {
            configSnackbar(containerView.context, it)
        }
    }

private fun configSnackbar(context: Context, snackbar: Snackbar) = context.resources.let { resources ->
    if (AppTheme.INSTANCE.isMotoV4ThemeActive(context)) {
        addMarginsV4(resources, snackbar)
        setRoundBordersBgV4(context, snackbar)
    } else {
        addMargins(resources, snackbar)
        setRoundBordersBg(context, snackbar)
        // Elevation is set only outside the V4 theme.
        ViewCompat.setElevation(snackbar.view, resources.getDimension(R.dimen.snackbar_elevation))
    }
}

private fun addMargins(resources: Resources, snackbar: Snackbar) {
    (snackbar.view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        val margin = resources.getDimension(R.dimen.snackbar_lateral_margin).toInt()
        setMargins(margin, 0, margin, resources.getDimension(R.dimen.snackbar_bottom_margin).toInt())
    }.also {
        // Reassigning the params makes the view apply the new margins.
        snackbar.view.layoutParams = it
    }
}

private fun addMarginsV4(resources: Resources, snackbar: Snackbar) {
    (snackbar.view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        val margin = resources.getDimension(R.dimen.snackbar_lateral_margin).toInt()
        // Differs from addMargins only in the bottom-margin dimension.
        setMargins(margin, 0, margin, resources.getDimension(R.dimen.snackbar_bottom_margin_v4).toInt())
    }.also {
        snackbar.view.layoutParams = it
    }
}

private fun setRoundBordersBg(context: Context, snackbar: Snackbar) {
    snackbar.view.background = context.getDrawable(R.drawable.bg_snackbar)
}

private fun setRoundBordersBgV4(context: Context, snackbar: Snackbar) {
    snackbar.view.background = AppCompatResources.getDrawable(context, R.drawable.bg_snackbar_v4)
}
