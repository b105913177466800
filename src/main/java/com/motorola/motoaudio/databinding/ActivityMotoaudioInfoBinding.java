/*
 * Declares the typed binding for the activity_motoaudio_info layout: it exposes the root
 * ConstraintLayout and holds two bindable variables, an activity and an AboutViewModel, whose
 * setters are abstract and implemented by ActivityMotoaudioInfoBindingImpl. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil's default component before delegating.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.about.AboutViewModel;
import com.motorola.motoaudio.ui.about.MotoAudioInfoActivity;

public abstract class ActivityMotoaudioInfoBinding extends ViewDataBinding {

    /**
     * Root view of the layout, handed in by the subclass from binding slot 0 and fixed for the
     * binding's lifetime.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    /**
     * Stays null until setActivity runs, and getActivity returns it unchanged.
     */
    @Bindable
    public MotoAudioInfoActivity mActivity;

    @Bindable
    public AboutViewModel mViewModel;

    /**
     * _localFieldCount sizes the table of observables the subclass watches; the info
     * implementation passes 1 for its single theme LiveData.
     */
    public ActivityMotoaudioInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
    }

    /**
     * Left abstract so the implementation can store the value and also mark its dirty bit and
     * request a rebind.
     */
    public abstract void setActivity(@Nullable MotoAudioInfoActivity activity);

    public abstract void setViewModel(@Nullable AboutViewModel viewModel);

    @Nullable
    public MotoAudioInfoActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public AboutViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityMotoaudioInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMotoaudioInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMotoaudioInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_motoaudio_info and returns the binding
        // created for it, typed as this class.
        return ViewDataBinding.<ActivityMotoaudioInfoBinding>inflateInternal(inflater,
                R.layout.activity_motoaudio_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMotoaudioInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<ActivityMotoaudioInfoBinding>inflateInternal(inflater,
                R.layout.activity_motoaudio_info, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static ActivityMotoaudioInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMotoaudioInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding looked up for activity_motoaudio_info is of this
        // type.
        return (ActivityMotoaudioInfoBinding)bind(component, view, R.layout.activity_motoaudio_info);
    }
}
