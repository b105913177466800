/*
 * Applies the app theme to the landscape disabled screen. The theme string from the view model's
 * appTheme LiveData is passed, with colors read from resources, to ViewBindingForAppThemeKt
 * helpers for the title, the text, the blocked layout and two image views. setViewModel and the
 * LiveData observer each set a bit in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears the bits under the lock; because its 0x7 mask spans all three bits, every change
 * restyles every view. Unlike the portrait class, the blocked layout is cast to RelativeLayout,
 * and the aux line also gets main_background_color.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt;
import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;

public class MainScreenMotoaudioDisabledBindingLandImpl extends MainScreenMotoaudioDisabledBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 of the bindings array is filled by looking up the picture container's id; the
        // other five slots are filled by mapBindings without an id entry.
        sViewsWithIds.put(R.id.motoAudioDisabledScreenPictureContainer, 5);
    }
    /**
     * The initial -1 never reaches executeBindings, because the constructor's invalidateAll
     * overwrites it with 0x4; all access is under this object's monitor.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.appTheme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public MainScreenMotoaudioDisabledBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The casts in the private constructor depend on the order of this six-element array. Slot
        // 0 is a View, 1 a LottieAnimationView, 2 an ImageView, 3 and 4 TextViews, and 5 a
        // FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainScreenMotoaudioDisabledBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, index 0, is reserved for the appTheme LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mainscreenMotoaudioDisabledText.setTag(null);
        this.mainscreenMotoaudioDisabledTitle.setTag(null);
        this.motoAudioBlockedLayout.setTag(null);
        this.motoAudioDisabledAnimationAuxLine.setTag(null);
        this.motoAudioDisabledScreenCastImage.setTag(null);
        setRootTag(root);
        // Forces a first pass even with no view model; in that pass every helper receives a null
        // theme string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which is still enough to pass the 0x7 test
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 9 as a DeviceSettingsViewModel; any other id returns false without touching
     * the binding, and a wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled pass sees the view model
            // as dirty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; it holds the appTheme LiveData registered in
                // executeBindings.
                return onChangeViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ViewModelAppTheme, int fieldId) {
        // A fieldId other than 0 is not a value change, so it is ignored and false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a change racing with this pass sets a
            // fresh bit and schedules another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppThemeGetValue = null;
        com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel viewModel = mViewModel;
        SharedPreferencesLiveData viewModelAppTheme = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.appTheme
                viewModelAppTheme = viewModel.getAppTheme();
            }
            // Re-registers on every pass, so swapping view models moves the observer to the new
            // LiveData, and a null view model unregisters it.
            updateLiveDataRegistration(0, viewModelAppTheme);

            if (viewModelAppTheme != null) {
                // read viewModel.appTheme.value
                viewModelAppThemeGetValue = (String) viewModelAppTheme.getValue();
            }
        }
        // Runs whenever any bit was set. Example: a theme change gives flags 0x1, and 0x1 & 0x7 =
        // 0x1, so all five views are restyled with colors reread from resources.
        if ((dirtyFlags & 0x7L) != 0) {
            int mainscreenMotoaudioDisabledTextColor = getColorFromResource(this.mainscreenMotoaudioDisabledText, R.color.mainscreen_motoaudio_disabled_text_color_v4);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.mainscreenMotoaudioDisabledText, viewModelAppThemeGetValue, 0,
                    mainscreenMotoaudioDisabledTextColor, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                    null, null);
            int mainscreenMotoaudioDisabledTitleColor = getColorFromResource(this.mainscreenMotoaudioDisabledTitle, R.color.mainscreen_motoaudio_disabled_title_color_v4);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.mainscreenMotoaudioDisabledTitle, viewModelAppThemeGetValue, 0,
                    mainscreenMotoaudioDisabledTitleColor, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                    null, null);
            int motoAudioBlockedLayoutAndroidColorTransparent = getColorFromResource(this.motoAudioBlockedLayout, R.color.transparent);
            // The blocked layout in the landscape layout must be a RelativeLayout; any other type
            // throws ClassCastException on this cast.
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme((RelativeLayout) this.motoAudioBlockedLayout, viewModelAppThemeGetValue, 0,
                    motoAudioBlockedLayoutAndroidColorTransparent, null, null, null, null, null, null,
                    null, null, null, null);
            int motoAudioDisabledAnimationAuxLineMainBackgroundColor = getColorFromResource(this.motoAudioDisabledAnimationAuxLine, R.color.main_background_color);
            int motoAudioDisabledAnimationAuxLineAndroidColorTransparent = getColorFromResource(this.motoAudioDisabledAnimationAuxLine, R.color.transparent);
            // The aux line receives the same main_background_color and transparent pair as the
            // cast image below.
            ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.motoAudioDisabledAnimationAuxLine, viewModelAppThemeGetValue, null, null, 0, 0,
                    0, 0, 0, 0, 0, 0, null, null, motoAudioDisabledAnimationAuxLineMainBackgroundColor,
                    motoAudioDisabledAnimationAuxLineAndroidColorTransparent,
                    0, 0, null, null, null, null, null, null);
            int motoAudioDisabledScreenCastImageMainBackgroundColor = getColorFromResource(this.motoAudioDisabledScreenCastImage, R.color.main_background_color);
            int motoAudioDisabledScreenCastImageAndroidColorTransparent = getColorFromResource(this.motoAudioDisabledScreenCastImage, R.color.transparent);
            ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.motoAudioDisabledScreenCastImage, viewModelAppThemeGetValue, null, null, 0, 0,
                    0, 0, 0, 0, 0, 0, null, null, motoAudioDisabledScreenCastImageMainBackgroundColor,
                    motoAudioDisabledScreenCastImageAndroidColorTransparent, 0,
                    0, null, null, null, null, null, null);
        }
    }
}
