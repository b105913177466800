/*
 * Applies a theme string and the title bar color to a settings app bar's toolbar, in a layout
 * without the outer constraint layout. setAppTheme records the string, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings swaps the flags out under the lock and
 * reapplies the theme to the toolbar whenever either bit is set. Because it observes no fields,
 * only these two calls start a pass.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;

public class AppBarSettingsBindingLandImpl extends AppBarSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id, into slot 2; slot 0 is the root and slot 1 the toolbar,
        // both tagged.
        sViewsWithIds.put(R.id.toolbar_title, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public AppBarSettingsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, toolbar and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarSettingsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // appBarLayout is passed as null because this layout has no such view; the base class
        // marks that field @Nullable.
        super(bindingComponent, root, 0
            , null
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags used for mapping are cleared on the root and toolbar.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Queues a first pass so the toolbar is themed once at creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so an invalidated binding always reapplies the
                // theme.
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
        // Variable id 2 is appTheme; anything else is reported as not set.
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
            // Marks bit 0x1 for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared atomically with respect to setAppTheme and
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appTheme = mAppTheme;

        // Either bit, theme change or full invalidation, leads to the same call.
        if ((dirtyFlags & 0x3L) != 0) {



            // Themes the toolbar itself, using the titlebar_color resource resolved now; the other
            // arguments are 0 and null.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.toolbar, appTheme, androidx.databinding.ViewDataBinding.getColorFromResource(toolbar, R.color.titlebar_color)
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
