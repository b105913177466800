package com.motorola.motoaudio.ui.custom;

import com.motorola.motoaudio.common.AnalyticsManager;

import h3.b_2;

import j2.a_2;

import k2.j_2;
import k2.q_2;

/**
 * Supplies the switch's AnalyticsManager using the qualifier and parameters given at construction;
 * MotoSwitch passes null for both.
 */
public final class MotoSwitch$special$$inlined$inject$default$1 extends j_2 implements a_2 {
    public final a_2 $parameters;
    public final h3.a_2 $this_inject;
    public final p3.a_2 $qualifier;

    public MotoSwitch$special$$inlined$inject$default$1(h3.a_2 component, p3.a_2 qualifier, a_2 parameters) {
        super(0);
        this.$this_inject = component;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    public final Object invoke() {
        h3.a_2 component = this.$this_inject;
        p3.a_2 qualifier = this.$qualifier;
        a_2 parameters = this.$parameters;
        // Components that are also b_2 resolve through their own a(). All others fall back to the
        // instance from getKoin().
        if (component instanceof b_2) {
            return ((b_2) component).a().a(q_2.a(AnalyticsManager.class), qualifier, parameters);
        }
        return component.getKoin().a_4.d.a(q_2.a(AnalyticsManager.class), qualifier, parameters);
    }
}
