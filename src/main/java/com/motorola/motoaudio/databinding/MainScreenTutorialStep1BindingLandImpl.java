/*
 * Binds a tutorial screen whose content sits in a ScrollView to a WelcomeOneFragment and a
 * TutorialViewModel. Setters and LiveData callbacks mark bits in mDirtyFlags and request a rebind.
 * executeBindings then clears the bits and updates only the affected views. The bits are 0x1
 * isEditSupported, 0x2 app theme, 0x4 fragment, 0x8 view model and 0x10 invalidate-all. A
 * close-button click reaches _internalCallbackOnClick through mCallback, which ends the tutorial
 * on the current view model. The Lottie image and the ScrollView are held but never restyled or
 * bound to data.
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

public class MainScreenTutorialStep1BindingLandImpl extends MainScreenTutorialStep1Binding implements OnClickListener.Listener {

    /**
     * Null because no other bound layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Lists views that carry no binding expressions, so mapBindings finds them by id and stores
     * them at the given array index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root ConstraintLayout from slot 0; only the theme pass touches it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Created once with source id 1 and attached to the close button on a full invalidation.
     */
    @Nullable
    private final View.OnClickListener mCallback;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The image and the content layout are found by id, so their slots, 4 and 5, must stay
        // below the array size of 6 passed to mapBindings.
        sViewsWithIds.put(com.motorola.motoaudio.R.id.tutorial_image, 4);
        sViewsWithIds.put(com.motorola.motoaudio.R.id.tutorial_content_layout, 5);
    }

    public MainScreenTutorialStep1BindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 title, 2 close button, 3 message, 4 image, 5 ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainScreenTutorialStep1BindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers LiveData slot 0 (isEditSupported) and slot 1 (app
        // theme).
        super(bindingComponent, root, 2
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ScrollView) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        );
        // Only the tagged views are cleared; the image and the ScrollView were found by id and
        // carry no binding tag.
        this.mainTutorialButtonClose.setTag(null);
        this.mainTutorialMessage.setTag(null);
        this.mainTutorialTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root so that bind lookups on the root return it.
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Sets 0x10, which every group mask contains, so the first pass binds everything and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x10 alone already forces every group to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 9 match the ids notified in the setters. Any other id returns false and leaves
        // state as it was.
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
     * Bit 0x4 appears only in the 0x1d mask, so a new fragment recomputes just the intro message.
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
     * Bit 0x8 appears in 0x1d, 0x18 and 0x1a, so a new view model refreshes all derived values and
     * both LiveData registrations.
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
        // The case numbers are the slots used by updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEditSupported((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, marks bit 0x1 and returns true to request a rebind.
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
     * Same as the handler above, but it marks the theme bit 0x2.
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
        // Reading and zeroing under the lock means any change made during the pass sets new bits
        // for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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


            // Example: a theme change gives dirtyFlags 0x2, and 0x2 & 0x1d is zero, so the message
            // is not recomputed; only the 0x1a block runs.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditSupported
                        viewModelIsEditSupported = viewModel.isEditSupported();
                    }
                    // With a null view model this clears slot 0; otherwise it observes the current
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelIsEditSupported);


                    // safeUnbox below maps a missing value to false before it reaches the
                    // fragment.
                    if (viewModelIsEditSupported != null) {
                        // read viewModel.isEditSupported.getValue()
                        viewModelIsEditSupportedGetValue = viewModelIsEditSupported.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditSupported.getValue())
                    viewModelIsEditSupportedGetValueUnboxViewModelIsEditSupported = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditSupportedGetValue);

                    // No fragment leaves the message null, which clears the text below.
                    if (fragment != null) {
                        // read fragment.getIntroductionMessage(viewModel.isEditSupported.getValue())
                        fragmentIntroductionMessageViewModelIsEditSupported = fragment.getIntroductionMessage(viewModelIsEditSupportedGetValueUnboxViewModelIsEditSupported);
                    }
            }
            // The stored version is not observed; it is reread only on a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.storedAppVer
                        viewModelStoredAppVer = viewModel.getStoredAppVersion();
                    }
            }
            // Runs on 0x2, 0x8 or 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.appTheme
                        viewModelAppTheme = viewModel.getAppTheme();
                    }
                    // Slot 1 makes later theme changes reach onChangeViewModelAppTheme.
                    updateLiveDataRegistration(1, viewModelAppTheme);


                    // The theme stays null when no view model or no value is present.
                    if (viewModelAppTheme != null) {
                        // read viewModel.appTheme.getValue()
                        viewModelAppThemeGetValue = (java.lang.String) viewModelAppTheme.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The handler reads mViewModel at click time, so setting a view model later needs no
            // re-attach.
            this.mainTutorialButtonClose.setOnClickListener(mCallback);
        }
        // Styles four views: close button, message, title and root; the image is left unstyled.
        if ((dirtyFlags & 0x1aL) != 0) {

            {
			// Each color is resolved through the view it styles, so it uses that view's resources.
			int colorFromResourceR = com.motorola.motoaudio.R.color.main_tutorial_button_close_color_v4;
			int colorFromResource = getColorFromResource(mainTutorialButtonClose, colorFromResourceR);

			// Only the theme and the close-button color are given; all other arguments are zero or
			// null.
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

			// The title also gets the main_tutorial_title_padding_top_v4 dimension as a Float.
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

			// The root gets the theme and a transparent color.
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
            }}
        if ((dirtyFlags & 0x1dL) != 0) {

            // The 0x1d mask covers the fragment, isEditSupported, the view model and a full
            // invalidation, which are all the inputs to the message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTutorialMessage, fragmentIntroductionMessageViewModelIsEditSupported);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The title is fed the stored app version whenever the view model changes.
            com.motorola.motoaudio.core.binding.TextViewBindingKt.showCustomProfilesTitle(this.mainTutorialTitle, viewModelStoredAppVer);
        }
    }
    /**
     * sourceId is ignored because only callback 1 exists. The local copy keeps the null check and
     * the call on one object. A click with no view model does nothing.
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
