/*
 * Binds a layout whose root is a ConstraintLayout holding a Toolbar and a title TextView, and it
 * observes no fields. The constructor maps the three views into a slot array and hands the toolbar
 * and title to the parent class. The one variable it accepts, the mono-speaker flag, is only
 * stored. executeBindings just clears the dirty mask, so hasPendingBindings turns false after the
 * first pass.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;

public class AppBarMainV4BindingImpl extends AppBarMainV4Binding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are filled by view id. Slot 0 is the root, so the constructor asks
        // mapBindings for three slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set at field initialization, but the constructor's invalidateAll replaces this
     * with 0x2. A freshly built binding therefore reports pending work until executeBindings
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppBarMainV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarMainV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are declared, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted. Any other id stores nothing and returns false.
        if (6 == variableId) {
            setIsMonoSpeaker((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMonoSpeaker(@Nullable java.lang.Boolean IsMonoSpeaker) {
        this.mIsMonoSpeaker = IsMonoSpeaker;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
