/*
 * Base for tests that need a live broker, plus builders for the messages each platform publishes.
 * The broker is static and started at most once per JVM, so every subclass shares it, while each
 * test gets its own Recorder and StartConnect, and the StartConnect is stopped after every test. A
 * test calls start() with its context and topics, which waits until the broker shows the new
 * subscriptions, then publishes a message with publish() and reads what was handed on with next().
 * Most builders return messages already set for reading, so converters can use them directly.
 */
package com.hikvision.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.hikvision.mq.client.HandlerData;
import com.hikvision.mq.proto.EDService;
import com.hikvision.mq.vo.AlarmInfo;
import com.hikvision.mq.vo.DeviceData;
import com.hikvision.mq.vo.FfpmsData;
import com.hikvision.mq.vo.GpsInfo;
import com.hikvision.mq.vo.ItmsAlarm;
import com.hikvision.mq.vo.RealData;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.Connection;
import javax.jms.Message;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQBytesMessage;
import org.apache.activemq.command.ActiveMQDestination;
import org.apache.activemq.command.ActiveMQMapMessage;
import org.apache.activemq.command.ActiveMQTextMessage;
import org.apache.activemq.command.ActiveMQTopic;
import org.junit.After;
import org.junit.BeforeClass;

import stubs.LocalBroker;

/**
 * One broker on 127.0.0.1 with the stand-in's ports for every test class, a handler that records
 * what it is given, and the messages the platforms publish.
 */
public abstract class BrokerTestSupport {

    protected static final String IP = "127.0.0.1";
    /**
     * Ports the test connections use; publish() chooses among them per message, all on the same
     * IP.
     */
    protected static final int TLKQ_PORT = 11024;
    protected static final int GPS_PORT = 61621;
    protected static final int ACTIVE_MQ_PORT = 61616;

    /**
     * Shared by all test classes in the JVM and never stopped here; consumers() reads statistics
     * from it, so it must be started first.
     */
    private static BrokerService broker;

    /**
     * A fresh recorder and connection per test instance, so values left over from one test cannot
     * reach the next.
     */
    protected final Recorder recorder = new Recorder();
    protected final StartConnect connect = new StartConnect();

    @BeforeClass
    public static synchronized void startBroker() throws Exception {
        // The null check under synchronized makes later test classes reuse the broker already
        // running instead of starting a second one on the same ports.
        if (broker == null) {
            broker = LocalBroker.start(IP);
        }
    }

    @After
    public void stopConnect() {
        connect.stop();
    }

    /** Records each value handed to it, in order of arrival. */
    public static class Recorder extends HandlerData {
        /**
         * Unbounded and thread-safe, so the handlers can add values while the test thread polls.
         */
        final BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();

        @Override
        public void handAlarm(AlarmInfo alarmInfo) {
            received.add(alarmInfo);
        }

        @Override
        public void handRealData(RealData realData) {
            received.add(realData);
        }

        @Override
        public void handGpsData(GpsInfo gpsInfo) {
            received.add(gpsInfo);
        }

        @Override
        public void handDeviceData(DeviceData deviceData) {
            received.add(deviceData);
        }

        @Override
        public void handFfpmsData(FfpmsData ffpmsData) {
            received.add(ffpmsData);
        }

        @Override
        public void handItmsData(ItmsAlarm alarmEvent) {
            received.add(alarmEvent);
        }

        @Override
        public void handResourceChange(String notify) {
            received.add(notify);
        }
    }

    /** The next value handed to the recorder, of the given class. */
    protected <T> T next(Class<T> type) throws InterruptedException {
        // Waits up to 10 seconds; a timeout fails the test, and a value of another class throws
        // ClassCastException from cast.
        Object value = recorder.received.poll(10, TimeUnit.SECONDS);
        assertNotNull("nothing was handed on", value);
        return type.cast(value);
    }

    protected void assertNothingMore() throws InterruptedException {
        // Waits half a second and fails if anything at all arrived in that time.
        assertNull(recorder.received.poll(500, TimeUnit.MILLISECONDS));
    }

    /** Starts the context and waits until each topic has one more consumer than before. */
    protected void start(InitContext context, String... topics) throws Exception {
        // Counts are taken before starting, so a consumer left by an earlier test does not count
        // as the new subscription.
        Map<String, Long> before = countConsumers(topics);
        connect.start(context);
        awaitConsumers(before);
    }

    protected static Map<String, Long> countConsumers(String... topics) throws Exception {
        Map<String, Long> counts = new HashMap<String, Long>();
        for (String topic : topics) {
            counts.put(topic, consumers(topic));
        }
        return counts;
    }

    protected static void awaitConsumers(Map<String, Long> before) throws Exception {
        // One 10-second deadline covers all topics together, not each topic separately; the check
        // runs every 50 ms.
        long deadline = System.currentTimeMillis() + 10000;
        for (Map.Entry<String, Long> entry : before.entrySet()) {
            // Needs strictly more consumers than before; for example a count of 1 before means
            // waiting until the broker reports 2.
            while (consumers(entry.getKey()) <= entry.getValue()) {
                if (System.currentTimeMillis() > deadline) {
                    fail("no subscription on " + entry.getKey());
                }
                Thread.sleep(50);
            }
        }
    }

    private static long consumers(String topic) throws Exception {
        return consumers(new ActiveMQTopic(topic));
    }

    protected static long consumers(ActiveMQDestination destination) throws Exception {
        // Asks the broker for the destination's statistics, which counts the consumers the broker
        // itself has registered.
        return broker.getDestination(destination).getDestinationStatistics().getConsumers().getCount();
    }

    protected static void publish(int port, String topic, Message message) throws Exception {
        publish(port, new ActiveMQTopic(topic), message);
    }

    protected static void publish(int port, ActiveMQDestination destination, Message message) throws Exception {
        // Opens a new connection for each message and closes it in finally, even if the send
        // throws; the session is non-transacted, so the send is not held back by a commit.
        Connection connection = new ActiveMQConnectionFactory("tcp://" + IP + ":" + port).createConnection();
        try {
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            session.createProducer(destination).send(message);
        } finally {
            connection.close();
        }
    }

    /** An HPP frame: 28-byte header, the proto, 4 trailing bytes. */
    protected static ActiveMQBytesMessage frame(int command, byte[] proto, ByteOrder order) throws Exception {
        // Header layout: four ints (magic, 1, proto length, 0) make 16 bytes, then byte 1, byte 0,
        // a short and the command and another int make 12 more, for 28. With a trailing int the
        // body is 32 bytes plus the proto, so a 10-byte proto gives 42. The order applies to every
        // multi-byte field.
        ByteBuffer buf = ByteBuffer.allocate(32 + proto.length).order(order);
        buf.putInt(0x68696B24).putInt(1).putInt(proto.length).putInt(0);
        buf.put((byte) 1).put((byte) 0).putShort((short) 0).putInt(command).putInt(0);
        buf.put(proto).putInt(0x879B);
        return bytes(buf.array());
    }

    protected static ActiveMQBytesMessage bytes(byte[] body) throws Exception {
        ActiveMQBytesMessage message = new ActiveMQBytesMessage();
        message.writeBytes(body);
        // reset() moves the message from write to read mode at position 0, so converters and the
        // helpers in ConvertersTest can read the body.
        message.reset();
        return message;
    }

    protected static ActiveMQTextMessage text(String body) throws Exception {
        ActiveMQTextMessage message = new ActiveMQTextMessage();
        message.setText(body);
        return message;
    }

    protected static EDService.EventNotifyReq.Builder alarm(String logId, int eventType) {
        // Status 1 and the other fields are set here so each test only has to choose the log id
        // and event type.
        return EDService.EventNotifyReq.newBuilder().setEventLogId(logId).setEventType(eventType).setStatus(1)
            .setEventName("door open").setStartTime("2026-12-17 10:00:00").setObjectIndexCode("cam-1");
    }

    protected static ActiveMQBytesMessage alarmFrame(EDService.EventNotifyReq.Builder alarm) throws Exception {
        // Alarm frames use command 900001 in big-endian order, matching the alarm converter.
        return frame(900001, alarm.build().toByteArray(), ByteOrder.BIG_ENDIAN);
    }

    protected static ActiveMQBytesMessage realDataFrame() throws Exception {
        // Real-data frames use command 900007, and the analog value is sent as text.
        return frame(900007, EDService.MessRealTimeDataReq.newBuilder().setObjectId(77).setObjectType("sensor")
            .setObjectName("pump").setObjectCode("p-77").setSubType(3).setAnalogValue("12.5")
            .setAlarmTime("2026-12-17 10:01:00").build().toByteArray(), ByteOrder.BIG_ENDIAN);
    }

    protected static ActiveMQTextMessage deviceText() throws Exception {
        // A single row with alarm_state 2 and one alarm_time.
        return text("<root><rows><row res_type=\"encoder\" res_indexcode=\"100001\" alarm_type=\"offline\""
            + " alarm_state=\"2\" alarm_time=\"2026-12-17 10:02:00\" res_name=\"gate\"/></rows></root>");
    }

    /**
     * IagAlarm's messages parse but cannot serialize on protobuf 2.5, so the frame's proto is
     * written field by field: cmd, event_log_id, event_type, status, start_time, stop_time and
     * event_name (34).
     */
    protected static ActiveMQBytesMessage itmsFrame() throws Exception {
        ByteArrayOutputStream proto = new ByteArrayOutputStream();
        // Writes raw tag-and-value pairs with field numbers 1 to 6 and 34, no message class
        // involved.
        CodedOutputStream out = CodedOutputStream.newInstance(proto);
        out.writeInt32(1, 1);
        out.writeString(2, "itms-1");
        out.writeInt32(3, 5);
        out.writeInt32(4, 2);
        out.writeString(5, "2026-12-17 10:03:00");
        out.writeString(6, "2026-12-17 10:04:00");
        out.writeString(34, "jam");
        // flush() pushes CodedOutputStream's buffered bytes into the array stream; without it
        // toByteArray would return too few bytes.
        out.flush();
        // Framed with command 0 in little-endian order, the combination itmsDecode accepts.
        return frame(0, proto.toByteArray(), ByteOrder.LITTLE_ENDIAN);
    }

    protected static ActiveMQTextMessage ffpmsText() throws Exception {
        return text("<ffpms><status>1</status><event_log_id>ff-1</event_log_id><pitch_angel>10</pitch_angel>"
            + "<horizontal_angle>270</horizontal_angle><object_name>tower</object_name></ffpms>");
    }

    protected static ActiveMQTextMessage gpsJson() throws Exception {
        // Value holds four comma-separated numbers in one string.
        return text("{\"deviceIndexCode\":\"gps-1\",\"Value\":\"30.5,120.25,60,90\",\"Time\":\"2026-12-17 10:05:00\"}");
    }

    protected static ActiveMQMapMessage map(String... keysAndValues) throws Exception {
        ActiveMQMapMessage message = new ActiveMQMapMessage();
        // Reads the arguments as key, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException at the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.setString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return message;
    }
}
