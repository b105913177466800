/*
 * Binds the license screen: the root LinearLayout gets a theme-dependent background and the
 * included app bar gets its title and theme, both driven by the view model's appTheme LiveData.
 * Setters and observable callbacks only OR bits into mDirtyFlags; executeBindings takes and clears
 * them under the lock and updates only the views the bits select. The app bar binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt;
import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;
import com.motorola.motoaudio.ui.license.MotoAudioLicenseViewModel;

public class ActivityMotoaudioLicenseBindingImpl extends ActivityMotoaudioLicenseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 is the app_bar layout included under it, and slots
        // 2 and 3 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {R.layout.app_bar});
        // main_content and webview are located by id into slots 2 and 3 and are not bound to any
        // data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    // dirty bits: 0x1 appBar, 0x2 viewModel.appTheme, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityMotoaudioLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMotoaudioLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the argument order: the root LinearLayout is bindings[0] even
        // though it is the third view argument.
        super(bindingComponent, root, 2
            , (com.motorola.motoaudio.databinding.AppBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.webkit.WebView) bindings[3]
            );
        this.mainLayout.setTag(null);
        // Registers the app bar as a binding contained in this one.
        setContainedBinding(this.appBar);
        setRootTag(root);
        // The first full pass sets the title and theme even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the app bar too, so it rebinds during the same full pass.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9, the view model, belongs to this layout; any other id returns false.
        if (9 == variableId) {
            setViewModel((com.motorola.motoaudio.ui.license.MotoAudioLicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.motorola.motoaudio.ui.license.MotoAudioLicenseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the app bar and slot 1 the theme LiveData registered in
                // executeBindings.
                return onChangeAppBar((com.motorola.motoaudio.databinding.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.motorola.motoaudio.databinding.AppBarBinding AppBar, int fieldId) {
        // A fieldId of 0 marks a change of the whole child binding and sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ViewModelAppTheme, int fieldId) {
        // A new theme value arrives with fieldId 0 and sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the app bar's LiveData observers follow the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock lets changes made during this pass set fresh bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MotoAudioLicenseViewModel viewModel = mViewModel;
        String viewModelAppThemeGetValue = null;

        // 0xe is 0x2|0x4|0x8, so the theme is re-read on a new theme value, a new view model or a
        // full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {
            SharedPreferencesLiveData viewModelAppTheme = null;
            if (viewModel != null) {
                // read viewModel.getAppTheme()
                viewModelAppTheme = viewModel.getAppTheme();
            }
            // Moves registration slot 1 to the current view model's LiveData; with no view model
            // the slot holds null and nothing is observed.
            updateLiveDataRegistration(1, viewModelAppTheme);

            if (viewModelAppTheme != null) {
                // read viewModel.getAppTheme().getValue()
                viewModelAppThemeGetValue = (String) viewModelAppTheme.getValue();
            }
        }
        // The title is set only on a full invalidate (0x8), since the string resource does not
        // depend on any variable.
        if ((dirtyFlags & 0x8L) != 0) {
            appBar.setToolbarTitle(getRoot().getResources().getString(R.string.main_screen_tutorial_license));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The same theme string, possibly null, goes to both the app bar and the root layout.
            appBar.setAppTheme(viewModelAppThemeGetValue);
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mainLayout,
                    viewModelAppThemeGetValue,
                    0,
                    0,
                    null,
                    Converters.convertColorToDrawable(getColorFromResource(mainLayout, R.color.license_background_color_v4)),
                    null, null, null, null, null, null, null, null);
        }
        // Runs the app bar's pending bindings after its title and theme were set above.
        executeBindingsOn(appBar);
    }
}
