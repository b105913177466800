package com.motorola.motoaudio.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.motorola.motoaudio.R
import com.motorola.motoaudio.data.model.GeqPreset.Companion.GeqPresetType
import com.motorola.motoaudio.databinding.GeqSeekbarBinding
import com.motorola.motoaudio.databinding.GeqViewBinding
import com.motorola.motoaudio.databinding.GeqViewV4Binding
import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion
import kotlin.math.roundToInt

/**
 * 10-band graphic equalizer: one vertical seek bar per band, each value in the UI range -1..1
 * (see GainsConverter). Bands can be dragged only while the view is clickable and the manual
 * preset is selected, since only that preset keeps user gains.
 */
class GeqView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val seekBars = ArrayList<VerticalSeekBar>(BANDS)
    private var useV4Theme = false
    private var isPresetEditable = false
    private var valuesChangedListener: ValuesChangedListener? = null

    var interactionListener: InteractionListener? = null

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Values set from code are not reported back.
            if (fromUser) valuesChangedListener?.onValuesChanged()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            // Pressed while dragging, so observers can tell user edits apart.
            this@GeqView.isPressed = true
            interactionListener?.onInteractionChanged(true)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            this@GeqView.isPressed = false
            interactionListener?.onInteractionChanged(false)
        }
    }

    /** Band values from the lowest band up. */
    val values: Array<Float>
        get() = Array(seekBars.size) { (seekBars[it].progress - HALF_RANGE) / HALF_RANGE.toFloat() }

    init {
        inflateBands()
    }

    /** Extra values are ignored; missing ones leave their bands as they are. */
    fun setValues(values: Array<Float>) {
        for (i in 0 until minOf(values.size, seekBars.size)) {
            seekBars[i].progress = (values[i] * HALF_RANGE).roundToInt() + HALF_RANGE
        }
    }

    fun setPreset(preset: String?) {
        isPresetEditable = preset == GeqPresetType.MANUAL_PRESET.presetName
        updateBandsEnabled()
    }

    fun setValuesChangedListener(listener: ValuesChangedListener) {
        valuesChangedListener = listener
    }

    fun setAppTheme(appTheme: String?) {
        val v4 = appTheme == MotoSupportVersion.V4.toString()
        if (v4 != useV4Theme) {
            useV4Theme = v4
            inflateBands()
        }
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        updateBandsEnabled()
    }

    private fun updateBandsEnabled() {
        val enabled = isClickable && isPresetEditable
        seekBars.forEach { it.isEnabled = enabled }
    }

    /** Builds the bands in the layout of the current theme, keeping the values shown. */
    private fun inflateBands() {
        val shown = values
        removeAllViews()
        seekBars.clear()
        val inflater = LayoutInflater.from(context)
        val container: LinearLayout = if (useV4Theme) {
            GeqViewV4Binding.inflate(inflater, this, true).geqSeekbarContainer
        } else {
            GeqViewBinding.inflate(inflater, this, true).geqSeekbarContainer
        }
        repeat(BANDS) {
            val seekBar = GeqSeekbarBinding.inflate(inflater, container, true).seekBar
            seekBar.max = 2 * HALF_RANGE
            seekBar.progress = HALF_RANGE
            if (useV4Theme) {
                seekBar.progressDrawable = context.getDrawable(R.drawable.profile_settings_slider_style_v4)
                seekBar.thumb = context.getDrawable(R.drawable.profile_settings_slider_thumb_v4)
            }
            seekBar.setOnSeekBarChangeListener(seekBarListener)
            seekBars.add(seekBar)
        }
        setValues(shown)
        updateBandsEnabled()
    }

    interface InteractionListener {
        /** True when the user starts dragging a band, false when the drag ends. */
        fun onInteractionChanged(isInteracting: Boolean)
    }

    interface ValuesChangedListener {
        fun onValuesChanged()
    }

    companion object {
        const val BANDS = 10

        /** Seek bar steps on each side of 0: one per library gain step (-12..12). */
        private const val HALF_RANGE = 12
    }
}
