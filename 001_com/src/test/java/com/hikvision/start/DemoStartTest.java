/*
 * Runs the demo entry point against a broker and checks that it logs an alarm. The test points the
 * demo at the test broker through the mq.ip system property and sends standard error into a
 * buffer. It starts StartConnect.main, waits until the demo has subscribed, publishes one alarm
 * frame and polls the buffer. The real error stream is put back before the final assertion.
 */
package com.hikvision.start;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.Test;

/**
 * StartConnect.main against the address in mq.ip: an alarm on usp.gis.topic is logged.
 */
public class DemoStartTest extends BrokerTestSupport {

    @Test
    public void theDemoLogsAnAlarmFromTheConfiguredAddress() throws Exception {
        // The real stream is kept so the finally block can restore it; otherwise later tests would
        // write into this buffer.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setProperty("mq.ip", IP);
        // Autoflush is on so each printed line reaches the buffer at once, where the polling loop
        // can see it.
        System.setErr(new PrintStream(log, true));
        try {
            // This is a baseline taken before main. A subscriber that joins a topic after a
            // message was published never gets that message.
            Map<String, Long> before = countConsumers("usp.gis.topic");
            StartConnect.main(new String[0]);
            awaitConsumers(before);
            publish(TLKQ_PORT, "usp.gis.topic", alarmFrame(alarm("demo-7", 9)));
            // The loop polls every 50 ms for up to 10 seconds and stops early once the event id
            // shows up.
            long deadline = System.currentTimeMillis() + 10000;
            while (!log.toString().contains("eventLogId=demo-7") && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
        } finally {
            System.setErr(err);
        }
        // The check matches the start of the printed alarm object, not just any mention of the id.
        // On failure the whole log is shown.
        assertTrue(log.toString(), log.toString().contains("AlarmInfo [eventLogId=demo-7"));
    }
}
