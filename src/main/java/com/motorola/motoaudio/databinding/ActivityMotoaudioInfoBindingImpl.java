/*
 * Binds the about screen: the root ConstraintLayout takes theme-dependent background colours, and
 * the included about_content binding receives the activity and view model. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock, then touches only the views the bits select. The included
 * binding is kept in step through invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindingsOn, so it rebinds and follows the lifecycle together with this one. For example,
 * a call to setActivity alone sets 0x2, which skips the theme block and only pushes the activity
 * to the child.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt;
import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;
import com.motorola.motoaudio.ui.about.AboutViewModel;
import com.motorola.motoaudio.ui.about.MotoAudioInfoActivity;

public class ActivityMotoaudioInfoBindingImpl extends ActivityMotoaudioInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root, and slot 1 holds the about_content layout
        // included directly under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"about_content"},
            new int[] {1},
            new int[] {R.layout.about_content});
        // No views are looked up by id, so only the root and the included layout reach the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final AboutContentBinding mboundView0;
    // dirty bits: 0x1 viewModel.appTheme, 0x2 activity, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityMotoaudioInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 2 entries following sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMotoaudioInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, which is used for the view model's appTheme
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag the layout carried for binding lookup once the view has been mapped.
        this.mainLayout.setTag(null);
        this.mboundView0 = (com.motorola.motoaudio.databinding.AboutContentBinding) bindings[1];
        // Registers the child binding as contained in this one.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Requests the first full bind, so both variables and the theme are applied even if never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child too, so a full rebind here also rebinds about_content.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 selects the activity and 9 the view model; any other id returns false so the caller
        // knows this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.motorola.motoaudio.ui.about.MotoAudioInfoActivity) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.motorola.motoaudio.ui.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.motorola.motoaudio.ui.about.MotoAudioInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's activity property before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.motorola.motoaudio.ui.about.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the appTheme registration made in executeBindings, is handled; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ViewModelAppTheme, int fieldId) {
        // A fieldId of 0 marks a change of the whole observable, here a new theme value, so bit
        // 0x1 is set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the child so its LiveData observers follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means any change made during this pass sets
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MotoAudioInfoActivity activity = mActivity;
        AboutViewModel viewModel = mViewModel;
        String viewModelAppThemeGetValue = null;

        // 0xd is 0x1|0x4|0x8, so a new theme value, a new view model or a full invalidate re-reads
        // the theme, while an activity change alone (0x2) does not.
        if ((dirtyFlags & 0xdL) != 0) {
            SharedPreferencesLiveData viewModelAppTheme = null;
            if (viewModel != null) {
                // read viewModel.getAppTheme()
                viewModelAppTheme = viewModel.getAppTheme();
            }
            // Moves registration slot 0 to the current LiveData, so a replaced view model's theme
            // stops being observed; null leaves the slot without an observable.
            updateLiveDataRegistration(0, viewModelAppTheme);

            if (viewModelAppTheme != null) {
                // read viewModel.getAppTheme().getValue()
                viewModelAppThemeGetValue = (String) viewModelAppTheme.getValue();
            }
        }
        // The theme string stays null when the view model or its appTheme is null, and it is
        // passed on as null.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mainLayout,
                    viewModelAppThemeGetValue,
                    getColorFromResource(mainLayout, R.color.main_background_color),
                    getColorFromResource(mainLayout, R.color.main_background_color_v4),
                    null, null, null, null, null, null, null, null, null, null);
        }
        // 0xa covers an activity change or a full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
            mboundView0.setActivity(activity);
        }
        // 0xc covers a view model change or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            mboundView0.setViewModel(viewModel);
        }
        // Runs the child's pending bindings within this pass, after its variables have been
        // updated.
        executeBindingsOn(mboundView0);
    }
}
