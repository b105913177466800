/*
 * Implements the profile item binding for a layout with no variables and no binding expressions,
 * so its only real work is locating the nine views at construction. mapBindings fills a nine-slot
 * array: slot 0 is the root ConstraintLayout, and slots 1 to 8 come from the id table built in the
 * static block. The dirty-flag methods follow the usual protocol, but executeBindings has nothing
 * to update and only clears the flag.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;

public class MainScreenProfileItemBindingImpl extends MainScreenProfileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views are looked up by id; each value is the slot in the bindings array that the
        // constructor later casts and passes up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileSelected, 1);
        sViewsWithIds.put(R.id.profileType, 2);
        sViewsWithIds.put(R.id.profileName, 3);
        sViewsWithIds.put(R.id.profileDescription, 4);
        sViewsWithIds.put(R.id.profileEditButton, 5);
        sViewsWithIds.put(R.id.padding_start, 6);
        sViewsWithIds.put(R.id.padding_end, 7);
        sViewsWithIds.put(R.id.profileDivisor, 8);
    }
    /**
     * -1 marks everything as pending until invalidateAll sets the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public MainScreenProfileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainScreenProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange never has a slot to
        // handle.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (View) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[8]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (RadioButton) bindings[1]
            , (RelativeLayout) bindings[2]
            );
        // Only the root's tag is cleared, because the other views were found by id rather than by
        // binding tag.
        this.profileItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // No variables exist here, so the method stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
