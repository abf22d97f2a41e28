/*
 * Exercises platform type 1. Alarms, real-time data, device, itms and ffpms feeds go through
 * TLKQ_PORT, and GPS goes through GPS_PORT. Most tests start a context with a single messageType
 * and its topic, publish one frame or text message, and check the converted fields. The alarm test
 * also checks that unsubscribed event types and frames of another command are dropped. The last
 * test starts every feed at once.
 */
package com.hikvision.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hikvision.mq.proto.EDService;
import com.hikvision.mq.vo.AlarmInfo;
import com.hikvision.mq.vo.DeviceData;
import com.hikvision.mq.vo.FfpmsData;
import com.hikvision.mq.vo.GpsInfo;
import com.hikvision.mq.vo.ItmsAlarm;
import com.hikvision.mq.vo.RealData;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * Type 1: every feed through the tlkq stand-in at 11024, GPS through 61621.
 */
public class Platform9800Test extends BrokerTestSupport {

    private static final String GIS = "usp.gis.topic";
    private static final String REAL_DATA = "usp.peag.realtimeData.topic";
    private static final String DEVICE = "usp.nms.alarm.topic";
    private static final String ITMS = "usp.iag.alarm.topic";
    private static final String FFPMS = "usp.event.ffpms.topic";
    /**
     * Unlike the others, the GPS topic is published on GPS_PORT.
     */
    private static final String GPS = "gis-web-gpsdata";

    @Test
    public void alarmsAreMappedFilteredAndTheirAnglesShifted() throws Exception {
        // This is alarm messageType 2 with an event type list holding only 196354.
        start(new InitContext(1, IP, 2, Arrays.asList(196354), recorder), GIS);
        // Dropped: a type that is not subscribed, and a frame of another command.
        publish(TLKQ_PORT, GIS, alarmFrame(alarm("unlisted", 7)));
        // A real-data frame on the alarm topic is the other message that must produce nothing.
        publish(TLKQ_PORT, GIS, realDataFrame());
        // The frame carries type 131, level 2, a Describe with pan and tilt positions, and two
        // triggers. The second trigger has result 0 and a trigger object.
        EDService.EventNotifyReq.Builder alarm = alarm("log-1", 131).setEventLevel(2).setObjectType(4)
            .setDescribe("<Pos><PanPos>27050</PanPos><TiltPos>9000</TiltPos></Pos>")
            .addTriggerRetInfo(EDService.TriggerRetInfo.newBuilder().setTriggerType("door").setTriggerRet(1))
            .addTriggerRetInfo(EDService.TriggerRetInfo.newBuilder().setTriggerType("smoke").setTriggerRet(0)
                .setTriggerObject("sensor-9"));
        publish(TLKQ_PORT, GIS, alarmFrame(alarm));

        AlarmInfo info = next(AlarmInfo.class);
        assertEquals("log-1", info.getEventLogId());
        // The frame said 131, yet the result is expected to report the subscribed 196354 and the
        // name "door open".
        assertEquals(Integer.valueOf(196354), info.getEventType());
        assertEquals(Integer.valueOf(2), info.getEventLevel());
        assertEquals(Integer.valueOf(1), info.getStatus());
        assertEquals("door open", info.getEventName());
        assertEquals("cam-1", info.getObjectIndexCode());
        // PanPos 27050 is expected as -89.5, while TiltPos 9000 stays as it is. Containment checks
        // ignore the rest of the XML.
        assertTrue(info.getDescribe(), info.getDescribe().contains("<PanPos>-89.5</PanPos>"));
        assertTrue(info.getDescribe(), info.getDescribe().contains("<TiltPos>9000</TiltPos>"));
        // Triggers keep frame order, and a result of 0 is kept as 0, not dropped.
        assertEquals(2, info.getTriggers().size());
        assertEquals("door", info.getTriggers().get(0).getTriggerType());
        assertEquals("sensor-9", info.getTriggers().get(1).getTriggerObject());
        assertEquals(Integer.valueOf(0), info.getTriggers().get(1).getTriggerRet());
        // This confirms the unlisted type and the real-data frame yielded nothing.
        assertNothingMore();
    }

    @Test
    public void realTimeData() throws Exception {
        start(new InitContext(1, IP, 3, recorder), REAL_DATA);
        publish(TLKQ_PORT, REAL_DATA, realDataFrame());
        RealData data = next(RealData.class);
        assertEquals(Integer.valueOf(77), data.getObjectId());
        assertEquals(new BigDecimal("12.5"), data.getAnalogVal());
        assertEquals(Integer.valueOf(3), data.getSubType());
        assertEquals("sensor", data.getObjectType());
        assertEquals("2026-12-17 10:01:00", data.getAlarmTime());
    }

    @Test
    public void deviceData() throws Exception {
        start(new InitContext(1, IP, 5, recorder), DEVICE);
        publish(TLKQ_PORT, DEVICE, deviceText());
        DeviceData data = next(DeviceData.class);
        assertEquals("100001", data.getResIndexCode());
        assertEquals(Integer.valueOf(2), data.getAlarmState());
        assertEquals("2026-12-17 10:02:00", data.getStopTime());
        assertEquals("gate", data.getResName());
        // An absent alarm level is expected as an empty string rather than null.
        assertEquals("", data.getAlarmLevel());
    }

    @Test
    public void itmsData() throws Exception {
        start(new InitContext(1, IP, 6, recorder), ITMS);
        publish(TLKQ_PORT, ITMS, itmsFrame());
        assertItms(next(ItmsAlarm.class));
    }

    private static void assertItms(ItmsAlarm alarm) {
        assertEquals("itms-1", alarm.getEventLogId());
        assertEquals(Integer.valueOf(5), alarm.getEventType());
        assertEquals("2026-12-17 10:04:00", alarm.getStopTime());
        assertEquals("jam", alarm.getEventName());
    }

    @Test
    public void ffpmsDataWithAnAngleAbove180Shifted() throws Exception {
        start(new InitContext(1, IP, 7, recorder), FFPMS);
        publish(TLKQ_PORT, FFPMS, ffpmsText());
        FfpmsData data = next(FfpmsData.class);
        assertEquals("ff-1", data.getEventLogId());
        // The angles stay strings. The horizontal angle is expected as "-90", while pitch "10" is
        // unchanged.
        assertEquals("-90", data.getHorizontalAngle());
        assertEquals("10", data.getPitchAngel());
        assertEquals("tower", data.getObjectName());
    }

    @Test
    public void gps() throws Exception {
        start(new InitContext(1, IP, 4, recorder), GPS);
        publish(GPS_PORT, GPS, gpsJson());
        assertGps(next(GpsInfo.class));
    }

    private static void assertGps(GpsInfo gps) {
        assertEquals("gps-1", gps.getDeviceCode());
        // A delta of 0 means these GPS values must match exactly.
        assertEquals(30.5, gps.getLatitude(), 0);
        assertEquals(120.25, gps.getLongitude(), 0);
        assertEquals(60, gps.getSpeed(), 0);
        assertEquals(90, gps.getDirection(), 0);
    }

    @Test
    public void everyFeedAtOnce() throws Exception {
        // The constructor without a messageType subscribes all six topics.
        start(new InitContext(1, IP, recorder), GIS, REAL_DATA, DEVICE, ITMS, FFPMS, GPS);
        publish(TLKQ_PORT, GIS, alarmFrame(alarm("all-1", 9)));
        publish(TLKQ_PORT, REAL_DATA, realDataFrame());
        publish(TLKQ_PORT, DEVICE, deviceText());
        publish(TLKQ_PORT, ITMS, itmsFrame());
        publish(TLKQ_PORT, FFPMS, ffpmsText());
        publish(GPS_PORT, GPS, gpsJson());
        Set<Class<?>> kinds = new HashSet<Class<?>>();
        // Six values arrive in any order. The set must equal all six classes, so a missing feed,
        // or a duplicate that crowds one out, fails. Only itms and GPS are also checked for
        // content.
        for (int i = 0; i < 6; i++) {
            Object value = next(Object.class);
            kinds.add(value.getClass());
            if (value instanceof ItmsAlarm) {
                assertItms((ItmsAlarm) value);
            } else if (value instanceof GpsInfo) {
                assertGps((GpsInfo) value);
            }
        }
        assertEquals(new HashSet<Class<?>>(Arrays.<Class<?>>asList(AlarmInfo.class, RealData.class,
            DeviceData.class, ItmsAlarm.class, FfpmsData.class, GpsInfo.class)), kinds);
    }
}
