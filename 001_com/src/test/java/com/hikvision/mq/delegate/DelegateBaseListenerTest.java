/*
 * Checks two things a DelegateBaseListener gets from its InitContext: the subscribed event-type
 * filter and the mapping of event types. Each test builds a new context with the given types and a
 * Recorder handler, loads the event-type config into it, and builds a DelegateAlarmListener from
 * that context. No broker is needed.
 */
package com.hikvision.mq.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hikvision.start.BrokerTestSupport;
import com.hikvision.start.InitContext;

import java.util.Arrays;

import org.junit.Test;

/**
 * The event type filter and the mapping through eventType.properties and the caller's
 * extend_eventType.properties.
 */
public class DelegateBaseListenerTest {

    /**
     * With no types given the context receives null as its type list, which is the "subscribe to
     * everything" case tested below.
     */
    private static DelegateBaseListener listener(Integer... types) {
        InitContext context = new InitContext(1, "127.0.0.1", 2, types.length == 0 ? null : Arrays.asList(types),
            new BrokerTestSupport.Recorder());
        // Loads the type mapping into the context before the listener is created from it, so
        // mapType below has a configuration to read.
        context.initEventTypeConfig();
        return new DelegateAlarmListener(context);
    }

    @Test
    public void anEmptySubscriptionTakesEveryTypeAndAListOnlyItsOwn() {
        // A null subscription list includes any type, while a list includes only its own members:
        // 6 is in {5, 6}, 7 is not.
        assertTrue(listener().isInclude(5));
        assertTrue(listener(5, 6).isInclude(6));
        assertFalse(listener(5, 6).isInclude(7));
    }

    @Test
    public void typesAreMappedOnlyToDigits() {
        DelegateBaseListener listener = listener();
        // 131 has an entry in the mapping and comes back as 196354; 8 and 99 have none and come
        // back unchanged; null stays null.
        assertEquals(Integer.valueOf(196354), listener.mapType(131));
        assertEquals(Integer.valueOf(8), listener.mapType(8));
        assertEquals(Integer.valueOf(99), listener.mapType(99));
        assertNull(listener.mapType(null));
    }
}
