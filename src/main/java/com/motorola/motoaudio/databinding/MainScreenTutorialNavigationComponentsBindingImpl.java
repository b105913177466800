/*
 * Binds a tutorial navigation bar to the TutorialViewModel held in mViewModel: a main action
 * button, Next and Previous buttons, and three progress-step images. Each observed LiveData sets
 * its own bit in mDirtyFlags when it changes: isLastState (observed twice), isFirstState,
 * currentState and appTheme. setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings
 * takes and clears those bits under the instance lock, re-reads only the sources whose bits (or
 * the 0x20 and 0x40 bits) are set, renews the observers, then pushes visibility, selection and
 * theme attributes to the views. Clicks come through three listener wrappers that call
 * _internalCallbackOnClick with ids 1 to 3, which forwards to the view model's step methods.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.BR;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.generated.callback.OnClickListener;

public class MainScreenTutorialNavigationComponentsBindingImpl extends MainScreenTutorialNavigationComponentsBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves only the views of this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Stays null, so mapBindings finds views by their binding tags alone, without an id lookup
     * table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click wrapper with source id 1, set on mainTutorialButton; mCallback71 (id 2) goes to the
     * Previous button and mCallback72 (id 3) to the Next button. All three are created once in the
     * constructor and attached in executeBindings only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    /**
     * mapBindings walks root and fills a seven-slot array: index 0 is the ConstraintLayout root,
     * and 1 to 6 are the button, text and image views that the private constructor unpacks.
     */
    public MainScreenTutorialNavigationComponentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainScreenTutorialNavigationComponentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves five observer slots, matching localFieldId 0 to 4 in onFieldChange and
        // the slot numbers given to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the binding tags that mapBindings read, now that each view is held in a field.
        this.mainTutorialButton.setTag(null);
        this.mainTutorialButtonNext.setTag(null);
        this.mainTutorialButtonPrevious.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.welcomeProgressStep1.setTag(null);
        this.welcomeProgressStep2.setTag(null);
        this.welcomeProgressStep3.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial flag value with just 0x40 and schedules the first pass.
        // That pass attaches the listeners and the marquee even before any view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending per-field bits are dropped. This is harmless because
     * 0x40 alone passes every mask tested in executeBindings: 0x61, 0x62, 0x64, 0x68, 0x60, 0x70
     * and 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9 is handled, and it is routed to setViewModel. Any other id returns false
     * and changes nothing; a non-null value of the wrong type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.motorola.motoaudio.ui.tutorial.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 appears in every read mask in executeBindings, so a new or null model re-reads all
     * five LiveData and the state count, and moves each observer slot to the new sources.
     */
    public void setViewModel(@Nullable com.motorola.motoaudio.ui.tutorial.TutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes LiveData change callbacks by the slot used at registration: 0 isLastState, 1
     * isFirstState, 2 currentState, 3 appTheme, 4 the second isLastState registration. An unknown
     * slot returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLastState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFirstState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelLastState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks only its own bit (0x1, 0x2, 0x4, 0x8 or 0x10) and returns true
     * only for BR._all. Any other field id leaves the flags untouched and returns false.
     */
    private boolean onChangeViewModelIsLastState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLastState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFirstState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ViewModelAppTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLastState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change arriving during this pass sets fresh
     * bits and leads to another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive when the view model, a
        // LiveData or its value is null.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLastState = null;
        boolean androidxLifecycleMutableLiveDataGetValueViewModelCurrentStateInt2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFirstState = null;
        boolean viewModelNumberOfStatesInt2 = false;
        java.lang.Boolean androidxLifecycleMutableLiveDataGetValueViewModelIsLastState = null;
        int viewModelGetNumberOfStates = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentState1 = null;
        com.motorola.motoaudio.core.livedata.AppThemeLiveData viewModelAppTheme = null;
        java.lang.Boolean androidxLifecycleMutableLiveDataGetValueViewModelIsFirstState = null;
        java.lang.String androidxLifecycleMutableLiveDataGetValueViewModelAppTheme = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLastState = null;
        boolean androidxLifecycleMutableLiveDataGetValueViewModelIsLastStateBoolean10 = false;
        java.lang.Integer androidxLifecycleMutableLiveDataGetValueViewModelCurrentState = null;
        com.motorola.motoaudio.ui.tutorial.TutorialViewModel viewModel = mViewModel;
        boolean androidxLifecycleMutableLiveDataGetValueViewModelCurrentState2 = false;
        boolean viewModelNumberOfStatesInt1 = false;
        int androidxLifecycleMutableLiveDataGetValueViewModelCurrentStateInt0 = 0;
        boolean androidxLifecycleMutableLiveDataGetValueViewModelIsLastState1Boolean = false;
        boolean androidxLifecycleMutableLiveDataGetValueViewModelIsFirstStateBoolean = false;
        boolean androidxLifecycleMutableLiveDataGetValueViewModelLastStateBoolean = false;
        boolean androidxLifecycleMutableLiveDataGetValueViewModelIsFirstStateBoolean10 = false;
        java.lang.Boolean androidxLifecycleMutableLiveDataGetValueViewModelLastState = null;
        boolean androidxLifecycleMutableLiveDataGetValueViewModelCurrentState1 = false;

        // 0x7f is the union of all seven bits, so no source is read when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs on the slot-0 bit, a new model (0x20) or a full refresh (0x40); each read block
            // below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLastState
                        viewModelIsLastState = viewModel.isLastState();
                    }
                    // Points slot 0 at whatever LiveData the current model returns; a null
                    // argument leaves the slot with no source to observe.
                    updateLiveDataRegistration(0, viewModelIsLastState);


                    // A missing LiveData or value leaves the Boolean null. safeUnbox then gives
                    // false and its negation true, so the Next button is shown unless isLastState
                    // is actually true.
                    if (viewModelIsLastState != null) {
                        // read viewModel.isLastState.getValue()
                        androidxLifecycleMutableLiveDataGetValueViewModelIsLastState = viewModelIsLastState.getValue();
                    }


                    // read viewModel.isLastState.getValue().booleanValue()
                    androidxLifecycleMutableLiveDataGetValueViewModelIsLastStateBoolean10 = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataGetValueViewModelIsLastState);
                    // read viewModel.isLastState.getValue().booleanValue().not()
                    androidxLifecycleMutableLiveDataGetValueViewModelIsLastState1Boolean = !androidxLifecycleMutableLiveDataGetValueViewModelIsLastStateBoolean10;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFirstState
                        viewModelIsFirstState = viewModel.isFirstState();
                    }
                    // Slot 1 observes isFirstState. Its negated value drives the Previous button,
                    // which is hidden on the first step and shown when the value is null.
                    updateLiveDataRegistration(1, viewModelIsFirstState);


                    if (viewModelIsFirstState != null) {
                        // read viewModel.isFirstState.getValue()
                        androidxLifecycleMutableLiveDataGetValueViewModelIsFirstState = viewModelIsFirstState.getValue();
                    }


                    // read viewModel.isFirstState.getValue().booleanValue()
                    androidxLifecycleMutableLiveDataGetValueViewModelIsFirstStateBoolean10 = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataGetValueViewModelIsFirstState);
                    // read viewModel.isFirstState.getValue().booleanValue().not()
                    androidxLifecycleMutableLiveDataGetValueViewModelIsFirstStateBoolean = !androidxLifecycleMutableLiveDataGetValueViewModelIsFirstStateBoolean10;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentState
                        viewModelCurrentState1 = viewModel.getCurrentState();
                    }
                    // Slot 2 observes currentState, the step index that selects one progress
                    // image.
                    updateLiveDataRegistration(2, viewModelCurrentState1);


                    // The index picks the image: 0 selects step 1, 1 selects step 2 and 2 selects
                    // step 3. For example, 1 makes the ==0 and ==2 tests false and ==1 true, so
                    // only welcomeProgressStep2 is selected. A null value unboxes to 0 and selects
                    // step 1; any value outside 0 to 2 selects none.
                    if (viewModelCurrentState1 != null) {
                        // read viewModel.currentState.getValue()
                        androidxLifecycleMutableLiveDataGetValueViewModelCurrentState = viewModelCurrentState1.getValue();
                    }


                    // read viewModel.currentState.getValue().intValue()
                    androidxLifecycleMutableLiveDataGetValueViewModelCurrentStateInt0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataGetValueViewModelCurrentState);
                    // read viewModel.currentState.getValue().intValue() == 2
                    androidxLifecycleMutableLiveDataGetValueViewModelCurrentStateInt2 = (androidxLifecycleMutableLiveDataGetValueViewModelCurrentStateInt0) == (2);
                    // read viewModel.currentState.getValue().intValue() == 0
                    androidxLifecycleMutableLiveDataGetValueViewModelCurrentState2 = (androidxLifecycleMutableLiveDataGetValueViewModelCurrentStateInt0) == (0);
                    // read viewModel.currentState.getValue().intValue() == 1
                    androidxLifecycleMutableLiveDataGetValueViewModelCurrentState1 = (androidxLifecycleMutableLiveDataGetValueViewModelCurrentStateInt0) == (1);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appTheme
                        viewModelAppTheme = viewModel.getAppTheme();
                    }
                    // Slot 3 observes the theme; its String value goes unchanged to every theme
                    // helper and stays null when the model or LiveData is missing.
                    updateLiveDataRegistration(3, viewModelAppTheme);


                    if (viewModelAppTheme != null) {
                        // read viewModel.appTheme.getValue()
                        androidxLifecycleMutableLiveDataGetValueViewModelAppTheme = viewModelAppTheme.getValue();
                    }
            }
            // The state count is a plain method call with no LiveData behind it, so it is re-read
            // only when a model is set or on a full refresh. A count of 0 or 1 hides all three
            // steps, 2 shows steps 1 and 2, and 3 or more shows all three.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNumberOfStates()
                    viewModelGetNumberOfStates = viewModel.getNumberOfStates();
                }


                // read viewModel.getNumberOfStates() >= 2
                viewModelNumberOfStatesInt1 = (viewModelGetNumberOfStates) >= (2);
                // read viewModel.getNumberOfStates() >= 3
                viewModelNumberOfStatesInt2 = (viewModelGetNumberOfStates) >= (3);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLastState
                        viewModelLastState = viewModel.isLastState();
                    }
                    // isLastState is registered a second time in slot 4. This copy, unnegated,
                    // drives mainTutorialButton, while slot 0's negated copy drives the Next
                    // button.
                    updateLiveDataRegistration(4, viewModelLastState);


                    if (viewModelLastState != null) {
                        // read viewModel.isLastState.getValue()
                        androidxLifecycleMutableLiveDataGetValueViewModelLastState = viewModelLastState.getValue();
                    }


                    // read viewModel.isLastState.getValue().booleanValue()
                    androidxLifecycleMutableLiveDataGetValueViewModelLastStateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataGetValueViewModelLastState);
            }
        }
        // Listeners and the marquee read no model data, so they are set only when 0x40 is present,
        // first through the constructor's invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mainTutorialButton.setOnClickListener(mCallback70);
            com.motorola.motoaudio.core.binding.ViewBindingKt.setMarqueeActive(this.mainTutorialButton, true);
            this.mainTutorialButtonNext.setOnClickListener(mCallback72);
            this.mainTutorialButtonPrevious.setOnClickListener(mCallback71);
        }
        // The main button follows the slot-4 isLastState value.
        if ((dirtyFlags & 0x70L) != 0) {

            com.motorola.motoaudio.core.binding.ViewBindingKt.visibleOrInvisible(this.mainTutorialButton, androidxLifecycleMutableLiveDataGetValueViewModelLastStateBoolean);
        }
        // A theme change, new model or full refresh restyles all six views together, each with the
        // same theme string and its own fixed colour, drawable and text resources.
        if ((dirtyFlags & 0x68L) != 0) {

            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.mainTutorialButton, androidxLifecycleMutableLiveDataGetValueViewModelAppTheme, 0, androidx.databinding.ViewDataBinding.getColorFromResource(mainTutorialButton, R.color.mainscreen_button_learn_more_text_enabled_v4), 0, 0, 0, 0, 0, 0, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mainTutorialButton.getContext(), R.drawable.mainscreen_button_tryitout), null, null, null, null, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(mainTutorialButtonNext, androidxLifecycleMutableLiveDataGetValueViewModelAppTheme, 0, androidx.databinding.ViewDataBinding.getColorFromResource(mainTutorialButtonNext, R.color.welcome_button_color_enabled_v4), 0, 0, androidx.databinding.ViewDataBinding.getColorFromResource(mainTutorialButtonNext, R.color.welcome_button_color_enabled), 0, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(mainTutorialButtonNext.getContext(), R.drawable.ic_arrow_next), null, null, null, null, null, null, null, null, null, null, mainTutorialButtonNext.getResources().getString(R.string.main_screen_tutorial_next));
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(mainTutorialButtonPrevious, androidxLifecycleMutableLiveDataGetValueViewModelAppTheme, 0, androidx.databinding.ViewDataBinding.getColorFromResource(mainTutorialButtonPrevious, R.color.welcome_button_color_enabled_v4), 0, 0, androidx.databinding.ViewDataBinding.getColorFromResource(mainTutorialButtonPrevious, R.color.welcome_button_color_enabled), 0, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(mainTutorialButtonPrevious.getContext(), R.drawable.ic_arrow_back), null, null, null, null, null, null, null, null, null, null, mainTutorialButtonPrevious.getResources().getString(R.string.main_screen_tutorial_previous));
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.welcomeProgressStep1, androidxLifecycleMutableLiveDataGetValueViewModelAppTheme, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(welcomeProgressStep1.getContext(), R.drawable.ic_tutorial_progress_v4), 0, 0, 0, 0, 0, 0, 0, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.welcomeProgressStep2, androidxLifecycleMutableLiveDataGetValueViewModelAppTheme, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(welcomeProgressStep2.getContext(), R.drawable.ic_tutorial_progress_v4), 0, 0, 0, 0, 0, 0, 0, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.welcomeProgressStep3, androidxLifecycleMutableLiveDataGetValueViewModelAppTheme, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(welcomeProgressStep3.getContext(), R.drawable.ic_tutorial_progress_v4), 0, 0, 0, 0, 0, 0, 0, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null);
        }
        // Next follows the negated slot-0 value computed above.
        if ((dirtyFlags & 0x61L) != 0) {

            com.motorola.motoaudio.core.binding.ViewBindingKt.setVisibleOrGone(this.mainTutorialButtonNext, androidxLifecycleMutableLiveDataGetValueViewModelIsLastState1Boolean);
        }
        // Previous follows the negated isFirstState value.
        if ((dirtyFlags & 0x62L) != 0) {

            com.motorola.motoaudio.core.binding.ViewBindingKt.setVisibleOrGone(this.mainTutorialButtonPrevious, androidxLifecycleMutableLiveDataGetValueViewModelIsFirstStateBoolean);
        }
        // Exactly one of the three flags is true for an index of 0, 1 or 2, as traced in the
        // currentState block.
        if ((dirtyFlags & 0x64L) != 0) {

            com.motorola.motoaudio.core.binding.ViewBindingKt.setViewSelected(this.welcomeProgressStep1, androidxLifecycleMutableLiveDataGetValueViewModelCurrentState2);
            com.motorola.motoaudio.core.binding.ViewBindingKt.setViewSelected(this.welcomeProgressStep2, androidxLifecycleMutableLiveDataGetValueViewModelCurrentState1);
            com.motorola.motoaudio.core.binding.ViewBindingKt.setViewSelected(this.welcomeProgressStep3, androidxLifecycleMutableLiveDataGetValueViewModelCurrentStateInt2);
        }
        // Steps 1 and 2 share the count >= 2 test; step 3 needs a count of 3 or more.
        if ((dirtyFlags & 0x60L) != 0) {

            com.motorola.motoaudio.core.binding.ViewBindingKt.setVisibleOrGone(this.welcomeProgressStep1, viewModelNumberOfStatesInt1);
            com.motorola.motoaudio.core.binding.ViewBindingKt.setVisibleOrGone(this.welcomeProgressStep2, viewModelNumberOfStatesInt1);
            com.motorola.motoaudio.core.binding.ViewBindingKt.setVisibleOrGone(this.welcomeProgressStep3, viewModelNumberOfStatesInt2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.motorola.motoaudio.ui.tutorial.TutorialViewModel viewModel = mViewModel;



        // viewModel was copied from mViewModel once above, so the null check and the call act on
        // the same object even if setViewModel runs meanwhile. Id 1 (main button) and id 3 (Next)
        // both call onNextState, and id 2 (Previous) calls onPreviousState. A null model or an
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNextState();
                }
                break;
            }
            case 2: {




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPreviousState();
                }
                break;
            }
            case 3: {




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNextState();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
