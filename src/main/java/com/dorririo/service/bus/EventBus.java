/*
 * Process-wide event bus over an RxJava subject. post pushes any object to all current
 * subscribers, and ofType gives a stream filtered and cast to one event class.
 */
package com.dorririo.service.bus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class EventBus {

    private final Subject<Object, Object> relay;

    private static EventBus instance;

    private EventBus() {
        // PublishSubject delivers only the events posted after a subscription starts. Wrapping it
        // serializes onNext calls made from different threads.
        this.relay = new SerializedSubject<>(PublishSubject.create());
    }

    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }

        return instance;
    }

    public <T extends Object> Observable<T> ofType(final Class<T> eventClass) {
        return relay.ofType(eventClass);
    }

    public void post(final Object event) {
        relay.onNext(event);
    }

    public Observable<Object> getStream() {
        return relay;
    }
}
