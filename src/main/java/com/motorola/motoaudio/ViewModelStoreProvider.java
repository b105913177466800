package com.motorola.motoaudio;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import j2.Function0;

import k2.Lambda;

import s2.KotlinExt;

/**
 * Returns the activity's own ViewModelStore, the same store MainViewModelStoreProvider returns for
 * that activity.
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  public final ComponentActivity activity;

  public ViewModelStoreProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final ViewModelStore invoke() {
    ViewModelStore viewModelStore = this.activity.getViewModelStore();
    KotlinExt.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
    return viewModelStore;
  }
}
