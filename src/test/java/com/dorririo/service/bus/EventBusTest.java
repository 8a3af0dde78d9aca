/*
 * Posts an Integer, then a String, then a String after unsubscribing, and expects only the middle
 * one. This shows that ofType filters by class and that unsubscribe stops delivery.
 */
package com.dorririo.service.bus;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

import static org.junit.Assert.assertEquals;

public class EventBusTest {

    @Test
    public void ofTypeDeliversOnlyEventsOfItsType() {
        final List<String> seen = new ArrayList<>();
        Subscription subscription = EventBus.getInstance().ofType(String.class).subscribe(new Action1<String>() {
            @Override
            public void call(String event) {
                seen.add(event);
            }
        });

        EventBus.getInstance().post(1);
        EventBus.getInstance().post("switched");
        subscription.unsubscribe();
        EventBus.getInstance().post("after");

        // The checks run right after post with no waiting, so delivery is expected to happen on
        // the posting thread.
        assertEquals(1, seen.size());
        assertEquals("switched", seen.get(0));
    }
}
