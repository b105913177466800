/*
 * Keeps the portrait disabled screen styled for the current app theme. It reads a theme string
 * from the view model's appTheme LiveData and passes it, with colors resolved from resources, to
 * the ViewBindingForAppThemeKt helpers for two text views, the blocked layout and two image views.
 * setViewModel and the LiveData observer each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the same lock and reapplies the styling.
 * Its 0x7 mask covers every bit, so any change restyles all five views.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt;
import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;

public class MainScreenMotoaudioDisabledBindingImpl extends MainScreenMotoaudioDisabledBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the picture container is looked up by its resource id; mapBindings puts it in slot
        // 5, which the constructor casts to FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.motoAudioDisabledScreenPictureContainer, 5);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x4 before any rebind;
     * every read and write shown happens under this object's monitor.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.appTheme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public MainScreenMotoaudioDisabledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, and the casts in the private constructor depend on
        // that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainScreenMotoaudioDisabledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, index 0, which executeBindings uses for the
        // appTheme LiveData.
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
        // Forces a first pass even before a view model is set; in that pass every helper receives
        // a null theme string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced; 0x4 alone still passes
                // the 0x7 test in executeBindings.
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
     * Accepts only id 9, cast to DeviceSettingsViewModel; any other id returns false and changes
     * nothing, and a value of the wrong type throws ClassCastException.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the appTheme LiveData registered in executeBindings; no other slot
                // exists, so other ids return false.
                return onChangeViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ViewModelAppTheme, int fieldId) {
        // Only fieldId 0, a change of the observed value, flags 0x1 and reports true.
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
            // Snapshot-and-clear under the lock means a change that arrives during this pass sets
            // a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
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
            // Re-registers on every pass, so a new view model moves the observer to its LiveData,
            // and a null view model drops the old registration.
            updateLiveDataRegistration(0, viewModelAppTheme);

            if (viewModelAppTheme != null) {
                // read viewModel.appTheme.value
                viewModelAppThemeGetValue = (String) viewModelAppTheme.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Colors are reread from resources on each pass. Example: after setViewModel the flags
            // are 0x2, 0x2 & 0x7 is nonzero, so all five views are restyled.
            int mainscreenMotoaudioDisabledTextColor = getColorFromResource(this.mainscreenMotoaudioDisabledText, R.color.mainscreen_motoaudio_disabled_text_color_v4);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.mainscreenMotoaudioDisabledText, viewModelAppThemeGetValue, 0,
                    mainscreenMotoaudioDisabledTextColor, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                    null, null);
            int mainscreenMotoaudioDisabledTitleColor = getColorFromResource(this.mainscreenMotoaudioDisabledTitle, R.color.mainscreen_motoaudio_disabled_title_color_v4);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.mainscreenMotoaudioDisabledTitle, viewModelAppThemeGetValue, 0,
                    mainscreenMotoaudioDisabledTitleColor, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                    null, null);
            int motoAudioBlockedLayoutAndroidColorTransparent = getColorFromResource(this.motoAudioBlockedLayout, R.color.transparent);
            // The cast requires the blocked layout in this layout to be a ConstraintLayout; any
            // other type throws ClassCastException here.
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme((ConstraintLayout) this.motoAudioBlockedLayout, viewModelAppThemeGetValue, 0,
                    motoAudioBlockedLayoutAndroidColorTransparent, null, null, null, null, null, null,
                    null, null, null, null);
            int motoAudioDisabledAnimationAuxLineAndroidColorTransparent = getColorFromResource(this.motoAudioDisabledAnimationAuxLine, R.color.transparent);
            ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.motoAudioDisabledAnimationAuxLine, viewModelAppThemeGetValue, null, null, 0, 0,
                    0, 0, 0, 0, 0, 0, null, null, 0, motoAudioDisabledAnimationAuxLineAndroidColorTransparent, 0, 0, null, null, null, null, null, null);
            int motoAudioDisabledScreenCastImageMainBackgroundColor = getColorFromResource(this.motoAudioDisabledScreenCastImage, R.color.main_background_color);
            int motoAudioDisabledScreenCastImageAndroidColorTransparent = getColorFromResource(this.motoAudioDisabledScreenCastImage, R.color.transparent);
            ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.motoAudioDisabledScreenCastImage, viewModelAppThemeGetValue, null, null, 0, 0,
                    0, 0, 0, 0, 0, 0, null, null, motoAudioDisabledScreenCastImageMainBackgroundColor,
                    motoAudioDisabledScreenCastImageAndroidColorTransparent, 0,
                    0, null, null, null, null, null, null);
        }
    }
}
