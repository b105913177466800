/*
 * Gives typed access to the geq_view_v4 layout. Each inflate overload without a component passes
 * DataBindingUtil's default component to a deprecated overload. That overload hands the layout id
 * to ViewDataBinding.inflateInternal, and bind does the same for a view that is already inflated.
 * The generated subclass finds the seek bar container and passes it to the constructor, which
 * keeps it in a final field.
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
 * Binding for R.layout.geq_view_v4. It exposes only the container of the band seek bars and declares
 * no variables.
 */
public abstract class GeqViewV4Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout geqSeekbarContainer;

  /**
   * The local field count goes to ViewDataBinding unchanged; the subclass passes 0, having nothing
   * to observe.
   */
  public GeqViewV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout geqSeekbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.geqSeekbarContainer = geqSeekbarContainer;
  }

  @NonNull
  public static GeqViewV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeqViewV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeqViewV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root, as GeqView does each time it
    // rebuilds its bands.
    return ViewDataBinding.<GeqViewV4Binding>inflateInternal(inflater, R.layout.geq_view_v4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GeqViewV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GeqViewV4Binding>inflateInternal(inflater, R.layout.geq_view_v4, null, false, component);
  }

  public static GeqViewV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeqViewV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated geq_view_v4 layout.
    return (GeqViewV4Binding)bind(component, view, R.layout.geq_view_v4);
  }
}
