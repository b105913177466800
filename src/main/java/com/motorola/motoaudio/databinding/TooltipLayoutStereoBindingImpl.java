/*
 * Binds the stereo tooltip views to a ProfileSettingsViewModel. It watches the model itself plus
 * three of its values: the app theme and the current and total tooltip counts. Each change sets
 * one bit in mDirtyFlags, and executeBindings later reads and clears those bits and re-applies
 * only the views they affect. Bit 0x1 is the theme, 0x2 the count, 0x4 the model, 0x8 the current
 * tooltip, and 0x10 a full rebind. The got-it view gets a click callback that forwards to the
 * model's onTooltipGotItClicked.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;

public class TooltipLayoutStereoBindingImpl extends TooltipLayoutStereoBinding implements com.motorola.motoaudio.generated.callback.OnClickListener.Listener {

  /**
   * Both lookup tables are null, so mapBindings locates the views without an included-layout table
   * or an id-to-index map.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
  /**
   * The single click listener, built once with source id 1 and attached to the got-it view on the
   * first full bind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback61;

  public TooltipLayoutStereoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects six views into an array, indexes 0 to 5, which the private constructor
    // then hands out.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TooltipLayoutStereoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable slots are reserved, matching local field ids 0 to 3 handled in
    // onFieldChange; the array indexes do not follow field order, for example tooltipProgress
    // comes from index 5.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    // Clearing the tags drops the layout's binding markers so they are not mistaken for app-set
    // tags later.
    this.mboundView2.setTag(null);
    this.stereoTooltipLayout.setTag(null);
    this.tooltipArrowDown.setTag(null);
    this.tooltipProgress.setTag(null);
    this.tooltipStereoGotIt.setTag(null);
    this.tooltipTextView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback61 = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 1);
    // Sets the full-rebind state so that all views, including the click listener, are applied on
    // the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: any pending bits are replaced by 0x10, which every bind branch
        // below tests anyway.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // There are no nested bindings to ask, so only this binding's own flags decide the answer.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only variable id 7 is accepted; any other id returns false and leaves the binding unchanged.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
      setProfileViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProfileViewModel(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ProfileViewModel) {
    // Slot 2 now observes the new model in place of the old one; a null argument simply stops
    // observing.
    updateRegistration(2, ProfileViewModel);
    this.mProfileViewModel = ProfileViewModel;
    synchronized(this) {
      // Bit 0x4 is part of both the theme mask 0x15 and the tooltip mask 0x1e, so a new model
      // re-reads all three values.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps a slot id to its handler; the return value tells the base class whether a rebind is
    // needed, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeProfileViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
      case 1 :
        return onChangeProfileViewModelTooltipsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeProfileViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) object, fieldId);
      case 3 :
        return onChangeProfileViewModelTooltipCurrent((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProfileViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ProfileViewModelAppTheme, int fieldId) {
    // Only field id 0 marks the theme dirty; other field ids are ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProfileViewModelTooltipsCount(androidx.lifecycle.LiveData<java.lang.Integer> ProfileViewModelTooltipsCount, int fieldId) {
    // Same rule as the theme handler, but for the total count's bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProfileViewModel(com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ProfileViewModel, int fieldId) {
    // A change reported by the model with field id 0 forces the same full re-read as replacing the
    // model.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProfileViewModelTooltipCurrent(androidx.lifecycle.LiveData<java.lang.Integer> ProfileViewModelTooltipCurrent, int fieldId) {
    // Same rule for the current tooltip's bit 0x8.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String profileViewModelAppThemeGetValue = null;
    int profileViewModelTooltipsCountGetValueInt = 0;
    com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel = mProfileViewModel;
    int profileViewModelTooltipCurrentGetValueInt = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> profileViewModelTooltipsCount = null;
    java.lang.Integer profileViewModelTooltipsCountGetValue = null;
    com.motorola.motoaudio.core.livedata.AppThemeLiveData profileViewModelAppTheme = null;
    androidx.lifecycle.LiveData<java.lang.Integer> profileViewModelTooltipCurrent = null;
    java.lang.Integer profileViewModelTooltipCurrentGetValue = null;

    // 0x1f covers all five bits; without one of them no values are read.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x15 is theme, model and full rebind; a change to only the counts does not re-read the
      // theme.
      if ((dirtyFlags & 0x15L) != 0) {

          if (profileViewModel != null) {
            // read profileViewModel.appTheme
            profileViewModelAppTheme = profileViewModel.getAppTheme();
          }
          // Re-registered on every read so slot 0 follows whatever theme LiveData the current
          // model returns; null stops observing.
          updateLiveDataRegistration(0, profileViewModelAppTheme);


          if (profileViewModelAppTheme != null) {
            // read profileViewModel.appTheme.getValue()
            profileViewModelAppThemeGetValue = profileViewModelAppTheme.getValue();
          }
      }
      // 0x1e is count, model, current and full rebind; both count LiveDatas are always read
      // together.
      if ((dirtyFlags & 0x1eL) != 0) {

          if (profileViewModel != null) {
            // read profileViewModel.TooltipsCount
            profileViewModelTooltipsCount = profileViewModel.getTooltipsCount();
            // read profileViewModel.TooltipCurrent
            profileViewModelTooltipCurrent = profileViewModel.getTooltipCurrent();
          }
          updateLiveDataRegistration(1, profileViewModelTooltipsCount);
          updateLiveDataRegistration(3, profileViewModelTooltipCurrent);


          if (profileViewModelTooltipsCount != null) {
            // read profileViewModel.TooltipsCount.getValue()
            profileViewModelTooltipsCountGetValue = profileViewModelTooltipsCount.getValue();
          }
          if (profileViewModelTooltipCurrent != null) {
            // read profileViewModel.TooltipCurrent.getValue()
            profileViewModelTooltipCurrentGetValue = profileViewModelTooltipCurrent.getValue();
          }


          // read androidx.databinding.ViewDataBinding.safeUnbox(profileViewModel.TooltipsCount.getValue())
          profileViewModelTooltipsCountGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelTooltipsCountGetValue);
          // read androidx.databinding.ViewDataBinding.safeUnbox(profileViewModel.TooltipCurrent.getValue())
          profileViewModelTooltipCurrentGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelTooltipCurrentGetValue);
      }
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // All theme-dependent views receive the same theme string, which stays null when there is no
      // model or the LiveData has no value yet, together with colors read from resources through
      // each view.
      com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mboundView2, profileViewModelAppThemeGetValue, 0, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.profile_settings_tutorial_tooltip_background_v4), null, null, null, null, null, null, null, null, null, null);
      com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.tooltipArrowDown, profileViewModelAppThemeGetValue, null, null, 0, 0, 0, 0, 0, androidx.databinding.ViewDataBinding.getColorFromResource(tooltipArrowDown, R.color.profile_settings_tutorial_tooltip_background_v4), 0, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null);
      com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.showForAppThemeV4(this.tooltipProgress, profileViewModelAppThemeGetValue);
      com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipProgress, profileViewModelAppThemeGetValue, 0, androidx.databinding.ViewDataBinding.getColorFromResource(tooltipProgress, R.color.profile_settings_tutorial_tooltip_text_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
      com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipStereoGotIt, profileViewModelAppThemeGetValue, 0, androidx.databinding.ViewDataBinding.getColorFromResource(tooltipStereoGotIt, R.color.profile_settings_tutorial_tooltip_gotit_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
      com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipTextView, profileViewModelAppThemeGetValue, 0, androidx.databinding.ViewDataBinding.getColorFromResource(tooltipTextView, R.color.profile_settings_tutorial_tooltip_text_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x1eL) != 0) {

      // Receives the current index first and the total second; for example, current 2 and count 5
      // are passed as 2 and 5.
      com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTooltipCount(this.tooltipProgress, profileViewModelTooltipCurrentGetValueInt, profileViewModelTooltipsCountGetValueInt);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Only bit 0x10 attaches the listener, so this happens on full rebinds and not on ordinary
      // value changes.
      this.tooltipStereoGotIt.setOnClickListener(mCallback61);
    }
  }
  /**
   * sourceId is not checked because this binding creates only one callback, with id 1.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // profileViewModel != null
    boolean profileViewModelJavaLangObjectNull = false;
    // profileViewModel
    com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel = mProfileViewModel;



    // The model is read once into a local, so the null check and the call below use the same
    // object even if the setter runs in between.
    profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
    if (profileViewModelJavaLangObjectNull) {




      // Nothing happens when no model is bound, so a click before setProfileViewModel is ignored.
      profileViewModel.onTooltipGotItClicked();
    }
  }
}
