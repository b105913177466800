package com.motorola.motoaudio;

import android.content.ComponentCallbacks;

import com.motorola.motoaudio.device.AudioOutputDeviceListener;

import j2.Function0;

import k2.Lambda;
import k2.Reflection;

import p3.Qualifier;

import r3.Scope;

import s2.KotlinExt;

/**
 * Deferred lookup of an AudioOutputDeviceListener in the scope of the given component. Qualifier
 * and parameters pass through as given, including null.
 */
public final class AudioOutputDeviceListenerInjector extends Lambda implements Function0 {
  public final ComponentCallbacks component;
  public final Qualifier qualifier;
  public final Function0 parameters;

  public AudioOutputDeviceListenerInjector(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.component = component;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @Override
  public final Object invoke() {
    Scope scope = KotlinExt.getScope(this.component);
    Qualifier qualifier = this.qualifier;
    Function0 parameters = this.parameters;
    // Each invoke repeats the lookup; any caching is left to the lazy that wraps this.
    return scope.get(Reflection.getOrCreateKotlinClass(AudioOutputDeviceListener.class), qualifier, parameters);
  }
}
