/*
 * Generated data binding for the landscape layout of the third tutorial screen; it themes a close
 * button, a title, a message and the root layout from the view model's app theme, and routes close
 * clicks to the view model. Changes are tracked as bits in mDirtyFlags: 0x1 for the observed theme
 * LiveData, 0x2 for a new view model and 0x4 for a full rebind. Setters and LiveData callbacks set
 * bits and ask for a rebind, and executeBindings later reads and clears those bits and reapplies
 * the views. The click listener is built once in the constructor and only attached on a full
 * rebind.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;

public class MainScreenTutorialStep3BindingLandImpl extends MainScreenTutorialStep3Binding implements com.motorola.motoaudio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags: 0x1 viewModel.appTheme, 0x2 viewModel, 0x4 initial bind
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Views at indices 4 and 5 have no binding expressions, so they are found by id here
        // rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_image, 4);
        sViewsWithIds.put(R.id.tutorial_content_layout, 5);
    }

    public MainScreenTutorialStep3BindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root layout, 1 to 3 are the bound title, close button and
        // message, and 4 and 5 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainScreenTutorialStep3BindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed LiveData, the app theme, tracked as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        // Clearing the tags left by mapBindings keeps them from being mapped again.
        this.mainTutorialButtonClose.setTag(null);
        this.mainTutorialMessage.setTag(null);
        this.mainTutorialTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; this is the only
        // callback the class creates.
        mCallback1 = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 1);
        // Starts with the full-rebind bit so the first executeBindings attaches the click listener
        // and applies theming.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 alone still passes every mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means views are stale; the lock matches the writers of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only one this binding accepts; any other id leaves state unchanged
        // and returns false.
        if (9 == variableId) {
            setViewModel((com.motorola.motoaudio.ui.tutorial.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.motorola.motoaudio.ui.tutorial.TutorialViewModel ViewModel) {
        // Only 0x2 is set, but executeBindings tests the combined mask 0x7, so a new view model
        // still rereads the theme and rethemes every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the theme LiveData registered in executeBindings; other ids
                // report no change.
                return onChangeViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ViewModelAppTheme, int fieldId) {
        // A true result marks the binding stale through the 0x1 bit; any other field id is
        // ignored.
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
        // Reading and zeroing the flags under one lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppThemeGetValue = null;
        com.motorola.motoaudio.ui.tutorial.TutorialViewModel viewModel = mViewModel;
        int viewModelAppThemeImageViewColorsColorCommonText = 0;
        com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData<java.lang.String> viewModelAppTheme = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.appTheme
                    viewModelAppTheme = viewModel.getAppTheme();
                }
            // Runs even when the view model is null, so a LiveData from an earlier view model
            // stops being observed; with a null view model the theme value stays null and is
            // passed on as null.
            updateLiveDataRegistration(0, viewModelAppTheme);


            if (viewModelAppTheme != null) {
                // read ViewModel.appTheme.getValue()
                viewModelAppThemeGetValue = viewModelAppTheme.getValue();
            }
            // read androidx.databinding.ViewDataBinding.getColorFromResource(com.motorola.motoaudio.databinding.MainScreenTutorialStep3BindingLandImpl.this.mainTutorialButtonClose, R.color.main_tutorial_button_close_color_v4)
            viewModelAppThemeImageViewColorsColorCommonText = androidx.databinding.ViewDataBinding.getColorFromResource(mainTutorialButtonClose, R.color.main_tutorial_button_close_color_v4);
        }
        // Only a full rebind attaches the listener; a theme change or a new view model never
        // reattaches it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mainTutorialButtonClose.setOnClickListener(mCallback1);
        }
        // Every theming call gets the same theme string plus a color resolved from a resource on
        // its own view, e.g. the title also gets its top padding dimension as a Float.
        if ((dirtyFlags & 0x7L) != 0) {

            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.mainTutorialButtonClose, viewModelAppThemeGetValue, null, null, 0, 0, 0, 0, 0, viewModelAppThemeImageViewColorsColorCommonText, 0, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null);
            // read androidx.databinding.ViewDataBinding.getColorFromResource(com.motorola.motoaudio.databinding.MainScreenTutorialStep3BindingLandImpl.this.mainTutorialMessage, R.color.activity_tutorial_message_color_v4)
            int viewModelAppThemeTextViewAttributesColorCommonTextMainTutorialMessageAndroidColorCommon = androidx.databinding.ViewDataBinding.getColorFromResource(mainTutorialMessage, R.color.activity_tutorial_message_color_v4);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.mainTutorialMessage, viewModelAppThemeGetValue, 0, viewModelAppThemeTextViewAttributesColorCommonTextMainTutorialMessageAndroidColorCommon, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            // read androidx.databinding.ViewDataBinding.getColorFromResource(com.motorola.motoaudio.databinding.MainScreenTutorialStep3BindingLandImpl.this.mainTutorialTitle, R.color.activity_tutorial_text_color_v4)
            int viewModelAppThemeTextViewAttributesColorCommonTextMainTutorialTitleAndroidColorCommon = androidx.databinding.ViewDataBinding.getColorFromResource(mainTutorialTitle, R.color.activity_tutorial_text_color_v4);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.mainTutorialTitle, viewModelAppThemeGetValue, 0, viewModelAppThemeTextViewAttributesColorCommonTextMainTutorialTitleAndroidColorCommon, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, Float.valueOf(this.mainTutorialTitle.getResources().getDimension(R.dimen.main_tutorial_title_padding_top_v4)), null, null, null, null);
            // read androidx.databinding.ViewDataBinding.getColorFromResource(com.motorola.motoaudio.databinding.MainScreenTutorialStep3BindingLandImpl.this.mboundView0, R.color.transparent)
            int viewModelAppThemeViewAttributesColorViewTransparent = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.transparent);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mboundView0, viewModelAppThemeGetValue, 0, viewModelAppThemeViewAttributesColorViewTransparent, null, null, null, null, null, null, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click after setViewModel(null) does nothing;
        // sourceId is not checked because only one callback exists.
        com.motorola.motoaudio.ui.tutorial.TutorialViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTutorialEnd();
        }
    }
}
