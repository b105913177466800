package com.motorola.motoaudio.data.service;

import com.motorola.motoaudio.device.AudioOutputDeviceListener;

import h3.b_2;

import j2.a_2;

import k2.j_2;
import k2.q_2;

/**
 * Resolves the {@link AudioOutputDeviceListener} from the component's Koin scope.
 */
public final class AudioOutputDeviceListenerInjector extends j_2 implements a_2 {
    public final h3.a_2 $this_inject;
    public final p3.a_2 $qualifier;
    public final a_2 $parameters;

    public AudioOutputDeviceListenerInjector(h3.a_2 receiver, p3.a_2 qualifier, a_2 parameters) {
        super(0);
        this.$this_inject = receiver;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    /**
     * Resolves again on every call, since nothing is cached here. Qualifier and parameters pass
     * through unchanged, and the callers in this package pass null for both.
     */
    @Override
    public final Object invoke() {
        h3.a_2 component = this.$this_inject;
        return (component instanceof b_2 ? ((b_2) component).a() : component.getKoin().a_4.d).a(q_2.a(AudioOutputDeviceListener.class), this.$qualifier, this.$parameters);
    }
}
