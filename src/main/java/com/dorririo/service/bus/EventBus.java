package com.dorririo.service.bus;

import f.f_2;
import f.i.a_2;
import f.i.b_2;
import f.i.c_2;

/**
 * One shared relay: every caller of getInstance posts to and reads from the same one.
 */
public class EventBus {

    private final c_2<Object, Object> relay;

    private static EventBus instance;

    private EventBus() {
        this.relay = new b_2<>(a_2.k());
    }

    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }

        return instance;
    }

    public <T extends Object> f_2<T> ofType(final Class<T> eventClass) {
        return relay.b(eventClass);
    }

    public void post(final Object event) {
        relay.a(event);
    }

    public f_2<Object> getStream() {
        return relay;
    }
}
