/*
 * Binds the close button, title, message and root layout of a tutorial screen, in a layout that
 * also holds a content scroll view, to a TutorialViewModel. The app theme LiveData from the view
 * model colors those four views, and a click on the close button calls onTutorialEnd. State
 * changes become bits in mDirtyFlags, and executeBindings consumes them. The theme bit is set when
 * the registered LiveData reports through onFieldChange, the view model bit by setViewModel, and
 * the full bit by invalidateAll.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.livedata.AppThemeLiveData;
import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;
import com.motorola.motoaudio.generated.callback.OnClickListener;
import com.motorola.motoaudio.ui.tutorial.TutorialViewModel;

public class MainScreenTutorialStep2BindingLandImpl extends MainScreenTutorialStep2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_image, 4);
        // Unlike the other layout mapping, tutorial_content_layout gets slot 5 here, so
        // mapBindings must be told there are 6 slots.
        sViewsWithIds.put(R.id.tutorial_content_layout, 5);
    }

    /**
     * Initially all bits are set; the constructor's invalidateAll replaces that with 4 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    @Nullable
    private final View.OnClickListener mCallback;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TutorialViewModel viewModel = mViewModel;
        String viewModelAppThemeValue = null;
        SharedPreferencesLiveData viewModelAppTheme = null;

        // Mask 7 = 1 | 2 | 4, so any pending change re-reads the theme. After a theme change alone
        // the flags are 1, and 1 & 7 = 1, which passes.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                viewModelAppTheme = viewModel.getAppTheme();
            }
            // Without this registration, later changes to the theme value would never reach
            // onFieldChange. With a null view model it passes null, which removes the old
            // observer.
            updateLiveDataRegistration(0, viewModelAppTheme);

            if (viewModelAppTheme != null) {
                // The value stays null if the view model, the LiveData or its value is missing,
                // and the setters below then receive a null theme.
                viewModelAppThemeValue = (String)viewModelAppTheme.getValue();
            }
        }
        // Flag 4 is only set by invalidateAll, so in practice the listener is attached once, on
        // the first pass after construction.
        if ((dirtyFlags & 4L) != 0L) {
            this.mainTutorialButtonClose.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 7L) != 0L) {
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.mainTutorialButtonClose, viewModelAppThemeValue, null, null, 0, 0, 0, 0, 0, getColorFromResource(this.mainTutorialButtonClose, R.color.main_tutorial_button_close_color_v4), 0, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null);
            // Each setter pairs the current theme string with a fixed color taken from resources,
            // so every theme change re-applies colors in this single pass.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.mainTutorialMessage, viewModelAppThemeValue, 0, getColorFromResource(this.mainTutorialMessage, R.color.activity_tutorial_message_color_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.mainTutorialTitle, viewModelAppThemeValue, 0, getColorFromResource(this.mainTutorialTitle, R.color.activity_tutorial_text_color_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, this.mainTutorialTitle.getResources().getDimension(R.dimen.main_tutorial_title_padding_top_v4), null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.rootConstraintLayout, viewModelAppThemeValue, 0, getColorFromResource(this.rootConstraintLayout, R.color.transparent), null, null, null, null, null, null, null, null, null, null);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;
        // Any id other than 9 returns false, which tells the caller the variable does not belong
        // to this binding.
        if (9 == variableId) {
            setViewModel((TutorialViewModel) variable);
        }
        else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public void setViewModel(@Nullable TutorialViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Setting only flag 2 re-reads the theme from the new view model through mask 7 but
            // leaves the click listener untouched.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the theme LiveData, is ever registered; anything else falls
                // through to false.
                return onChangeViewModelAppTheme((AppThemeLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAppTheme(AppThemeLiveData ViewModelAppTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public MainScreenTutorialStep2BindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, title, close button and message, then the two views named in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainScreenTutorialStep2BindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the scroll view from slot 5 takes the position that the other mapping fills with
        // null.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        this.mainTutorialButtonClose.setTag(null);
        this.mainTutorialMessage.setTag(null);
        this.mainTutorialTitle.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // mCallback is created just before this call, so the first pass with flag 4 attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is looked up when the click happens, and a click with none set is
        // ignored.
        TutorialViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onTutorialEnd();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.appTheme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
