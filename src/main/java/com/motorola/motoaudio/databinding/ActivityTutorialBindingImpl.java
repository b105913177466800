/*
 * Binds the portrait tutorial layout. It applies the TutorialViewModel's app theme to the root
 * layout, using resource colours and a top padding dimension, and hands the view model to the
 * included navigation components binding. Changes are recorded as bits in mDirtyFlags under a lock
 * and applied together in executeBindings, which then runs the navigation binding's pending work.
 * The view pager is only located here and no expression is bound to it.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt;
import com.motorola.motoaudio.core.livedata.AppThemeLiveData;
import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;
import com.motorola.motoaudio.ui.tutorial.TutorialActivity;
import com.motorola.motoaudio.ui.tutorial.TutorialViewModel;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three mapped slots: the root at 0 with the navigation include stored at 1, and
        // the view pager, found by id, at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"main_screen_tutorial_navigation_components"},
                new int[] {1},
                new int[] {R.layout.main_screen_tutorial_navigation_components});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutorialViewPager, 2);
    }

    public ActivityTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observation slots, 0 for the navigation binding and 1 for the theme
        // LiveData. The padding view argument is null because this layout has no such view.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (MainScreenTutorialNavigationComponentsBinding) bindings[1]
            , null
            , (ViewPager2) bindings[2]
            );
        this.mainLayout.setTag(null);
        setContainedBinding(this.navigationLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit is in both masks checked in executeBindings (0x1a and 0x18), so
                // this bit alone makes every branch run.
                mDirtyFlags = 0x10L;
        }
        navigationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setActivity and id 9 to setViewModel. Any other id returns false.
        if (1 == variableId) {
            setActivity((TutorialActivity) variable);
        }
        else if (9 == variableId) {
            setViewModel((TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable TutorialActivity Activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    public void setViewModel(@Nullable TutorialViewModel ViewModel) {
        // The view model itself is not registered for observation, so only a call to this setter
        // sets bit 0x8.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navigationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (navigation binding) and slot 1 (theme LiveData) are dispatched, and both
        // react only to field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationLayout((MainScreenTutorialNavigationComponentsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAppTheme((AppThemeLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationLayout(MainScreenTutorialNavigationComponentsBinding NavigationLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(AppThemeLiveData ViewModelAppTheme, int fieldId) {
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
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so bits set while views are being
        // updated are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAppThemeGet = null;
        TutorialViewModel viewModel = mViewModel;
        SharedPreferencesLiveData viewModelAppTheme = null;

        // Mask 0x1a covers the theme, the view model and invalidate-all. A change of the
        // navigation binding alone (0x1) skips every branch below and only reaches
        // executeBindingsOn.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.appTheme
                    viewModelAppTheme = viewModel.getAppTheme();
                }
                // Points observation slot 1 at the current theme LiveData, or at null without a
                // view model, so that its later changes set bit 0x2 through
                // onChangeViewModelAppTheme.
                updateLiveDataRegistration(1, viewModelAppTheme);


                if (viewModelAppTheme != null) {
                    // read viewModel.appTheme.getValue()
                    viewModelAppThemeGet = (String) viewModelAppTheme.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes two colour resources and the top padding dimension, resolved to pixels from
            // the layout's resources, along with the theme value, which may be null.
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mainLayout, viewModelAppThemeGet, getColorFromResource(this.mainLayout, R.color.main_background_color), getColorFromResource(this.mainLayout, R.color.introduction_background_color_v4), null, null, null, null, null, null, null, this.mainLayout.getResources().getDimension(R.dimen.main_tutorial_padding_top_v4), null, null);
        }
        // Mask 0x18 leaves out the theme bit, so a theme change alone (0x2) re-themes the layout
        // without handing the view model to the navigation binding again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.navigationLayout.setViewModel(viewModel);
        }
        // Runs after the setViewModel call above, so the navigation binding binds against the
        // current view model.
        executeBindingsOn(navigationLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationLayout
        flag 1 (0x2L): viewModel.appTheme
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
