/*
 * Exercises platform type 0 on the ActiveMQ port. One test subscribes to alarm, real-time data and
 * GPS topics together, publishes a map message on each and checks the converted fields. Another
 * checks that stop ends delivery. The last wires a delegate listener, converter, MqContext and
 * ActiveMqComponent by hand on a queue and checks that stop removes its consumer.
 */
package com.hikvision.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.hikvision.mq.ActiveMqComponent;
import com.hikvision.mq.convert.RealDataMessageConvert;
import com.hikvision.mq.delegate.DelegateRealDataListener;
import com.hikvision.mq.factory.MqContant;
import com.hikvision.mq.factory.MqContext;
import com.hikvision.mq.vo.AlarmInfo;
import com.hikvision.mq.vo.GpsInfo;
import com.hikvision.mq.vo.QueueInfo;
import com.hikvision.mq.vo.RealData;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.activemq.command.ActiveMQQueue;
import org.junit.Test;

/**
 * Type 0: every feed on the ActiveMQ broker at 61616.
 */
public class Platform8800Test extends BrokerTestSupport {

    /**
     * The braces hold the user id; the first test passes the same 42 to its context.
     */
    private static final String ALARM = "usp.TempTopic.user.{42}";
    private static final String REAL_DATA = "cms.realtimeData.msg.topic";
    private static final String GPS = "cms.gpsdata.msg.topic";

    @Test
    public void alarmsRealTimeDataAndGpsAtOnce() throws Exception {
        // This uses messageType 0 with user id "42", which matches the alarm topic above.
        start(new InitContext(0, IP, 0, "42", recorder), ALARM, REAL_DATA, GPS);
        // The alarm XML rides in the alarmInfo entry. The assertions below expect State to become
        // status, EventId eventLogId, HappenTime startTime, Describe extInfo and RemotePath
        // picUrls. The plain level and sourceIndexCode entries become eventLevel and
        // objectIndexCode.
        publish(ACTIVE_MQ_PORT, ALARM, map("alarmInfo", "<Alarm><Type>100</Type><EventNotify><State>1</State>"
            + "<HappenTime>2026-12-17 09:00:00</HappenTime><EventId>ev-1</EventId><Describe>smoke</Describe>"
            + "<RemotePath>http://pics/1.jpg</RemotePath></EventNotify></Alarm>", "level", "3", "type", "100",
            "name", "fire", "sourceIndexCode", "cam-8", "sourceType", "2"));
        publish(ACTIVE_MQ_PORT, REAL_DATA, realData());
        // The values travel as strings. The test expects latitude 10800000 to come out as 30.0,
        // longitude 43200000 as 120.0, speed 123456 as 1.24 and direction 12345 as 123.45.
        publish(ACTIVE_MQ_PORT, GPS, map("deviceCode", "car-1", "divisionEw", "E", "direction", "12345",
            "speed", "123456", "latitude", "10800000", "longitude", "43200000", "timeStr", "2026-12-17 10:00:00"));

        // The three topics can deliver in any order, so results are keyed by class. A second value
        // of one class would overwrite the first and leave another class missing, and the later
        // cast would then yield null.
        Map<Class<?>, Object> got = new HashMap<Class<?>, Object>();
        for (int i = 0; i < 3; i++) {
            Object value = next(Object.class);
            got.put(value.getClass(), value);
        }
        AlarmInfo alarm = (AlarmInfo) got.get(AlarmInfo.class);
        assertEquals("ev-1", alarm.getEventLogId());
        assertEquals("2026-12-17 09:00:00", alarm.getStartTime());
        assertEquals(Integer.valueOf(1), alarm.getStatus());
        assertEquals("smoke", alarm.getExtInfo());
        assertEquals("http://pics/1.jpg", alarm.getPicUrls());
        assertEquals(Integer.valueOf(3), alarm.getEventLevel());
        assertEquals("cam-8", alarm.getObjectIndexCode());

        RealData data = (RealData) got.get(RealData.class);
        // "5" and "1.5" become Integer 5 and BigDecimal 1.5. BigDecimal equality also compares
        // scale, so 1.50 would not match.
        assertEquals(Integer.valueOf(5), data.getObjectId());
        assertEquals(new BigDecimal("1.5"), data.getAnalogVal());

        GpsInfo gps = (GpsInfo) got.get(GpsInfo.class);
        assertEquals("car-1", gps.getDeviceCode());
        assertEquals(30.0, gps.getLatitude(), 1e-9);
        assertEquals(120.0, gps.getLongitude(), 1e-9);
        assertEquals(1.24, gps.getSpeed(), 1e-9);
        assertEquals(123.45, gps.getDirection(), 1e-9);
    }

    @Test
    public void nothingIsDeliveredAfterStop() throws Exception {
        // One message is taken before stop, which proves the subscription was live. Otherwise the
        // final check could pass only because nothing had ever subscribed.
        start(new InitContext(0, IP, 3, recorder), REAL_DATA);
        publish(ACTIVE_MQ_PORT, REAL_DATA, realData());
        next(RealData.class);
        connect.stop();
        publish(ACTIVE_MQ_PORT, REAL_DATA, realData());
        assertNothingMore();
    }

    @Test
    public void aQueueHandsOnEveryMessageAndStopClosesItWhileItWaits() throws Exception {
        // The listener gets its converter before it is registered. The context URL is built from
        // the ActiveMQ broker URL template and IP.
        DelegateRealDataListener listener = new DelegateRealDataListener(new InitContext(0, IP, 3, recorder));
        listener.setMessageConvert(new RealDataMessageConvert());
        MqContext context = new MqContext(String.format(MqContant.ACTIVE_MQ_BROKE_URL, IP), null, recorder);
        // Overriding isTopic to false makes the component consume a queue instead of a topic.
        context.addQueue(new QueueInfo("work.queue", listener) {
            @Override
            public boolean isTopic() {
                return false;
            }
        });
        ActiveMQQueue queue = new ActiveMQQueue("work.queue");
        ActiveMqComponent component = new ActiveMqComponent(context);
        component.start();
        // Waiting for the single consumer first makes the later drop to zero a measure of what
        // stop does.
        awaitQueueConsumers(queue, 1);

        // Both messages must arrive: a queue keeps each message until a consumer takes it.
        publish(ACTIVE_MQ_PORT, queue, realData());
        publish(ACTIVE_MQ_PORT, queue, realData());
        next(RealData.class);
        next(RealData.class);
        // If stop leaves the consumer open, the wait after it fails after 10 seconds.
        component.stop();
        awaitQueueConsumers(queue, 0);
    }

    /**
     * Polls every 50 ms, returns as soon as the count matches, and fails once 10 seconds have
     * passed.
     */
    private static void awaitQueueConsumers(ActiveMQQueue queue, long count) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (consumers(queue) != count) {
            if (System.currentTimeMillis() > deadline) {
                fail(count + " consumers expected on " + queue);
            }
            Thread.sleep(50);
        }
    }

    /**
     * Every test here sends this same map; only objectId 5 and analogValue 1.5 are checked.
     */
    private static javax.jms.Message realData() throws Exception {
        return map("objectId", "5", "objectType", "meter", "objectName", "m5", "objectCode", "c5",
            "analogValue", "1.5", "alarmTimeStr", "2026-12-17 10:00:00");
    }
}
