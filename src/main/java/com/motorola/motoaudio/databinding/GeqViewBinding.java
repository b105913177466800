/*
 * Abstract data-binding class for R.layout.geq_view. The static inflate and bind methods create or
 * attach a binding through ViewDataBinding using that layout id. Callers reach the layout's band
 * container through geqSeekbarContainer.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;

/**
 * Binding for R.layout.geq_view. It exposes only the container of the band seek bars and declares
 * no variables.
 */
public abstract class GeqViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout geqSeekbarContainer;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the container
   * is the view already found in the inflated layout.
   */
  public GeqViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout geqSeekbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.geqSeekbarContainer = geqSeekbarContainer;
  }

  @NonNull
  public static GeqViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the inflated root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeqViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeqViewBinding>inflateInternal(inflater, R.layout.geq_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GeqViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GeqViewBinding>inflateInternal(inflater, R.layout.geq_view, null, false, component);
  }

  public static GeqViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeqViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by the geq_view layout id, so the view must have been inflated
    // from that layout.
    return (GeqViewBinding)bind(component, view, R.layout.geq_view);
  }
}
