/*
 * Declares the typed binding for the activity_motoaudio_license layout: it exposes the included
 * app bar binding, a RelativeLayout content area, the root LinearLayout and a WebView, and holds
 * one bindable MotoAudioLicenseViewModel. The setter is abstract and implemented by
 * ActivityMotoaudioLicenseBindingImpl, which also passes the four view references to the
 * constructor. Static inflate and bind methods pass R.layout.activity_motoaudio_license to
 * ViewDataBinding, and the shorter overloads add DataBindingUtil's default component.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.license.MotoAudioLicenseViewModel;

public abstract class ActivityMotoaudioLicenseBinding extends ViewDataBinding {

    /**
     * Binding of the included app_bar layout; the implementation sets its title and theme and runs
     * its bindings as part of its own.
     */
    @NonNull
    public final AppBarBinding appBar;

    /**
     * Looked up by id; the binding only exposes it and sets nothing on it.
     */
    @NonNull
    public final RelativeLayout mainContent;

    /**
     * Root of the layout, the view whose background the implementation themes.
     */
    @NonNull
    public final LinearLayout mainLayout;

    /**
     * Looked up by id and exposed for callers; the binding does not load content into it.
     */
    @NonNull
    public final WebView webview;

    /**
     * Null until setViewModel runs, and getViewModel returns it unchanged.
     */
    @Bindable
    public MotoAudioLicenseViewModel mViewModel;

    /**
     * The subclass passes 2 for _localFieldCount, one slot for the app bar and one for the theme
     * LiveData.
     */
    public ActivityMotoaudioLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppBarBinding appBar,
                                           RelativeLayout mainContent,
                                           LinearLayout mainLayout,
                                           WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.mainContent = mainContent;
        this.mainLayout = mainLayout;
        this.webview = webview;
    }

    /**
     * Abstract so the implementation can store the value, mark its dirty bit and request a rebind.
     */
    public abstract void setViewModel(@Nullable MotoAudioLicenseViewModel viewModel);

    @Nullable
    public MotoAudioLicenseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityMotoaudioLicenseBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMotoaudioLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMotoaudioLicenseBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // inflateInternal inflates the license layout and returns the binding created for it,
        // typed as this class.
        return ViewDataBinding.<ActivityMotoaudioLicenseBinding>inflateInternal(inflater,
                R.layout.activity_motoaudio_license, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMotoaudioLicenseBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<ActivityMotoaudioLicenseBinding>inflateInternal(inflater,
                R.layout.activity_motoaudio_license, null, false, component);
    }

    /**
     * Binds an already-inflated view of this layout instead of inflating a new one.
     */
    public static ActivityMotoaudioLicenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMotoaudioLicenseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMotoaudioLicenseBinding)bind(component, view, R.layout.activity_motoaudio_license);
    }
}
