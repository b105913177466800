/*
 * Data-binding adapters that style views by an app theme string. The V4 set of values is used when
 * the string equals MotoSupportVersion.V4.toString(), and the V3 set is used otherwise. The
 * ImageView and TextView adapters only choose which set to forward to the private helpers at the
 * end of the file. Those helpers apply a value only when it is non-zero or non-null, so an omitted
 * attribute leaves the view as it was. With requireAll = false, data binding passes 0, null or
 * false for attributes missing from the layout, which is why those values mean "not set".
 */
package com.motorola.motoaudio.core.binding

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter
import com.motorola.motoaudio.R
import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion
import com.motorola.motoaudio.ui.custom.GeqView
import com.motorola.motoaudio.ui.custom.MotoSeekBar
import com.motorola.motoaudio.ui.custom.TabView
import com.motorola.motoaudio.utils.Logger

/**
 * Binding attributes are matched to parameters by position in the value array. Several values are
 * renamed on the way to the helper: backgroundColorStates* becomes imageTintStates, tint* becomes
 * colorFilter and tintStates* becomes imageTint. The V3 call passes no padding, so this adapter
 * changes padding only under V4.
 */
@BindingAdapter(
    value = [
        "appTheme", "imageForThemeV3", "imageForThemeV4",
        "backgroundColorForThemeV3", "backgroundColorForThemeV4", "backgroundColorStatesForThemeV3",
        "backgroundColorStatesForThemeV4", "tintForThemeV3", "tintForThemeV4", "tintStatesForThemeV3",
        "tintStatesForThemeV4", "backgroundForThemeV3", "backgroundForThemeV4", "backgroundTintForThemeV3",
        "backgroundTintForThemeV4", "backgroundTintStatesForThemeV3", "backgroundTintStatesForThemeV4",
        "paddingStartForThemeV4", "paddingTopForThemeV4", "paddingEndForThemeV4", "paddingBottomForThemeV4",
        "alphaForThemeV3", "alphaForThemeV4",
    ],
    requireAll = false)
fun ImageView.setImageViewColorsForTheme(
    appTheme: String = "",
    imageForThemeV3: Drawable? = null,
    imageForThemeV4: Drawable? = null,
    backgroundColorForThemeV3: Int = 0,
    backgroundColorForThemeV4: Int = 0,
    backgroundColorStatesForThemeV3: Int = 0,
    backgroundColorStatesForThemeV4: Int = 0,
    tintForThemeV3: Int = 0,
    tintForThemeV4: Int = 0,
    tintStatesForThemeV3: Int = 0,
    tintStatesForThemeV4: Int = 0,
    backgroundForThemeV3: Drawable? = null,
    backgroundForThemeV4: Drawable? = null,
    backgroundTintForThemeV3: Int = 0,
    backgroundTintForThemeV4: Int = 0,
    backgroundTintStatesForThemeV3: Int = 0,
    backgroundTintStatesForThemeV4: Int = 0,
    paddingStartForThemeV4: Float? = null,
    paddingTopForThemeV4: Float? = null,
    paddingEndForThemeV4: Float? = null,
    paddingBottomForThemeV4: Float? = null,
    alphaForThemeV3: Float? = null,
    alphaForThemeV4: Float? = null,
) {
    val tag = Logger.getTag()
    // The debug line is written only when Logger.logLevel is at most 10.
    if (Logger.logLevel <= 10) {
        Log.d(tag, "setBackgroundTintForTheme, appTheme=${appTheme}")
    }
    // This is an exact string match. Any other value, including the default empty string, takes
    // the V3 branch: for example, appTheme "" applies imageForThemeV3 and leaves the V4 values
    // unused.
    if (appTheme == MotoSupportVersion.V4.toString()) {
        setImageViewAttributes(
            this@setImageViewColorsForTheme,
            imageDrawable = imageForThemeV4,
            backgroundColor = backgroundColorForThemeV4,
            imageTintStates = backgroundColorStatesForThemeV4,
            colorFilter = tintForThemeV4,
            imageTint = tintStatesForThemeV4,
            background = backgroundForThemeV4,
            backgroundTint = backgroundTintForThemeV4,
            backgroundTintStates = backgroundTintStatesForThemeV4,
            paddingStart = paddingStartForThemeV4,
            paddingTop = paddingTopForThemeV4,
            paddingEnd = paddingEndForThemeV4,
            paddingBottom = paddingBottomForThemeV4,
            alpha = alphaForThemeV4,
        )
    } else {
        setImageViewAttributes(
            this@setImageViewColorsForTheme,
            imageDrawable = imageForThemeV3,
            backgroundColor = backgroundColorForThemeV3,
            imageTintStates = backgroundColorStatesForThemeV3,
            colorFilter = tintForThemeV3,
            imageTint = tintStatesForThemeV3,
            background = backgroundForThemeV3,
            backgroundTint = backgroundTintForThemeV3,
            backgroundTintStates = backgroundTintStatesForThemeV3,
            alpha = alphaForThemeV3,
        )
    }
}

/**
 * Attribute names and parameter names differ here, for example "textColorStateForThemeV3" binds to
 * textColorForThemeV3States. That works because data binding pairs them by order, so the value
 * array and the parameter list must stay in the same sequence.
 */
@BindingAdapter(
    value = [
        "appTheme", "textColorForThemeV3", "textColorForThemeV4",
        "textColorStateForThemeV3", "textColorStateForThemeV4", "backgroundTintForThemeV3",
        "backgroundTintForThemeV4", "backgroundTintStatesForThemeV3", "backgroundTintStatesForThemeV4",
        "backgroundForThemeV3", "backgroundForThemeV4", "paddingStartForThemeV3", "paddingTopForThemeV3",
        "paddingEndForThemeV3", "paddingBottomForThemeV3", "paddingStartForThemeV4", "paddingTopForThemeV4",
        "paddingEndForThemeV4", "paddingBottomForThemeV4", "textSizeForThemeV4", "textForThemeV4",
    ],
    requireAll = false)
fun TextView.setTextViewAttributesForTheme(
    appTheme: String = "",
    textColorForThemeV3: Int = 0,
    textColorForThemeV4: Int = 0,
    textColorForThemeV3States: Int = 0,
    textColorForThemeV4States: Int = 0,
    backgroundTintForThemeV3: Int = 0,
    backgroundTintForThemeV4: Int = 0,
    backgroundTintForThemeV3States: Int = 0,
    backgroundTintForThemeV4States: Int = 0,
    backgroundForThemeV3: Drawable? = null,
    backgroundForThemeV4: Drawable? = null,
    paddingStartForThemeV3: Float? = null,
    paddingTopForThemeV3: Float? = null,
    paddingEndForThemeV3: Float? = null,
    paddingBottomForThemeV3: Float? = null,
    paddingStartForThemeV4: Float? = null,
    paddingTopForThemeV4: Float? = null,
    paddingEndForThemeV4: Float? = null,
    paddingBottomForThemeV4: Float? = null,
    textSizeForThemeV4: Float? = null,
    textForThemeV4: String? = null,
) {
    val tag = Logger.getTag()
    if (Logger.logLevel <= 10) {
        Log.d(tag, "setBackgroundTintForTheme, appTheme=${appTheme}")
    }
    // Only the V4 branch forwards textSize and text. Under V3 the XML text and size stay as they
    // are.
    if (appTheme == MotoSupportVersion.V4.toString()) {
        setTextViewAttributes(this@setTextViewAttributesForTheme,
            textColor = textColorForThemeV4,
            textColorState = textColorForThemeV4States,
            backgroundTint = backgroundTintForThemeV4,
            backgroundTintStates = backgroundTintForThemeV4States,
            background = backgroundForThemeV4,
            paddingStart = paddingStartForThemeV4,
            paddingTop = paddingTopForThemeV4,
            paddingEnd = paddingEndForThemeV4,
            paddingBottom = paddingBottomForThemeV4,
            textSize = textSizeForThemeV4,
            text = textForThemeV4,
        )
    } else {
        setTextViewAttributes(this@setTextViewAttributesForTheme,
            textColor = textColorForThemeV3,
            textColorState = textColorForThemeV3States,
            backgroundTint = backgroundTintForThemeV3,
            backgroundTintStates = backgroundTintForThemeV3States,
            background = backgroundForThemeV3,
            paddingStart = paddingStartForThemeV3,
            paddingTop = paddingTopForThemeV3,
            paddingEnd = paddingEndForThemeV3,
            paddingBottom = paddingBottomForThemeV3)
    }
}

@BindingAdapter(
    value = [
        "appTheme", "backgroundTintForThemeV3", "backgroundTintForThemeV4",
        "backgroundForThemeV3", "backgroundForThemeV4", "paddingStartForThemeV3", "paddingTopForThemeV3",
        "paddingEndForThemeV3", "paddingBottomForThemeV3", "paddingStartForThemeV4", "paddingTopForThemeV4",
        "paddingEndForThemeV4", "paddingBottomForThemeV4",
    ],
    requireAll = false)
/**
 * Unlike the other adapters, this one applies its values inline instead of through a helper. The
 * "background tint" is applied with setBackgroundColor, which replaces the background with a solid
 * color rather than tinting the existing one.
 */
fun View.setViewAttributesForAppTheme(
    appTheme: String = "",
    backgroundTintForThemeV3: Int = 0,
    backgroundTintForThemeV4: Int = 0,
    backgroundForThemeV3: Drawable? = null,
    backgroundForThemeV4: Drawable? = null,
    paddingStartForThemeV3: Float? = null,
    paddingTopForThemeV3: Float? = null,
    paddingEndForThemeV3: Float? = null,
    paddingBottomForThemeV3: Float? = null,
    paddingStartForThemeV4: Float? = null,
    paddingTopForThemeV4: Float? = null,
    paddingEndForThemeV4: Float? = null,
    paddingBottomForThemeV4: Float? = null,
) {
    val tag = Logger.getTag()
    if (Logger.logLevel <= 10) {
        Log.d(tag, "setBackgroundTintForTheme, appTheme=${appTheme}")
    }
    if (appTheme == MotoSupportVersion.V4.toString()) {
        // A tint of 0 counts as unset, so a fully transparent color cannot be applied through this
        // attribute.
        if (backgroundTintForThemeV4 != 0) {
            setBackgroundColor(backgroundTintForThemeV4)
        }
        // The drawable is set after the color, so when both are given the drawable wins and the
        // color is discarded.
        if (backgroundForThemeV4 != null) {
            background =  backgroundForThemeV4
        }
        // Each edge is set by its own call that reads back the other three edges, so only that
        // edge changes. The Float is truncated, so a padding of 12.7 px becomes 12.
        paddingTopForThemeV4?.let {
            setPaddingRelative(
                paddingStart,
                it.toInt(),
                paddingEnd,
                paddingBottom
            )
        }
        paddingStartForThemeV4?.let {
            setPaddingRelative(
                it.toInt(),
                paddingTop,
                paddingEnd,
                paddingBottom
            )
        }
        paddingEndForThemeV4?.let {
            setPaddingRelative(
                paddingStart,
                paddingTop,
                it.toInt(),
                paddingBottom
            )
        }
        paddingBottomForThemeV4?.let {
            setPaddingRelative(
                paddingStart,
                paddingTop,
                paddingEnd,
                it.toInt()
            )
        }
    } else {
        // This branch mirrors the V4 branch using the V3 values: the color comes first, then the
        // drawable, then padding in top, start, end, bottom order.
        if (backgroundTintForThemeV3 != 0) {
            setBackgroundColor(backgroundTintForThemeV3)
        }
        if (backgroundForThemeV3 != null) {
            background =  backgroundForThemeV3
        }
        paddingTopForThemeV3?.let {
            setPaddingRelative(
                paddingStart,
                it.toInt(),
                paddingEnd,
                paddingBottom
            )
        }
        paddingStartForThemeV3?.let {
            setPaddingRelative(
                it.toInt(),
                paddingTop,
                paddingEnd,
                paddingBottom
            )
        }
        paddingEndForThemeV3?.let {
            setPaddingRelative(
                paddingStart,
                paddingTop,
                it.toInt(),
                paddingBottom
            )
        }
        paddingBottomForThemeV3?.let {
            setPaddingRelative(
                paddingStart,
                paddingTop,
                paddingEnd,
                it.toInt()
            )
        }
    }
}

/**
 * V4 uses a drawable resource as the background, while every other theme gets the solid main
 * background color.
 */
@BindingAdapter("backgroundForTheme")
fun View.setAppBackgroundForTheme(appTheme: String) {
    if (appTheme == MotoSupportVersion.V4.toString()) {
        setBackgroundResource(R.drawable.background_color_v4)
    } else {
        setBackgroundColor(context.getColor(R.color.main_background_color))
    }
}

/**
 * Both branches set a solid color; only the color resource differs by theme.
 */
@BindingAdapter("tutorialBackgroundForTheme")
fun View.setAppIntroBackgroundForTheme(appTheme: String) {
    if (appTheme == MotoSupportVersion.V4.toString()) {
        setBackgroundColor(context.getColor(R.color.introduction_background_color_v4))
    } else {
        setBackgroundColor(context.getColor(R.color.main_background_color))
    }
}

/**
 * The adapter acts only when the flag is true. False leaves whatever progress and thumb drawables
 * the bar already has; it does not restore other ones.
 */
@BindingAdapter("seekBarThemeV4")
fun MotoSeekBar.setSeekBarThemeV4(useAppthemeV4: Boolean) {
    if (useAppthemeV4) {
        progressDrawable = context.getDrawable(R.drawable.profile_settings_slider_style_v4)
        thumb = context.getDrawable(R.drawable.profile_settings_slider_thumb_v4)
    }
}

/**
 * The whole theme string is forwarded unchanged, and GeqView decides what to do with it.
 */
@BindingAdapter("geqAppThemeV4")
fun GeqView.setUseAppThemeV4(appTheme: String) {
    setAppTheme(appTheme)
}

/**
 * A boolean is forwarded as is; TabView's setUseV4Theme decides what it changes.
 */
@BindingAdapter("useTabThemeV4")
fun TabView.setUseAppThemeV4(useAppthemeV4: Boolean) {
    setUseV4Theme(useAppthemeV4)
}

/**
 * This is the complement of showForAppThemeV4. For any string, exactly one of the two shows the
 * view: "" makes V3 views VISIBLE and V4 views GONE.
 */
@BindingAdapter("showForAppThemeV3")
fun View.showForAppThemeV3(appTheme: String = "") {
    visibility = if (MotoSupportVersion.V4.toString() != appTheme) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Non-matching views use GONE, not INVISIBLE, so they also give up their layout space.
 */
@BindingAdapter("showForAppThemeV4")
fun View.showForAppThemeV4(visible: String = "") {
    visibility = if (MotoSupportVersion.V4.toString() == visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * The tint goes onto the button drawable itself. If the RadioButton has no button drawable nothing
 * happens, and a color of 0 is skipped in both branches.
 */
@BindingAdapter(value = ["appTheme", "buttonTintForThemeV3", "buttonTintForThemeV4"],
    requireAll = false)
fun RadioButton.setButtonTintForTheme(appTheme: String = "", resColorV3: Int = 0, resColorV4: Int = 0) {
    val tag = Logger.getTag()
    if (Logger.logLevel <= 10) {
        Log.d(tag, "setButtonTintForTheme, appTheme=" + appTheme
                + ", resColorV3=" + resColorV3 + ", resColorV4=" + resColorV4)
    }
    buttonDrawable?.apply {
        if (appTheme == MotoSupportVersion.V4.toString()) {
            if (resColorV4 != 0) {
                setTint(resColorV4)
            }
        } else if (resColorV3 != 0) {
            setTint(resColorV3)
        }
    }
}

/**
 * Data binding passes null for an omitted drawable attribute. Because the V4 branch assigns both
 * drawables without a null check, a missing track or thumb attribute sets that drawable to null.
 * Under V3 the color is applied with setBackgroundColor on the whole switch, not as a tint.
 */
@BindingAdapter(value = ["appTheme", "switchTintForThemeV3", "switchTrackForThemeV4", "switchThumbForThemeV4"],
    requireAll = false)
fun SwitchCompat.setSwitchAttributesForTheme(appTheme: String = "", resColorV3: Int = 0,
                                             trackResV4: Drawable?, thumbResV4: Drawable?) {
    val tag = Logger.getTag()
    if (Logger.logLevel <= 10) {
        Log.d(tag, "setSwitchTintForTheme, appTheme=" + appTheme
                + ", resColorV3=" + resColorV3 + ", resColorV4=" + trackResV4
                + ", thumbColorsV4=" + thumbResV4)
    }
    if (appTheme == MotoSupportVersion.V4.toString()) {
        thumbDrawable = thumbResV4
        trackDrawable = trackResV4
    } else if (resColorV3 != 0) {
        setBackgroundColor(resColorV3)
    }
}

/**
 * Both attributes must be present for this adapter to run. The two ints fill the format arguments
 * of tooltips_labelV4 in order, for example current 2 and count 5.
 */
@SuppressLint("StringFormatInvalid")
@BindingAdapter(value = ["tooltipLabelCurrent", "tooltipLabelCount"],
    requireAll = true)
fun TextView.setTooltipCount(current:Int, count:Int) {
    text = context.getString(R.string.tooltips_labelV4, current, count)
}

/**
 * Steps run in a fixed order because later steps read state set by earlier ones. The image
 * drawable is replaced first, so the tint steps act on the new drawable. The background is
 * replaced before the background tints, so those tints reach the new background. Padding is
 * applied per edge in top, start, end, bottom order, each call reading back the other edges.
 */
private fun setImageViewAttributes(view: ImageView, imageDrawable: Drawable? = null,
                                   backgroundColor: Int = 0, imageTintStates: Int = 0,
                                   colorFilter: Int = 0, imageTint: Int = 0,
                                   background: Drawable? = null, backgroundTint: Int = 0,
                                   backgroundTintStates: Int = 0,
                                   paddingStart: Float? = null, paddingTop: Float? = null,
                                   paddingEnd: Float? = null, paddingBottom: Float? = null,
                                   alpha: Float? = null) {
    imageDrawable?.let{
        view.setImageDrawable(imageDrawable)
    }
    if (backgroundColor != 0) {
        view.setBackgroundColor(backgroundColor)
    }
    // This sets the view-level tint list; the imageTint step below tints the drawable object
    // directly instead.
    if (imageTintStates != 0) {
        view.imageTintList = view.context.getColorStateList(imageTintStates)
    }
    background?.let{
        view.background = it
    }
    if (imageTint != 0) {
        view.drawable?.apply { setTintList(view.context.getColorStateList(imageTint)) }
    }
    // A non-zero colorFilter both sets the view's color filter and tints the drawable. Because it
    // runs after imageTint, a single setTint here replaces any state list applied just above.
    if (colorFilter != 0) {
        view.setColorFilter(colorFilter)
        view.drawable?.apply { setTint(colorFilter) }
    }
    if(backgroundTint != 0) {
        view.background?.apply { setTint(backgroundTint) }
    }
    // The state list is stored on the view and then copied onto the current background drawable,
    // so the background is tinted even without the view's own tint handling.
    if (backgroundTintStates != 0) {
        view.backgroundTintList = view.context.getColorStateList(backgroundTintStates)
        view.background?.apply { setTintList(view.backgroundTintList) }
    }
    // The value goes straight to setAlpha, so it is expected to be on the 0 to 1 opacity scale.
    alpha?.let {
        view.setAlpha(it)
    }
    paddingTop?.let {
        view.setPaddingRelative(view.paddingStart, it.toInt(), view.paddingEnd, view.paddingBottom)
    }
    paddingStart?.let {
        view.setPaddingRelative(it.toInt(), view.paddingTop, view.paddingEnd, view.paddingBottom)
    }
    paddingEnd?.let {
        view.setPaddingRelative(view.paddingStart, view.paddingTop, it.toInt(), view.paddingBottom)
    }
    paddingBottom?.let {
        view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, it.toInt())
    }
}

/**
 * Applies TextView values with the same 0-or-null skip rule. The background color is set first and
 * a non-null background drawable then replaces it. The text color state list is applied after the
 * plain color, so when both are given the state list wins.
 */
private fun setTextViewAttributes(view: TextView, textColor: Int = 0, textColorState: Int = 0,
                                  backgroundTint: Int = 0, backgroundTintStates: Int = 0,
                                  background: Drawable? = null,
                                  paddingStart: Float? = null, paddingTop: Float? = null,
                                  paddingEnd: Float? = null, paddingBottom: Float? = null,
                                  textSize: Float? = null, text: String? = null) {
    if (backgroundTint != 0) {
        view.setBackgroundColor(backgroundTint)
    }
    // The tint list is stored on the view before a new background is assigned, so it also applies
    // to the drawable set just below.
    if (backgroundTintStates != 0) {
        view.backgroundTintList = view.context.getColorStateList(backgroundTintStates)
    }
    background?.let {
        view.background = it
    }
    if (textColor != 0) {
        view.setTextColor(textColor)
    }
    if (textColorState != 0) {
        view.setTextColor(view.context.getColorStateList(textColorState))
    }
    text?.let {
        view.setText(text)
    }
    // The size is interpreted as pixels, not sp. A dimension resource bound here therefore keeps
    // its resolved pixel size and is not scaled again by the user's font setting.
    textSize?.let {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
    // Padding follows the same per-edge order and Float-to-Int truncation as the ImageView helper.
    paddingTop?.let {
        view.setPaddingRelative(view.paddingStart, it.toInt(), view.paddingEnd, view.paddingBottom)
    }
    paddingStart?.let {
        view.setPaddingRelative(it.toInt(), view.paddingTop, view.paddingEnd, view.paddingBottom)
    }
    paddingEnd?.let {
        view.setPaddingRelative(view.paddingStart, view.paddingTop, it.toInt(), view.paddingBottom)
    }
    paddingBottom?.let {
        view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, it.toInt())
    }
}
