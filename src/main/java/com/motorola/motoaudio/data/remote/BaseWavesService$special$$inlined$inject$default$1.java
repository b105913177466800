/*
 * A no-argument function that resolves the MaxxHandle from Koin when invoked. BaseWavesService
 * passes it to a synchronized lazy, so the lookup happens on the first getMaxxHandle call and the
 * result is reused afterwards.
 */
package com.motorola.motoaudio.data.remote;

import com.priteza.maxxclientbase.MaxxHandle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class BaseWavesService$special$$inlined$inject$default$1 extends Lambda implements Function0 {
   public final KoinComponent $this_inject;
   public final Qualifier $qualifier;
   public final Function0 $parameters;

   @Override
   public final Object invoke() {
      KoinComponent koinComponent = this.$this_inject;
      Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // Uses the component's own scope if it is a KoinScopeComponent, otherwise the root scope of
      // its Koin instance. BaseWavesService supplies a null qualifier and null parameters.
      return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent)koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(MaxxHandle.class), qualifier, parameters);
   }

   public BaseWavesService$special$$inlined$inject$default$1(
      KoinComponent koinComponent,
      Qualifier qualifier,
      Function0 parameters
   ) {
      super(0);
      this.$this_inject = koinComponent;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }
}
