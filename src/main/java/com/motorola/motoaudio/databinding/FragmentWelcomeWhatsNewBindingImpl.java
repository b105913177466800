/*
 * Keeps the whats-new screen in step with a WhatsNewFragment and an IntroductionViewModel. The
 * message text comes from the fragment, every view is styled from the view model's app theme
 * value, and the button click is forwarded to the view model. Setters, the observed theme LiveData
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears the bits under the lock, then runs only the blocks whose mask overlaps them.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt;
import com.motorola.motoaudio.core.binding.ViewBindingKt;
import com.motorola.motoaudio.core.livedata.AppThemeLiveData;
import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;
import com.motorola.motoaudio.generated.callback.OnClickListener;
import com.motorola.motoaudio.ui.introduction.IntroductionViewModel;
import com.motorola.motoaudio.ui.introduction.WhatsNewFragment;

public class FragmentWelcomeWhatsNewBindingImpl extends FragmentWelcomeWhatsNewBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, all four slots (root, title, message and button) are filled from the
    // layout's binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback38;

  public FragmentWelcomeWhatsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentWelcomeWhatsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the observed viewModel.appTheme LiveData.
    super(bindingComponent, root, 1
        , (Button) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mainTutorialButton.setTag(null);
    this.mainTutorialMessage.setTag(null);
    this.mainTutorialTitle.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback38 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-refresh bit. It alone enables the block that sets the click listener and
      // the marquee, so those run only after invalidateAll.
      mDirtyFlags = 0x8L;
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
    // binding variable ids: 3 is fragment, 9 is viewModel
    if (3 == variableId) {
      setFragment((WhatsNewFragment) variable);
    }
    else if (9 == variableId) {
      setViewModel((IntroductionViewModel) variable);
    }
    else {
      // Ids other than 3 and 9 return false. A value of the wrong type for either id throws
      // ClassCastException.
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable WhatsNewFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Bit 0x2 only reaches blocks masked with 0xa, so a new fragment updates the message text
      // but not the theme.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setViewModel(@Nullable IntroductionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 reaches the blocks masked with 0xd, so a new view model re-reads the theme and
      // restyles the views without touching the message.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the one registered, by updateLiveDataRegistration in executeBindings. Other
        // slots fall through to false.
        return onChangeViewModelAppTheme((AppThemeLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Returns true only for field id 0, after setting the theme bit 0x1 so the next pass restyles
   * the views.
   */
  private boolean onChangeViewModelAppTheme(AppThemeLiveData ViewModelAppTheme, int fieldId) {
    // 0 means any property of the observed value changed
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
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
    String fragmentWhatsNewMessage = null;
    WhatsNewFragment fragment = mFragment;
    IntroductionViewModel viewModel = mViewModel;
    SharedPreferencesLiveData viewModelAppTheme = null;
    String viewModelAppThemeGetValue = null;

    // 0xa means a fragment change (0x2) or a full refresh (0x8). With a null fragment the message
    // stays null.
    if ((dirtyFlags & 0xaL) != 0) {



                if (fragment != null) {
                  // read fragment.whatsNewMessage
                  fragmentWhatsNewMessage = fragment.getWhatsNewMessage();
                }
    }
    // 0xd means a theme value change (0x1), a view model change (0x4) or a full refresh (0x8). For
    // example, a theme change gives 0x1 & 0xd = 1, while a fragment change gives 0x2 & 0xd = 0.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                  // read viewModel.appTheme
                  viewModelAppTheme = viewModel.getAppTheme();
                }
                // Points the slot 0 observation at the current theme LiveData, or clears it when
                // there is none, so a replaced view model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelAppTheme);


                if (viewModelAppTheme != null) {
                  // read viewModel.appTheme.getValue()
                  viewModelAppThemeGetValue = (String) viewModelAppTheme.getValue();
                }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.mainTutorialButton.setOnClickListener(mCallback38);
      ViewBindingKt.setMarqueeActive(this.mainTutorialButton, true);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // All four views get the same theme value. The colors and drawable passed are resolved from
      // each view's own context.
      ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.mainTutorialButton, viewModelAppThemeGetValue, 0, getColorFromResource(mainTutorialButton, R.color.mainscreen_button_learn_more_text_enabled_v4), 0, 0, 0, 0, 0, 0, null, AppCompatResources.getDrawable(mainTutorialButton.getContext(), R.drawable.mainscreen_button_tryitout), null, null, null, null, null, null, null, null, null, null);
      ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.mainTutorialMessage, viewModelAppThemeGetValue, 0, getColorFromResource(mainTutorialMessage, R.color.activity_tutorial_message_color_V4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
      ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.mainTutorialTitle, viewModelAppThemeGetValue, 0, getColorFromResource(mainTutorialTitle, R.color.activity_tutorial_message_color_V4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
      ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mboundView0, viewModelAppThemeGetValue, 0, 0, null, null, null, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.mainTutorialMessage, fragmentWhatsNewMessage);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    IntroductionViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // True when a view model is set. With none, the click is dropped.
    if (viewModelJavaLangObjectNull) {


      // Every sourceId leads here, and mCallback38 (id 1) is the one listener built in this class.
      viewModel.onWhatsNewEnd();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.appTheme
      flag 1 (0x2L): fragment
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
