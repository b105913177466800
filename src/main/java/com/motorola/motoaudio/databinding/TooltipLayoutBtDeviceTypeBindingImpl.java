/*
 * Keeps a device-type tooltip in step with a DeviceSettingsViewModel, observing only that view
 * model's theme LiveData. A theme change, a new view model or a full invalidate sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings takes and clears those bits, then recolours
 * the inner layout, the arrow, the got-it text and the message text for the current theme string.
 * On a full invalidate it also attaches the click listener. A click on the got-it text reaches
 * _internalCallbackOnClick, which calls setBtTypeTooltipShown on the view model when one is set.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;

public class TooltipLayoutBtDeviceTypeBindingImpl extends TooltipLayoutBtDeviceTypeBinding implements com.motorola.motoaudio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Listener for the got-it text, attached only when bit 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public TooltipLayoutBtDeviceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: 0 outer layout, 1 arrow, 2 inner layout, 3 got-it text, 4 message
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TooltipLayoutBtDeviceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the theme LiveData at local id 0. The view model itself is not
        // registered, so it reaches this binding only through setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tooltipArrowUp.setTag(null);
        this.tooltipBtDeviceTypeGotIt.setTag(null);
        this.tooltipBtDeviceTypeLayout.setTag(null);
        this.tooltipTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 theme changed, 0x2 view model replaced, 0x4 full rebind including the
                // listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the view model's variable id; any other id returns false.
        if (9 == variableId) {
            setViewModel((com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel ViewModel) {
        // Stores the reference and sets 0x2 without registering it for change notices, then
        // notifies under id 9 and schedules the rebind.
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
                return onChangeViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * The theme LiveData at local field 0 changed as a whole (fieldId 0), so set 0x1 and report
     * that a rebind is needed.
     */
    private boolean onChangeViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ViewModelAppTheme, int fieldId) {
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
            // Bits are copied and zeroed under the lock, so changes made during the pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppThemeGetValue = null;
        com.motorola.motoaudio.core.livedata.AppThemeLiveData viewModelAppTheme = null;
        com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any pending change rereads the theme. With no view model,
        // the registration is cleared to null and the theme string stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.appTheme
                    viewModelAppTheme = viewModel.getAppTheme();
                }
                // Re-registers field 0 on each pass so that later updates follow the LiveData of
                // the current view model.
                updateLiveDataRegistration(0, viewModelAppTheme);


            if (viewModelAppTheme != null) {
                // read viewModel.appTheme.getValue()
                viewModelAppThemeGetValue = (java.lang.String) viewModelAppTheme.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Every themed view is recoloured on any bit, using fixed tooltip colours from
            // resources; the zeros and nulls fill the helpers' other slots.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mboundView2, viewModelAppThemeGetValue, 0
                , androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.profile_settings_tutorial_tooltip_background_v4)
                , null, null, null, null, null, null, null, null, null, null
            );
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.tooltipArrowUp, viewModelAppThemeGetValue, null, null, 0
                , 0
                , 0
                , 0
                , 0
                , androidx.databinding.ViewDataBinding.getColorFromResource(tooltipArrowUp, R.color.profile_settings_tutorial_tooltip_background_v4)
                , 0
                , 0
                , null, null, 0
                , 0
                , 0
                , 0
                , null, null, null, null, null, null
            );
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipBtDeviceTypeGotIt, viewModelAppThemeGetValue, 0
                , androidx.databinding.ViewDataBinding.getColorFromResource(tooltipBtDeviceTypeGotIt, R.color.profile_settings_tutorial_tooltip_gotit_v4)
                , 0
                , 0
                , 0
                , 0
                , 0
                , 0
                , null, null, null, null, null, null, null, null, null, null, null, null
            );
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipTextView, viewModelAppThemeGetValue, 0
                , androidx.databinding.ViewDataBinding.getColorFromResource(tooltipTextView, R.color.profile_settings_tutorial_tooltip_text_v4)
                , 0
                , 0
                , 0
                , 0
                , 0
                , 0
                , null, null, null, null, null, null, null, null, null, null, null, null
            );
        }
        // Only a full rebind attaches the listener. It reads the view model when clicked, so
        // replacing the view model needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tooltipBtDeviceTypeGotIt.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local; a click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setBtTypeTooltipShown();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
