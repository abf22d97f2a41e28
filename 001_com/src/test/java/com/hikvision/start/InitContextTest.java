/*
 * Checks InitContext without a broker. A blank ip, a null handler or a blank user id is refused by
 * start with an IllegalArgumentException whose message is exact. The constructor refuses
 * messageType 1. Further checks show which feed flags each constructor and messageType switches
 * on.
 */
package com.hikvision.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The checks that refuse a context before anything starts, and the feeds each messageType
 * switches on.
 */
public class InitContextTest {

    /**
     * Handler for every context here; nothing starts, so it never receives data.
     */
    private final BrokerTestSupport.Recorder handler = new BrokerTestSupport.Recorder();

    @Test
    public void badInputIsRefusedBeforeAnythingStarts() {
        // Each of these contexts is built without error. Only start refuses it.
        assertRefused(new InitContext(1, " ", 2, handler), "ip value is error");
        assertRefused(new InitContext(1, "127.0.0.1", 2, null), "handlerData value is error");
        // This is the five-argument form with user id " ". The blank user id is what is refused,
        // not the ip.
        assertRefused(new InitContext(0, "127.0.0.1", 2, " ", handler), "userId value is error");
        // Unlike the cases above, messageType 1 fails in the constructor itself, so no context
        // exists to start.
        try {
            new InitContext(1, "127.0.0.1", 1, handler);
            fail("messageType 1 accepted");
        } catch (RuntimeException e) {
            assertEquals("messageType is error", e.getMessage());
        }
    }

    /**
     * If start returns normally, fail throws an AssertionError that this catch does not take, so
     * the test fails with the expected message as its reason. Any other exception type also
     * propagates.
     */
    private static void assertRefused(InitContext context, String message) {
        try {
            new StartConnect().start(context);
            fail(message);
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void eachMessageTypeSwitchesOnItsFeeds() {
        // The constructor without a messageType turns on all six feeds.
        InitContext all = new InitContext(1, "127.0.0.1", handler);
        assertTrue(all.isStartAlarm() && all.isStartRealData() && all.isStartGps() && all.isStartDeviceData()
            && all.isStartItmsData() && all.isStartFfpmsData());
        // Type 4 turns on only GPS, and type 7 only ffpms.
        InitContext gps = new InitContext(1, "127.0.0.1", 4, handler);
        assertTrue(gps.isStartGps());
        assertFalse(gps.isStartAlarm() || gps.isStartRealData() || gps.isStartDeviceData() || gps.isStartItmsData()
            || gps.isStartFfpmsData());
        InitContext ffpms = new InitContext(1, "127.0.0.1", 7, handler);
        assertTrue(ffpms.isStartFfpmsData());
        assertFalse(ffpms.isStartAlarm() || ffpms.isStartRealData() || ffpms.isStartGps()
            || ffpms.isStartDeviceData() || ffpms.isStartItmsData());
    }
}
