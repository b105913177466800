/*
 * Wraps a seekbar layout whose root is a VerticalSeekBarWrapper holding a VerticalSeekBar with id
 * seekBar, and gives typed access to both. Both inflate methods funnel into bind, which looks the
 * child up by id. If the child is missing, bind fails with the resource name of the missing id.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;
import com.motorola.motoaudio.R;

public final class GeqSeekbarBinding implements ViewBinding {
  @NonNull
  private final VerticalSeekBarWrapper rootView;

  @NonNull
  public final VerticalSeekBar seekBar;

  /**
   * The same object as the root view, exposed publicly because rootView is private.
   */
  @NonNull
  public final VerticalSeekBarWrapper seekBarWrapper;

  private GeqSeekbarBinding(@NonNull VerticalSeekBarWrapper rootView, @NonNull VerticalSeekBar seekBar,
      @NonNull VerticalSeekBarWrapper seekBarWrapper) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.seekBarWrapper = seekBarWrapper;
  }

  @Override
  @NonNull
  public VerticalSeekBarWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static GeqSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeqSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params, then adds the view
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.geq_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeqSeekbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.seekBar;
      VerticalSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        // Leaves the labelled block, skipping the constructor and going straight to the exception
        // below.
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      VerticalSeekBarWrapper seekBarWrapper = (VerticalSeekBarWrapper) rootView;

      return new GeqSeekbarBinding((VerticalSeekBarWrapper) rootView, seekBar, seekBarWrapper);
    }
    // Reached only when the child lookup failed. The id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
