/*
 * Binds one tutorial screen's views to a WelcomeOneFragment and a TutorialViewModel. The setters
 * and the LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads and clears those bits and updates only the views whose inputs changed. The bits are
 * 0x1 for isEditSupported, 0x2 for the app theme, 0x4 for the fragment, 0x8 for the view model and
 * 0x10 for a full invalidation. A close-button click goes through mCallback to
 * _internalCallbackOnClick, which calls onTutorialEnd on whatever view model is set at that
 * moment.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.generated.callback.OnClickListener;

public class MainScreenTutorialStep1BindingImpl extends MainScreenTutorialStep1Binding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Null, so every view slot is filled from views that carry binding tags, not from plain ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array; the theme pass gives it a
     * transparent color.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Built once in the constructor with source id 1. It is attached to the close button only when
     * the 0x10 bit is set.
     */
    @Nullable
    private final View.OnClickListener mCallback;

    static {
        sIncludes = null;

        sViewsWithIds = null;

    }

    public MainScreenTutorialStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 title, 2 close button, 3 message, 4 Lottie image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainScreenTutorialStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two LiveData registration slots used in executeBindings: 0
        // for isEditSupported and 1 for the app theme. The fifth view argument is null here, while
        // MainScreenTutorialStep1BindingLandImpl passes a ScrollView in that position.
        super(bindingComponent, root, 2
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                 , null
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        );
        // The tags were only needed so mapBindings could find these views; clearing them returns
        // the tag slot to the views.
        this.mainTutorialButtonClose.setTag(null);
        this.mainTutorialMessage.setTag(null);
        this.mainTutorialTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tutorialImage.setTag(null);
        // Ties this binding to the root view, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Sets 0x10, so the first executeBindings attaches the click listener and recomputes every
        // value group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough: every group mask (0x1d, 0x18, 0x1a)
                // contains 0x10, so a full invalidation already covers all other bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 9 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing. A variable of the wrong type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setFragment((com.motorola.motoaudio.ui.tutorial.WelcomeOneFragment) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.motorola.motoaudio.ui.tutorial.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the intro message is then bound as null. Bit 0x4 falls only in the 0x1d
     * mask, so the message is the only view it recomputes.
     */
    public void setFragment(@Nullable com.motorola.motoaudio.ui.tutorial.WelcomeOneFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in all three group masks, so a new view model refreshes the message, the title
     * and the theme, and re-registers both LiveData slots.
     */
    public void setViewModel(@Nullable com.motorola.motoaudio.ui.tutorial.TutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; any unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEditSupported((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value as a whole changed. Returning true tells the base class
     * to schedule a rebind.
     */
    private boolean onChangeViewModelIsEditSupported(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditSupported, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same contract as the isEditSupported handler, but it marks the theme bit 0x2.
     */
    private boolean onChangeViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ViewModelAppTheme, int fieldId) {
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
        // The bits are snapshotted and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All derived values start as null or false, so with no view model or fragment the views
        // receive null.
        java.lang.String viewModelStoredAppVer = null;
        com.motorola.motoaudio.ui.tutorial.WelcomeOneFragment fragment = mFragment;
        java.lang.String fragmentIntroductionMessageViewModelIsEditSupported = null;
        com.motorola.motoaudio.ui.tutorial.TutorialViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsEditSupportedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEditSupported = null;
        java.lang.String viewModelAppThemeGetValue = null;
        boolean viewModelIsEditSupportedGetValueUnboxViewModelIsEditSupported = false;
        com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData viewModelAppTheme = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only setFragment was called, so dirtyFlags is 0x4. Then 0x4 & 0x1d is
            // nonzero and the message is recomputed, while 0x4 & 0x18 and 0x4 & 0x1a are both
            // zero, so the title and theme are skipped.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditSupported
                        viewModelIsEditSupported = viewModel.isEditSupported();
                    }
                    // Re-registering each time keeps slot 0 observing the current view model's
                    // LiveData; a null here clears the slot.
                    updateLiveDataRegistration(0, viewModelIsEditSupported);


                    // The LiveData may not hold a value yet; safeUnbox below then turns the null
                    // into false.
                    if (viewModelIsEditSupported != null) {
                        // read viewModel.isEditSupported.getValue()
                        viewModelIsEditSupportedGetValue = viewModelIsEditSupported.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditSupported.getValue())
                    viewModelIsEditSupportedGetValueUnboxViewModelIsEditSupported = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditSupportedGetValue);

                    // Without a fragment the message stays null, and the setText below clears the
                    // text.
                    if (fragment != null) {
                        // read fragment.getIntroductionMessage(viewModel.isEditSupported.getValue())
                        fragmentIntroductionMessageViewModelIsEditSupported = fragment.getIntroductionMessage(viewModelIsEditSupportedGetValueUnboxViewModelIsEditSupported);
                    }
            }
            // The stored app version is read once and not observed, so a later change to it
            // rebinds only when the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.storedAppVer
                        viewModelStoredAppVer = viewModel.getStoredAppVersion();
                    }
            }
            // The theme group runs on a theme change (0x2), a new view model (0x8) or a full
            // invalidation (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.appTheme
                        viewModelAppTheme = viewModel.getAppTheme();
                    }
                    // Registering in slot 1 is what makes a theme change call
                    // onChangeViewModelAppTheme.
                    updateLiveDataRegistration(1, viewModelAppTheme);


                    // The value is cast to String; it stays null when the view model or its theme
                    // LiveData is missing.
                    if (viewModelAppTheme != null) {
                        // read viewModel.appTheme.getValue()
                        viewModelAppThemeGetValue = (java.lang.String) viewModelAppTheme.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidation. Replacing the view model later needs no
            // re-attach, because the click handler reads mViewModel at click time.
            this.mainTutorialButtonClose.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            {
			// Colors are resolved against each view's own resources on every theme pass, so they
			// follow the current configuration.
			int colorFromResourceR = com.motorola.motoaudio.R.color.main_tutorial_button_close_color_v4;
			int colorFromResource = getColorFromResource(mainTutorialButtonClose, colorFromResourceR);

			// Only the theme string and the resolved close-button color are supplied; every other
			// argument is zero or null.
			com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.mainTutorialButtonClose, viewModelAppThemeGetValue, null,
					null, 0,
					0,
					0,
					0,
					0,
					colorFromResource, 0,
					0,
					null,
					null,
					0,
					0,
					0, 0, null, null, null, null, null, null
			);
			colorFromResourceR = com.motorola.motoaudio.R.color.activity_tutorial_message_color_v4;
			colorFromResource = getColorFromResource(mainTutorialMessage, colorFromResourceR);

			com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.mainTutorialMessage, viewModelAppThemeGetValue, 0,
					colorFromResource, 0,
					0,
					0,
					0,
					0,
					0, null,
					null,
					null,
					null,
					null,
					null, null, null, null, null, null, null
			);
			colorFromResourceR = com.motorola.motoaudio.R.color.activity_tutorial_text_color_v4;
			colorFromResource = getColorFromResource(mainTutorialTitle, colorFromResourceR);

			// Unlike the message, the title also receives a dimension read from
			// main_tutorial_title_padding_top_v4, boxed as a Float.
			com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.mainTutorialTitle, viewModelAppThemeGetValue, 0,
					colorFromResource, 0,
					0,
					0,
					0,
					0,
					0, null,
					null,
					null,
					null,
					null,
					null, null,
					Float.valueOf(this.mainTutorialTitle.getResources().getDimension(com.motorola.motoaudio.R.dimen.main_tutorial_title_padding_top_v4)), null,
					null,
					null,
					null
			);
			colorFromResourceR = com.motorola.motoaudio.R.color.transparent;
			colorFromResource = getColorFromResource(mboundView0, colorFromResourceR);

			// The root receives the theme and a transparent color; the remaining arguments are
			// null.
			com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mboundView0, viewModelAppThemeGetValue, 0,
					colorFromResource, null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null
			);
			com.airbnb.lottie.LottieAnimationView lottieAnimationView = this.tutorialImage;
			// The image receives no color, only the theme and this dimension, passed in a Float
			// named marginTop.
			Float marginTop = lottieAnimationView.getResources().getDimension(com.motorola.motoaudio.R.dimen.main_tutorial_image_text_gap_v4);

			com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.tutorialImage, viewModelAppThemeGetValue, null,
					null, 0,
					0,
					0,
					0,
					0,
					0, 0,
					0,
					null,
					null,
					0,
					0,
					0, 0, null, marginTop, null, null, null, null
			);
            }}
        if ((dirtyFlags & 0x1dL) != 0) {

            // The message depends on both the fragment and isEditSupported, which is why its mask
            // 0x1d includes 0x4 and 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTutorialMessage, fragmentIntroductionMessageViewModelIsEditSupported);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.motorola.motoaudio.core.binding.TextViewBindingKt.showCustomProfilesTitle(this.mainTutorialTitle, viewModelStoredAppVer);
        }
    }
    /**
     * Only one callback (id 1) exists, so sourceId is not checked. mViewModel is copied to a local
     * so the null check and the call see the same object. With no view model, a click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.motorola.motoaudio.ui.tutorial.TutorialViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTutorialEnd();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
