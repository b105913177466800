/*
 * Declares the views and bindable variables of the welcome layout, an IntroductionActivity and an
 * IntroductionViewModel. Static factories inflate activity_welcome or bind a view that is already
 * inflated. A concrete subclass implements both setters, and the getters only return the stored
 * fields.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.introduction.IntroductionActivity;
import com.motorola.motoaudio.ui.introduction.IntroductionViewModel;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final FrameLayout mainLayout;
    @Bindable
    public IntroductionActivity mActivity;
    @Bindable
    public IntroductionViewModel mIntroductionViewModel;

    /**
     * _localFieldCount sizes the subclass's observation slots, and content and mainLayout are the
     * views the subclass mapped.
     */
    public ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, FrameLayout mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.mainLayout = mainLayout;
    }

    public abstract void setActivity(@Nullable IntroductionActivity Activity);

    @Nullable
    public IntroductionActivity getActivity() {
        return mActivity;
    }

    public abstract void setIntroductionViewModel(@Nullable IntroductionViewModel IntroductionViewModel);

    @Nullable
    public IntroductionViewModel getIntroductionViewModel() {
        return mIntroductionViewModel;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component and delegate
        // to the deprecated overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        // Binds a view of activity_welcome that is already inflated, instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_welcome, and the cast relies on that layout's binding
        // being a subclass of this type.
        return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the given component rather than the default one when binding the existing view.
        return (ActivityWelcomeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_welcome);
    }
}
