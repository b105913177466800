package com.motorola.motoaudio;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import j2.Function0;

import k2.Lambda;

import s2.KotlinExt;

/**
 * Returns the activity's own ViewModelStore, so the view model lives as long as that store, across
 * configuration changes.
 */
public final class MainViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  public final ComponentActivity activity;

  public MainViewModelStoreProvider(ComponentActivity activity) {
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
