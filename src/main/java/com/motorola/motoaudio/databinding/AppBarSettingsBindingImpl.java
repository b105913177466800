/*
 * Applies a theme string to the outer constraint layout of a settings app bar, together with the
 * title bar color. setAppTheme stores the string, sets flag 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and calls
 * setViewAttributesForAppTheme whenever either bit is set. Nothing is observed, so no field change
 * ever triggers a pass.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;

public class AppBarSettingsBindingImpl extends AppBarSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar and title are found by id into slots 2 and 3; slot 0 is the root and slot 1 the
        // constraint layout, both tagged views.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public AppBarSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, constraint layout, toolbar and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the mapping tags on the two tagged views once they are stored.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass applies the theme even if appTheme is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing pending bits with 0x2 still passes the 0x3 mask, forcing the theme
                // call.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the appTheme variable id; other ids are left unset and return false.
        if (2 == variableId) {
            setAppTheme((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppTheme(@Nullable String AppTheme) {
        this.mAppTheme = AppTheme;
        synchronized(this) {
            // Bit 0x1 marks the theme as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, every call reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock keep a change made during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appTheme = mAppTheme;

        // 0x3 covers both bits, so any dirty pass reapplies the theme.
        if ((dirtyFlags & 0x3L) != 0) {



            // The color is resolved from the titlebar_color resource on each pass; the remaining
            // arguments are passed as 0 and null.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.appBarLayout, appTheme, androidx.databinding.ViewDataBinding.getColorFromResource(appBarLayout, R.color.titlebar_color)
                , 0
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
            );
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appTheme
        flag 1 (0x2L): null
    flag mapping end*/
}
