/*
 * Sets a toolbar's start and end padding from dimension resources, using the zero padding
 * dimension for both sides unless others are given.
 */
package com.motorola.motoaudio.core.extensions

import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.appbar.AppBarLayout
import com.motorola.motoaudio.R

fun Toolbar.initPaddings(
    paddingStartResId: Int = R.dimen.toolbar_zero_padding,
    paddingEndResId: Int = R.dimen.toolbar_zero_padding
) = setToolbarPadding(this, paddingStartResId, paddingEndResId)

private fun setToolbarPadding(toolbar: Toolbar, paddingStart: Int, paddingEnd: Int) {
    // Only ConstraintLayout and AppBarLayout parents are handled; any other layout params type
    // throws ClassCastException.
    val params: ViewGroup.MarginLayoutParams =
        if (toolbar.layoutParams is ConstraintLayout.LayoutParams) {
            toolbar.layoutParams as ConstraintLayout.LayoutParams
        } else {
            toolbar.layoutParams as AppBarLayout.LayoutParams
        }

    val paddingStart = toolbar.resources.getDimensionPixelSize(paddingStart)
    val paddingEnd = toolbar.resources.getDimensionPixelSize(paddingEnd)

    // The params go back unchanged, which requests a new layout.
    toolbar.layoutParams = params
    // Top and bottom padding are always reset to 0.
    toolbar.setPadding(paddingStart, 0, paddingEnd, 0)
}
