/*
 * Spreads tabs across the layout width and applies the configured edge and between-item margins to
 * each tab. The constructors read the tab count from attributes. onAttachedToWindow sets the
 * margins at once and registers a one-shot layout listener. After the next global layout, that
 * listener sets TabLayout's private minimum-width field to the view width divided by the count.
 * onDetachedFromWindow removes the listener if layout never happened.
 */
package com.motorola.motoaudio.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import com.google.android.material.tabs.TabLayout
import com.motorola.motoaudio.R
import com.motorola.motoaudio.utils.Logger

/**
 * Changes the min tab width of tabs in a tab layout based on the width of
 * the layout and the total number of tabs, allows to define the
 * number of items, adjusts the paddings created between items and
 * also put the margins on edges
 */
class FillWidthTabLayout : TabLayout {

    companion object {
        private const val SCROLLABLE_TAB_MIN_WIDTH = "scrollableTabMinWidth"
        private const val DEFAULT_MAX_TABS = 4
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet)
            : super(context, attributeSet) {
        setTabsMax(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int)
            : super(context, attributeSet, defStyle) {
        setTabsMax(attributeSet)
    }

    /**
     * Stays 4 when the single-argument constructor is used or the attribute is absent.
     */
    private var numberOfTabs = DEFAULT_MAX_TABS

    private val layoutObserver = object : ViewTreeObserver.OnGlobalLayoutListener {
        @Suppress("DEPRECATION")
        override fun onGlobalLayout() {
            // The listener unregisters itself before acting, so the width is applied once per
            // registration. Because it runs after layout, width holds the measured size.
            viewTreeObserver.removeGlobalOnLayoutListener(this)
            fitsViewWidth(width)
        }
    }

    private fun fitsViewWidth() {
        val vto = viewTreeObserver
        if (vto.isAlive) {
            vto.addOnGlobalLayoutListener(layoutObserver)
        }
    }

    /**
     * Integer division truncates, so a width of 1000 with 3 tabs gives a minimum width of 333 px.
     */
    private fun fitsViewWidth(size: Int) {
        val minWidth = size / numberOfTabs
        try {
            // Looks the field up on TabLayout itself rather than on this subclass. On either
            // reflection failure the stack trace is printed and the tabs keep their current
            // minimum width.
            val tabLayout = TabLayout::class.java.getDeclaredField(SCROLLABLE_TAB_MIN_WIDTH)
            tabLayout.isAccessible = true
            tabLayout[this] = minWidth

        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    private fun setTabsMax(attributeSet: AttributeSet) {
        val fillWidthTabLayout =
                context.obtainStyledAttributes(attributeSet, R.styleable.FillWidthTabLayout)

        // Index 0 is the first entry of the FillWidthTabLayout styleable. It falls back to 4 when
        // that entry is unset.
        numberOfTabs = fillWidthTabLayout.getInt(0,
                DEFAULT_MAX_TABS)

        fillWidthTabLayout.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        fitsViewWidth()

        val buttonPaddingBetweenItems =
                context.resources.getDimensionPixelSize(R.dimen.tab_button_padding_between_items)
        val buttonPaddingStart =
                context.resources.getDimensionPixelSize(R.dimen.tab_button_padding_start)
        val buttonPaddingEnd =
                context.resources.getDimensionPixelSize(R.dimen.tab_button_padding_end)
        val buttonInternalPaddingVertical =
                context.resources.getDimensionPixelSize(R.dimen.tab_button_internal_padding_vertical)

        // Expects the first child to be the strip holding one view per tab. Any other child type
        // makes this cast throw.
        val tabStrip = getChildAt(0) as ViewGroup
        val maxPos = tabStrip.childCount - 1

        // With three tabs, maxPos is 2. Tab 0 gets the start padding before it and the between
        // padding after it. Tab 1 gets the between padding on both sides. Tab 2 gets the between
        // padding before it and the end padding after it. With no tabs the range 0..-1 is empty.
        for (i in 0..maxPos) {
            val tabView = tabStrip.getChildAt(i)
            val params = tabView.layoutParams as LinearLayout.LayoutParams
            // Zero weight stops the LinearLayout from handing out leftover width, so tab widths
            // come from content and the minimum width.
            params.weight = 0f
            params.marginEnd = if (i == maxPos) buttonPaddingEnd else buttonPaddingBetweenItems
            params.marginStart = if (i == 0) buttonPaddingStart else buttonPaddingBetweenItems
            params.topMargin = buttonInternalPaddingVertical
            params.bottomMargin = buttonInternalPaddingVertical
            tabView.layoutParams = params
            tabView.requestLayout()
        }
    }

    override fun onDetachedFromWindow() {
        val vto = viewTreeObserver
        if (vto.isAlive) {
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(tag, "onDetachedFromWindow, removeOnGlobalLayoutListener")
            }
            // Covers detaching before the first layout, when the listener has not yet removed
            // itself.
            vto.removeOnGlobalLayoutListener(layoutObserver)
        }
        super.onDetachedFromWindow()
    }

}
