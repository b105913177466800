package com.motorola.motoaudio;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.motorola.motoaudio.ui.main.MainViewModel;

import j2.Function0;

import k2.Lambda;
import k2.Reflection;

import p3.Qualifier;

import r3.Scope;

import s2.KotlinExt;

/**
 * Behaves the same as MainViewModelFactoryProvider and also resolves MainViewModel, here for the
 * second lazy in MainActivity.
 */
public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
    implements Function0<ViewModelProvider.Factory> {
  public final ViewModelStoreOwner owner;
  public final Qualifier qualifier;
  public final Function0 parameters;
  public final Scope scope;

  public ViewModelFactoryProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters, Scope scope) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
    this.scope = scope;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    ViewModelStoreOwner owner = this.owner;
    Qualifier qualifier = this.qualifier;
    Function0 parameters = this.parameters;
    Scope scope = this.scope;
    // Nothing is cached here, so a new factory is resolved every time invoke runs.
    return KotlinExt.resolveViewModel(owner, Reflection.getOrCreateKotlinClass(MainViewModel.class), qualifier, parameters, scope);
  }
}
