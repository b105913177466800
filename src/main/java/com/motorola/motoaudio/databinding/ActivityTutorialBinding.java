/*
 * Declares the view fields and bindable variables shared by the tutorial screen bindings. It also
 * provides static factories that inflate activity_tutorial or bind an existing view through the
 * data binding runtime, which returns the concrete subclass for the layout variant in use.
 * Subclasses implement setActivity and setViewModel, and the getters only return the stored
 * fields.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.tutorial.TutorialActivity;
import com.motorola.motoaudio.ui.tutorial.TutorialViewModel;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final MainScreenTutorialNavigationComponentsBinding navigationLayout;
    /**
     * This field is nullable because not every layout variant has this view: the portrait
     * implementation passes null and the landscape one passes a mapped ImageView.
     */
    @Nullable
    public final ImageView navigationStartPadding;
    @NonNull
    public final ViewPager2 tutorialViewPager;
    @Bindable
    public TutorialActivity mActivity;
    @Bindable
    public TutorialViewModel mViewModel;

    /**
     * _localFieldCount is the number of observation slots the subclass uses for change tracking.
     * The remaining arguments are the views it mapped.
     */
    public ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mainLayout, MainScreenTutorialNavigationComponentsBinding navigationLayout, ImageView navigationStartPadding, ViewPager2 tutorialViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.navigationLayout = navigationLayout;
        this.navigationStartPadding = navigationStartPadding;
        this.tutorialViewPager = tutorialViewPager;
    }

    public abstract void setActivity(@Nullable TutorialActivity Activity);

    @Nullable
    public TutorialActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable TutorialViewModel ViewModel);

    @Nullable
    public TutorialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component to the
        // deprecated overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view of activity_tutorial that is already inflated, instead of inflating a new
     * one.
     */
    public static ActivityTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityTutorialBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_tutorial);
    }
}
