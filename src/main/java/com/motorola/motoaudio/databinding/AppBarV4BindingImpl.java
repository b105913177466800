/*
 * Binds a nullable title string to the title TextView of an app bar whose root is a
 * ConstraintLayout holding a Toolbar. setToolbarTitle and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings swaps the flags to zero under the object lock
 * and sets the text when bit 0x1 or 0x2 was set.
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

public class AppBarV4BindingImpl extends AppBarV4Binding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is located by id, into slot 2. The root (slot 0) and the title view (slot
    // 1) are located by their binding tags.
    sViewsWithIds.put(R.id.toolbar, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public AppBarV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AppBarV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Toolbar) bindings[2]
        , (TextView) bindings[1]
        );
    // The base class has no public field for the root, so it is kept here so that its tag can be
    // cleared.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbarTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR, so any pending title bit is dropped. The full-refresh bit 0x2 still
      // makes executeBindings write the current title.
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
      // Ids other than 8 return false. A non-String value for id 8 fails the cast.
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
    // The local field count is 0, so nothing is observed and every change is ignored.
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

    // For example, setToolbarTitle(null) leaves the flags at 0x1, and 0x1 & 0x3 = 1, so
    // setText(null) runs and the view shows no text.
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
