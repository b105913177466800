/*
 * Binds a settings screen whose root LinearLayout holds a FrameLayout with two included layouts,
 * one shown when the audio feature is disabled and one with the settings content, plus an optional
 * app bar binding. The fragment and view model set on this binding are passed down to those
 * included bindings. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, pushes only the changed values into the
 * children, and then runs the children's own bindings.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;

public class SettingsFragmentV4BindingImpl extends SettingsFragmentV4Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five binding slots mapBindings fills. Both includes live under slot 1 (the
        // FrameLayout) and land in slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"main_screen_motoaudio_disabled", "settings_fragment_content"},
            new int[] {3, 4},
            new int[] {R.layout.main_screen_motoaudio_disabled,
                R.layout.settings_fragment_content});
        // No views are looked up by id alone, so every slot is found through view tags or the
        // include table above.
        sViewsWithIds = null;
    }
    /**
     * App bar binding for slot 2. It is null when mapBindings found no view for that slot.
     */
    @Nullable
    private final com.motorola.motoaudio.databinding.AppBarSettingsV4Binding mboundView2;

    public SettingsFragmentV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the five slots from the inflated tree, then hands the resulting array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: the two included bindings are observed as local fields 0 and
        // 1, which onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.motorola.motoaudio.databinding.SettingsFragmentContentBinding) bindings[4]
            , (com.motorola.motoaudio.databinding.MainScreenMotoaudioDisabledBinding) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.mainLayout.setTag(null);
        this.mainScreenContainer.setTag(null);
        setContainedBinding(this.mainScreenContent);
        setContainedBinding(this.mainScreenContentDisabled);
        // Wraps slot 2 in its own binding only when a view was actually mapped there.
        this.mboundView2 = bindings[2] != null ? com.motorola.motoaudio.databinding.AppBarSettingsV4Binding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Sets the 0x10 flag, so the first executeBindings pushes both the fragment and the view
        // model.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing into them. Both masks in executeBindings
     * include 0x10, so every variable is resent, and both children are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mainScreenContentDisabled.invalidateAll();
        mainScreenContent.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock and the children outside it. It reports pending work if
     * any of the three has some.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainScreenContentDisabled.hasPendingBindings()) {
            return true;
        }
        if (mainScreenContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 3 and 9 match the property ids the two setters notify. Any other id returns false,
     * meaning the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setFragment((com.motorola.motoaudio.ui.settings.SettingsFragmentV4) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value at once but only marks bit 0x4. The child receives it on the next
     * executeBindings.
     */
    @Override
    public void setFragment(@Nullable com.motorola.motoaudio.ui.settings.SettingsFragmentV4 Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8. On the next pass both included bindings receive the view model.
     */
    @Override
    public void setViewModel(@Nullable com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both includes so their own observers follow this binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainScreenContentDisabled.setLifecycleOwner(lifecycleOwner);
        mainScreenContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true tells the base class this binding became dirty and needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainScreenContentDisabled((com.motorola.motoaudio.databinding.MainScreenMotoaudioDisabledBinding) object, fieldId);
            case 1 :
                return onChangeMainScreenContent((com.motorola.motoaudio.databinding.SettingsFragmentContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change notification. It sets bit 0x1, and any other field id
     * is ignored.
     */
    private boolean onChangeMainScreenContentDisabled(com.motorola.motoaudio.databinding.MainScreenMotoaudioDisabledBinding MainScreenContentDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above for the content include, using bit 0x2.
     */
    private boolean onChangeMainScreenContent(com.motorola.motoaudio.databinding.SettingsFragmentContentBinding MainScreenContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after only setFragment, dirty is 0x4. 0x4 & 0x14 is nonzero, so the fragment is
     * pushed; 0x4 & 0x18 is zero, so the view model is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means setters called during this pass leave
        // their bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.motorola.motoaudio.ui.settings.SettingsFragmentV4 fragment = mFragment;
        com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x14L) != 0) {

            this.mainScreenContent.setFragment(fragment);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mainScreenContent.setViewModel(viewModel);
            this.mainScreenContentDisabled.setViewModel(viewModel);
        }
        // The children run after receiving their new values, so they bind with the values just
        // set.
        executeBindingsOn(mainScreenContentDisabled);
        executeBindingsOn(mainScreenContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainScreenContentDisabled
        flag 1 (0x2L): mainScreenContent
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
