/*
 * Binds the landscape tutorial layout. Its change tracking is the same as the portrait binding's,
 * but it also maps a navigation start padding image. It themes the root layout with an intro
 * background helper and then the general theme helper. executeBindings reads the view model's app
 * theme LiveData, updates the root layout, passes the view model to the included navigation
 * binding and then executes that binding.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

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

public class ActivityTutorialBindingLandImpl extends ActivityTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four mapped slots: the root at 0, the navigation include at 1, the view pager
        // at 2 and the start padding image at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"main_screen_tutorial_navigation_components"},
                new int[] {1},
                new int[] {R.layout.main_screen_tutorial_navigation_components});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutorialViewPager, 2);
        sViewsWithIds.put(R.id.navigation_start_padding, 3);
    }

    public ActivityTutorialBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so bindings[3] comes before bindings[2].
        // Swapping them would make the casts fail.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (MainScreenTutorialNavigationComponentsBinding) bindings[1]
            , (ImageView) bindings[3]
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
                // Assigns only the 0x10 bit, which is present in both the 0x1a and 0x18 masks, so
                // the next executeBindings runs every branch.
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
        // Pending work in the included navigation binding counts as well, even when this binding's
        // own bits are clear.
        if (navigationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setActivity and id 9 to setViewModel. Any other id returns false and
        // changes nothing.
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
        // The view model is not registered for observation here. Only this setter sets bit 0x8.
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
        // Gives the included navigation binding the same lifecycle owner as this binding.
        navigationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the navigation binding and slot 1 the theme LiveData. Each reacts only to
        // field id 0, and anything else returns false.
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
        synchronized(this) {
            // The snapshot and the clear share one lock, so bits set during the update survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAppThemeGet = null;
        TutorialViewModel viewModel = mViewModel;
        SharedPreferencesLiveData viewModelAppTheme = null;

        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.appTheme
                    viewModelAppTheme = viewModel.getAppTheme();
                }
                // Re-points observation slot 1 at the current theme LiveData, or at null when
                // there is no view model, so that later theme changes set bit 0x2.
                updateLiveDataRegistration(1, viewModelAppTheme);


                if (viewModelAppTheme != null) {
                    // read viewModel.appTheme.getValue()
                    viewModelAppThemeGet = (String) viewModelAppTheme.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The intro background helper runs first. setViewAttributesForAppTheme then receives 0
            // for both colour arguments, where the portrait binding passes colour resources, plus
            // the same top padding dimension.
            ViewBindingForAppThemeKt.setAppIntroBackgroundForTheme(this.mainLayout, viewModelAppThemeGet);
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mainLayout, viewModelAppThemeGet, 0, 0, null, null, null, null, null, null, null, this.mainLayout.getResources().getDimension(R.dimen.main_tutorial_padding_top_v4), null, null);
        }
        // Passes for a new view model (0x8) or for invalidateAll (0x10), but not for a theme
        // change alone (0x2).
        if ((dirtyFlags & 0x18L) != 0) {

            this.navigationLayout.setViewModel(viewModel);
        }
        // Runs last, so the navigation binding works with the view model set just above.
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
