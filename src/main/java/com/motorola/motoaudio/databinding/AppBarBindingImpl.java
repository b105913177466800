/*
 * Implements the app bar binding, which wraps two included bar layouts and forwards the theme and
 * toolbar title into them. Setting either string marks its own dirty bit and requests a rebind.
 * executeBindings then shows or hides each included root through theme adapters, passes the title
 * to both children, and runs their pending bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach through to the two children, so parent and
 * children stay in step.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;

public class AppBarBindingImpl extends AppBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, and the includes tagged in it fill slot 1 with
        // app_bar_v3 and slot 2 with app_bar_v4.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_v3", "app_bar_v4"},
            new int[] {1, 2},
            new int[] { R.layout.app_bar_v3,
                R.layout.app_bar_v4});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts observed local fields: slot 0 is the second child binding and slot 1 the
        // first, as onFieldChange maps them.
        super(bindingComponent, root, 2
            , (com.motorola.motoaudio.databinding.AppBarV3Binding) bindings[1]
            , (com.motorola.motoaudio.databinding.AppBarV4Binding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks both children as contained in this binding, so their rebind requests go through
        // this parent.
        setContainedBinding(this.appBarV3);
        setContainedBinding(this.appBarV4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks, 0x14 and 0x18, so the next pass redoes theme and title;
                // the children are invalidated as well.
                mDirtyFlags = 0x10L;
        }
        appBarV3.invalidateAll();
        appBarV4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, since executeBindings runs the children's
        // bindings too.
        if (appBarV3.hasPendingBindings()) {
            return true;
        }
        if (appBarV4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAppTheme((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setToolbarTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppTheme(@Nullable java.lang.String AppTheme) {
        this.mAppTheme = AppTheme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setToolbarTitle(@Nullable java.lang.String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their LiveData observers follow the same lifecycle
        // as this binding.
        appBarV3.setLifecycleOwner(lifecycleOwner);
        appBarV4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarV4((com.motorola.motoaudio.databinding.AppBarV4Binding) object, fieldId);
            case 1 :
                return onChangeAppBarV3((com.motorola.motoaudio.databinding.AppBarV3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarV4(com.motorola.motoaudio.databinding.AppBarV4Binding AppBarV4, int fieldId) {
        // Bits 0x1 and 0x2 belong to neither mask in executeBindings, so a child change only makes
        // this binding dirty; the pass then just runs the children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarV3(com.motorola.motoaudio.databinding.AppBarV3Binding AppBarV3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String appTheme = mAppTheme;
        java.lang.String toolbarTitle = mToolbarTitle;

        // Example: after only setToolbarTitle the flags are 0x8; 0x8 & 0x14 is 0, so visibility is
        // skipped, while 0x8 & 0x18 is non-zero, so the title is pushed.
        if ((dirtyFlags & 0x14L) != 0) {

            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.showForAppThemeV3(appBarV3.getRoot(), appTheme);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.showForAppThemeV4(appBarV4.getRoot(), appTheme);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            appBarV3.setToolbarTitle(toolbarTitle);
            appBarV4.setToolbarTitle(toolbarTitle);
        }
        // The children bind after receiving the new title, so they show it in this same pass.
        executeBindingsOn(appBarV3);
        executeBindingsOn(appBarV4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarV4
        flag 1 (0x2L): appBarV3
        flag 2 (0x4L): appTheme
        flag 3 (0x8L): toolbarTitle
        flag 4 (0x10L): null
    flag mapping end*/
}
