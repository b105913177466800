/*
 * Wraps a Material TabLayout in a FrameLayout so tabs can be built from (tag, string resource)
 * pairs and read or selected by tag instead of by position. The init block inflates one of two
 * layouts, chosen by the tabButtonStyle attribute, and keeps its tabLayout. setValues adds the
 * tabs, wires each tab's own click to tabClickListener and attaches one selection listener that
 * calls positionListener. Because positionListener is lateinit, setValuesChangedListener must run
 * before any tab is selected after setup.
 */
package com.motorola.motoaudio.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import com.motorola.motoaudio.R
import com.motorola.motoaudio.core.extensions.TabViewExtensionsKt.selectTab
import com.motorola.motoaudio.core.extensions.ViewGroupExtensionsKt.setChildrenClickable
import com.motorola.motoaudio.databinding.TabViewBinding
import com.motorola.motoaudio.databinding.TabViewButtonStyleBinding
import com.motorola.motoaudio.utils.Logger

class TabView(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {
    /**
     * Read from the TabView styleable in init; true inflates the button-style layout instead of
     * the plain one.
     */
    private var tabButtonStyle: Boolean = false
    private var useV4Theme: Boolean = false
    private lateinit var tabLayout: FillWidthTabLayout
    /**
     * Has no default value, and the selection listener added by setValues calls it without a
     * check.
     */
    private lateinit var positionListener: PositionChangedListener
    /**
     * Nullable: a tab click with no listener set does nothing.
     */
    private var tabClickListener: OnTabClickListener? = null

    var selectedValue: String
        get() {
            // Looks up the tab at the selected position and returns the tag that setValues stored
            // on it; tabs built from [("a", r1), ("b", r2)] with the second one selected give "b".
            val tab = this.tabLayout.getTabAt(this.tabLayout.selectedTabPosition)
            val selectedValue = tab?.tag as String
            val logLevel = Logger.logLevel
            if (logLevel <= 10) {
                Log.d(Logger.tag, "getSelectedValue: selectedValue=$selectedValue")
            }
            return selectedValue
        }
        set(value) {
            val logLevel = Logger.logLevel
            if (logLevel <= 10) {
                Log.d(Logger.tag, "setSelectedValue: $value")
            }
            selectTab(this.tabLayout, value)
        }

    init {
        // Indices 0 and 1 follow the attribute order in R.styleable.TabView; the array is recycled
        // once both booleans are read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabView)
        this.tabButtonStyle = typedArray.getBoolean(0, false)
        this.useV4Theme = typedArray.getBoolean(1, false)
        typedArray.recycle()

        val layoutInflater = LayoutInflater.from(context)
        // Both bindings expose a tabLayout, so the rest of the class works the same whichever
        // layout was inflated.
        if (this.tabButtonStyle) {
            val binding = TabViewButtonStyleBinding.inflate(layoutInflater, this, true)
            this.tabLayout = binding.tabLayout
        } else {
            val binding = TabViewBinding.inflate(layoutInflater, this, true)
            this.tabLayout = binding.tabLayout
        }
    }

    fun setUseV4Theme(useV4Theme: Boolean) {
        val logLevel = Logger.logLevel
        if (logLevel <= 10) {
            Log.d(Logger.tag, "setUseV4Theme, useV4Theme=$useV4Theme")
        }

        val isChanged = this.useV4Theme != useV4Theme
        this.useV4Theme = useV4Theme
        if (isChanged) {
            // The V4 theme hides the tabs entirely (GONE takes no space); when the value has not
            // changed, visibility and invalidate are skipped.
            this.tabLayout.visibility = if (useV4Theme) View.GONE else View.VISIBLE
            invalidate()
        }
    }

    /**
     * Tabs are appended, not replaced, so a second call leaves both sets of tabs in the layout.
     */
    fun setValues(values: List<Pair<String, Int>>) {
        for (pair in values) {
            val resourceId = pair.second
            val item = this.tabLayout.newTab()
            item.setTag(pair.first)

            // Tab text is resolved through the parent TabLayout's resources; a tab with no parent
            // throws here and stops the loop, and tabs added earlier stay in place.
            val resources = item.parent?.resources ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
            item.setText(resources.getText(resourceId))

            initClickListener(item, pair)
            this.tabLayout.addTab(item)
        }

        // Attached only after every tab is added, so selection changes made while the tabs are
        // being added do not reach positionListener.
        addOnTabSelectedListener()
    }

    private fun addOnTabSelectedListener() {
        // Clearing first keeps exactly one listener even when setValues runs more than once.
        this.tabLayout.clearOnTabSelectedListeners()
        this.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(item: TabLayout.Tab?) {
                val logLevel = Logger.logLevel
                if (logLevel <= 10) {
                    Log.d(
                        Logger.tag,
                        "onTabSelected: tab=${item?.text}, tag=${item?.tag}",
                    )
                }
                // The callback carries no data; selectedValue gives the newly selected tag.
                this@TabView.positionListener.onPositionChanged()
            }

            override fun onTabUnselected(item: TabLayout.Tab?) {
                // No-op
            }

            override fun onTabReselected(item: TabLayout.Tab?) {
                // No-op
            }
        })
    }

    private fun initClickListener(
        item: TabLayout.Tab,
        pair: Pair<String, Int>,
    ) {
        // The click listener goes on the tab's own view and reports the tag (pair.first), not the
        // tab's position.
        val tabView = item.view as View
        tabView.setOnClickListener {
            this.tabClickListener?.onTabItemClicked(pair.first)
        }
    }

    override fun onDetachedFromWindow() {
        // Detaching removes the selection listener, and selection callbacks come back only when
        // setValues runs again.
        this.tabLayout.clearOnTabSelectedListeners()
        super.onDetachedFromWindow()
    }

    /**
     * Passes the flag to the tab layout and, through setChildrenClickable, to its children, so
     * disabling this view also blocks taps on the tabs.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        this.tabLayout.isClickable = clickable
        setChildrenClickable(this.tabLayout, clickable)
    }

    fun setOnTabClickListener(listener: OnTabClickListener) {
        this.tabClickListener = listener
    }

    fun setValuesChangedListener(listener: PositionChangedListener) {
        this.positionListener = listener
    }

    interface OnTabClickListener {
        fun onTabItemClicked(item: String)
    }

    interface PositionChangedListener {
        fun onPositionChanged()
    }
}
