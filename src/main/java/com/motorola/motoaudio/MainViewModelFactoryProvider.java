/*
 * Supplies the factory for MainActivity's mainViewModelLazy. Each invoke asks Koin for a
 * ViewModelProvider.Factory that builds MainViewModel for the stored owner, qualifier, parameters
 * and scope, passing null for the remaining argument. MainActivity gives it a null qualifier and
 * parameters with its own Koin scope, and the class keeps no state beyond these constructor
 * values.
 */
package com.motorola.motoaudio;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.motorola.motoaudio.ui.main.MainViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class MainViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
    implements Function0<ViewModelProvider.Factory> {
  public final ViewModelStoreOwner owner;
  public final Qualifier qualifier;
  public final Function0 parameters;
  public final Scope scope;

  public MainViewModelFactoryProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters, Scope scope) {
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
    return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(MainViewModel.class), qualifier, parameters, null, scope);
  }
}
