/*
 * Binds a welcome screen's frame and linear layout to the theme string of an introduction view
 * model. Setting the model marks it dirty and requests a rebind. The bind pass then reads the
 * model's theme LiveData, observes it in local field slot 0, and passes its value to theme binding
 * adapters. A new LiveData value comes back through onFieldChange, which marks the theme dirty for
 * the next pass. The dirty bits live in mDirtyFlags under this object's lock.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the one LiveData slot; array slot
        // 1 becomes content and slot 0 becomes mainLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.content.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x8 alone is enough because 0x8 & 0xb is
                // non-zero, so executeBindings redoes everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 1 pick the view model and the activity; any other id returns false, and a
        // value of the wrong type fails the cast.
        if (5 == variableId) {
            setIntroductionViewModel((com.motorola.motoaudio.ui.introduction.IntroductionViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.motorola.motoaudio.ui.introduction.IntroductionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIntroductionViewModel(@Nullable com.motorola.motoaudio.ui.introduction.IntroductionViewModel IntroductionViewModel) {
        this.mIntroductionViewModel = IntroductionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.motorola.motoaudio.ui.introduction.IntroductionActivity Activity) {
        // Only stores the value, with no dirty bit or rebind, and bit 0x4 lies outside mask 0xb,
        // so the activity never changes a bind pass.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIntroductionViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntroductionViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData IntroductionViewModelAppTheme, int fieldId) {
        // fieldId 0 means the whole observed LiveData changed; bit 0x1 is inside mask 0xb, so the
        // next pass re-reads the theme.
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
        // Reading and zeroing the flags in one locked step means a change made during this pass
        // sets new bits for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String introductionViewModelAppThemeGetValue = null;
        com.motorola.motoaudio.ui.introduction.IntroductionViewModel introductionViewModel = mIntroductionViewModel;
        com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData introductionViewModelAppTheme = null;
        java.lang.String appTheme = null;

        if ((dirtyFlags & 0xbL) != 0) {

                if (introductionViewModel != null) {
                    // read IntroductionViewModel.appTheme
                    introductionViewModelAppTheme = introductionViewModel.getAppTheme();
                }
                // Re-registering on each pass moves the observer to the model's current LiveData;
                // with a null model the slot observes nothing.
                updateLiveDataRegistration(0, introductionViewModelAppTheme);


                if (introductionViewModelAppTheme != null) {
                    // read IntroductionViewModel.appTheme.getValue()
                    introductionViewModelAppThemeGetValue = (java.lang.String) introductionViewModelAppTheme.getValue();
                }
            // A null model or an empty LiveData leaves appTheme null, and the adapters below still
            // receive that null.
            appTheme = introductionViewModelAppThemeGetValue;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setAppIntroBackgroundForTheme(this.content, appTheme);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mainLayout, appTheme, getColorFromResource(this.mainLayout, R.color.main_background_color), getColorFromResource(this.mainLayout, R.color.introduction_background_color_v4), null, null, null, null, null, null, null, this.mainLayout.getResources().getDimension(R.dimen.main_tutorial_padding_top_v4), null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introductionViewModel.appTheme
        flag 1 (0x2L): introductionViewModel
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
