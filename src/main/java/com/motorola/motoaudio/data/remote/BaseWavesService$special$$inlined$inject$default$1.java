package com.motorola.motoaudio.data.remote;

import com.priteza.maxxclientbase.MaxxHandle;

import h3.KoinComponent;
import h3.ScopeOwner;

import j2.Function0;

import k2.Lambda;
import k2.Reflection;

import p3.Qualifier;

public final class BaseWavesService$special$$inlined$inject$default$1 extends Lambda implements Function0 {
   public final KoinComponent $this_inject;
   public final Qualifier $qualifier;
   public final Function0 $parameters;

   @Override
   public final Object invoke() {
      KoinComponent koinComponent = this.$this_inject;
      Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // The MaxxHandle is resolved one of two ways. If the component is a ScopeOwner, it goes
      // through that owner. Otherwise it goes through getKoin(). BaseWavesService always passes
      // null for the qualifier and the parameters.
      return (koinComponent instanceof ScopeOwner ? ((ScopeOwner)koinComponent).a() : koinComponent.getKoin().a_4.d).a(Reflection.a(MaxxHandle.class), qualifier, parameters);
   }

   public BaseWavesService$special$$inlined$inject$default$1(
      KoinComponent koinComponent,
      Qualifier qualifier,
      Function0 parameters
   ) {
      // Arity 0 matches Function0, since invoke takes no arguments.
      super(0);
      this.$this_inject = koinComponent;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }
}
