/*
 * Declares the data-binding contract for the about_content layout: seven views exposed as final
 * fields and two bindable variables, the info activity and the about view model. The getters read
 * the stored variables. The setters are abstract, left to the concrete binding, which marks the
 * affected views dirty and schedules a rebind. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete binding for
 * this layout. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.about.AboutViewModel;
import com.motorola.motoaudio.ui.about.MotoAudioInfoActivity;

public abstract class AboutContentBinding extends ViewDataBinding {
    @NonNull
    public final Button finishButton;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final TextView mainTutorialTitle;
    @Bindable
    public MotoAudioInfoActivity mActivity;
    @Bindable
    public AboutViewModel mViewModel;
    @NonNull
    public final TextView mpsVersion;
    @NonNull
    public final ConstraintLayout relativeLayout;
    @NonNull
    public final TextView tutorialMessage;
    @NonNull
    public final TextView version;

    /**
     * The int is the number of observable fields the concrete binding tracks; the views arrive
     * already looked up from the inflated layout.
     */
    public AboutContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button finishButton, ConstraintLayout mainLayout, TextView mainTutorialTitle, TextView mpsVersion, ConstraintLayout relativeLayout, TextView tutorialMessage, TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishButton = finishButton;
        this.mainLayout = mainLayout;
        this.mainTutorialTitle = mainTutorialTitle;
        this.mpsVersion = mpsVersion;
        this.relativeLayout = relativeLayout;
        this.tutorialMessage = tutorialMessage;
        this.version = version;
    }

    @Nullable
    public MotoAudioInfoActivity getActivity() {
        return this.mActivity;
    }

    /**
     * The concrete binding stores the activity and marks the version texts and the message for
     * rebinding; the activity also handles the finish button.
     */
    public abstract void setActivity(@Nullable MotoAudioInfoActivity motoAudioInfoActivity);

    @Nullable
    public AboutViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The concrete binding stores the view model and marks theme, clickability and message for
     * rebinding.
     */
    public abstract void setViewModel(@Nullable AboutViewModel aboutViewModel);

    /**
     * With attachToRoot false, the root only supplies layout parameters, and the binding's root
     * view is not added to it.
     */
    @NonNull
    public static AboutContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AboutContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding that belongs to
        // R.layout.about_content.
        return (AboutContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.about_content, root, attachToRoot, component);
    }

    @NonNull
    public static AboutContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AboutContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from one.
        return (AboutContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.about_content, (ViewGroup) null, false, component);
    }

    public static AboutContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views already inflated from about_content instead of inflating new ones.
        return (AboutContentBinding) ViewDataBinding.bind(component, view, R.layout.about_content);
    }
}
