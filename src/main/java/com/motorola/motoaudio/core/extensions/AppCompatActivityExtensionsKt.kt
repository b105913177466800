/*
 * Makes an activity draw edge to edge and keeps chosen views clear of the system bars by padding
 * them from window-inset listeners, and sets a toolbar up as the support action bar.
 * adjustInsetsForMotoV4Theme uses the orientation_landscape resource to decide which views get
 * which listener. Each listener hands off to an apply function that reads the status or navigation
 * bar insets and overwrites one or two padding sides. Padding is set to the inset value rather
 * than added to it, so repeated inset passes do not make it grow. Every listener returns the
 * insets it received, passing them on unconsumed.
 */
@file:JvmName("AppCompatActivityExtensionsKt")

package com.motorola.motoaudio.core.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.motorola.motoaudio.R

/**
 * The listeners take effect on the next inset dispatch; bottomComponent is used only in portrait,
 * while in landscape navBarView and navBarViewAlt decide which sides get navigation-bar padding.
 */
@SuppressLint("WrongConstant")
fun Activity.adjustInsetsForMotoV4Theme(topComponent: View, bottomComponent: View, navBarView: View? = null,
                                        navBarViewAlt: View? = null) {
    // Let the window extend under the system bars; the listeners below pad the views instead
    window?.apply {
        setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }
    if (resources.getBoolean(R.bool.orientation_landscape)) {
        ViewCompat.setOnApplyWindowInsetsListener(topComponent, ::statusTopListener)
        // Equal references, including both being null, mean one view spans both sides, so it gets
        // left and right padding; when both are null no navigation listener is set.
        if (navBarViewAlt == navBarView) {
            navBarViewAlt?.let { ViewCompat.setOnApplyWindowInsetsListener(it, ::navLeftRightListener) }
        } else {
            // Distinct views split the sides: the alternate view is padded on the right and the
            // main view on the left.
            navBarViewAlt?.let { ViewCompat.setOnApplyWindowInsetsListener(it, ::navRightListener) }
            navBarView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, ::navLeftListener) }
        }
    } else {
        ViewCompat.setOnApplyWindowInsetsListener(topComponent, ::statusTopAltListener)
        ViewCompat.setOnApplyWindowInsetsListener(bottomComponent, ::navBottomListener)
    }
}

private fun statusTopListener(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    return applyStatusTop(view, windowInsets)
}

private fun navLeftListener(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    return applyNavLeft(view, windowInsets)
}

private fun navRightListener(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    return applyNavRight(view, windowInsets)
}

private fun navBottomListener(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    return applyNavBottom(view, windowInsets)
}

private fun navLeftRightListener(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    return applyNavLeftRight(view, windowInsets)
}

private fun statusTopAltListener(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    return applyStatusTopAlt(view, windowInsets)
}

private fun applyStatusTop(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    val insets = windowInsets.getInsets(WindowInsets.Type.statusBars())
    // Only the top side changes; for example, a 63 px status bar inset gives top padding 63 while
    // left, right and bottom keep their current values.
    view.setPadding(view.paddingLeft, insets.top, view.paddingRight,
        view.paddingBottom)
    return windowInsets
}

private fun applyNavLeftRight(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    val insets = windowInsets.getInsets(WindowInsets.Type.navigationBars())
    view.setPadding(insets.left, view.paddingTop, insets.right,
        view.paddingBottom)
    return windowInsets
}

private fun applyNavRight(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    val insets = windowInsets.getInsets(WindowInsets.Type.navigationBars())
    view.setPadding(view.paddingLeft, view.paddingTop, insets.right,
        view.paddingBottom)
    return windowInsets
}

private fun applyNavLeft(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    val insets = windowInsets.getInsets(WindowInsets.Type.navigationBars())
    view.setPadding(insets.left, view.paddingTop, view.paddingRight,
        view.paddingBottom)
    return windowInsets
}

private fun applyStatusTopAlt(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    val insets = windowInsets.getInsets(WindowInsets.Type.statusBars())
    view.setPadding(view.paddingLeft, insets.top, view.paddingRight,
        view.paddingBottom)
    return windowInsets
}

private fun applyNavBottom(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    val insets = windowInsets.getInsets(WindowInsets.Type.navigationBars())
    // In portrait only the bottom is padded; for example, a 48 px navigation bar gives bottom
    // padding 48.
    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight,
        insets.bottom)
    return windowInsets
}

fun AppCompatActivity.setupActionBar(toolbar: Toolbar, action: ActionBar.() -> Unit) {
    setSupportActionBar(toolbar)
    // If no support action bar exists after the toolbar is set, action is not run.
    supportActionBar?.run {
        action()
    }
}
