package com.motorola.motoaudio.ui.main.profilesList;

import com.motorola.motoaudio.checkin.CheckinEventHandler;

import h3.b_2;

import j2.a_2;

import k2.j_2;
import k2.q_2;

/**
 * Lazy supplier of the CheckinEventHandler for ProfilesAdapter. As the adapter builds it, the
 * qualifier and parameters are both null.
 */
public final class ProfilesAdapter$special$$inlined$inject$default$1 extends j_2 implements a_2 {
    public final p3.a_2 $qualifier;
    public final h3.a_2 $this_inject;
    public final a_2 $parameters;

    public ProfilesAdapter$special$$inlined$inject$default$1(h3.a_2 thisInject, p3.a_2 qualifier, a_2 parameters) {
        super(0);
        this.$this_inject = thisInject;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        h3.a_2 component = this.$this_inject;
        // Looks up CheckinEventHandler by class. It uses the component's own scope when it has
        // one, otherwise it goes through getKoin().
        return (component instanceof b_2 ? ((b_2) component).a() : component.getKoin().a_4.d).a(q_2.a(CheckinEventHandler.class), this.$qualifier, this.$parameters);
    }
}
