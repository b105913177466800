/*
 * Kotlin no-argument function that resolves CheckinEventHandler from the Koin scope of the stored
 * component, with the stored qualifier and parameters. MainActivity holds it in a lazy built in
 * its constructor, so the handler is fetched on first use; each invoke repeats the lookup.
 */
package com.motorola.motoaudio;

import android.content.ComponentCallbacks;

import com.motorola.motoaudio.checkin.CheckinEventHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class CheckinEventHandlerInjector extends Lambda implements Function0 {
  public final ComponentCallbacks component;
  public final Qualifier qualifier;
  public final Function0 parameters;

  public CheckinEventHandlerInjector(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.component = component;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @Override
  public final Object invoke() {
    Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.component);
    Qualifier qualifier = this.qualifier;
    Function0 parameters = this.parameters;
    return scope.get(Reflection.getOrCreateKotlinClass(CheckinEventHandler.class), qualifier, parameters);
  }
}
