/*
 * Fills the app bar's title TextView from a nullable string, for a layout whose root is a
 * ConstraintLayout holding a Toolbar and the title. setToolbarTitle stores the string, marks bit
 * 0x1 and asks for a rebind, while invalidateAll marks bit 0x2. executeBindings swaps the flags to
 * zero under the lock and writes the text when either bit was set.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;

public class AppBarV4BindingLandImpl extends AppBarV4Binding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The toolbar is the one view located by id, into slot 2. The root goes to slot 0 and the
    // title to slot 1 through their binding tags.
    sViewsWithIds.put(R.id.toolbar, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public AppBarV4BindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AppBarV4BindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Toolbar) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tags once the root and the title are held in fields.
    this.mboundView0.setTag(null);
    this.toolbarTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets the flags to just the full-refresh bit, so the next pass rewrites the title whether
      // or not it changed.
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
    // 8 is the binding variable id of toolbarTitle
    if (8 == variableId) {
      setToolbarTitle((String) variable);
    }
    else {
      // An unknown id returns false. For id 8, a value that is not a String throws
      // ClassCastException.
      variableSet = false;
    }
    return variableSet;
  }

  public void setToolbarTitle(@Nullable String ToolbarTitle) {
    this.mToolbarTitle = ToolbarTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist (the local field count is 0), so this never reports a change.
    switch (localFieldId) {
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
    String toolbarTitle = mToolbarTitle;

    // For example, invalidateAll before any title is set leaves the flags at 0x2, and 0x2 & 0x3 =
    // 2, so setText(null) runs and the title is blank.
    if ((dirtyFlags & 0x3L) != 0) {
      this.toolbarTitle.setText(toolbarTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarTitle
      flag 1 (0x2L): null
  flag mapping end*/
}
