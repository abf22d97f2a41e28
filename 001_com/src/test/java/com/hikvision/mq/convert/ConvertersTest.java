/*
 * Checks when each message converter returns an object and when it returns null. Binary HPP frames
 * go through CommonMessageConverter's decode, itmsDecode and fromMessage. Map messages carrying
 * alarm XML go through AlarmMessageConvert, XML text through DeviceMessageConvert, and map fields
 * through RealDataMessageConvert. Frames, maps and texts come from BrokerTestSupport's builders,
 * which also start the shared broker before the class runs. Each test builds a good input, asserts
 * it converts, and then alters one thing, such as a byte, the length, the byte order, the command
 * or a field, to show that input is refused.
 */
package com.hikvision.mq.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.hikvision.mq.proto.EDService;
import com.hikvision.mq.vo.AlarmInfo;
import com.hikvision.mq.vo.DeviceData;
import com.hikvision.mq.vo.RealData;
import com.hikvision.start.BrokerTestSupport;

import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.apache.activemq.command.ActiveMQBytesMessage;
import org.apache.activemq.command.ActiveMQMapMessage;
import org.junit.Test;

/**
 * The rules by which the converters accept or refuse a message.
 */
public class ConvertersTest extends BrokerTestSupport {

    /**
     * One converter bound to command 900001 and the EventNotifyReq type; every test in this class
     * that decodes an alarm frame goes through it.
     */
    private final CommonMessageConverter alarms =
        new CommonMessageConverter(900001, EDService.EventNotifyReq.class);

    @Test
    public void hppFramesWithAWrongMagicLengthOrCommandAreRefused() throws Exception {
        byte[] proto = alarm("x", 1).build().toByteArray();
        // A well-formed big-endian frame with the matching command decodes to a non-null result.
        assertNotNull(alarms.decode(frame(900001, proto, ByteOrder.BIG_ENDIAN)));
        // Raising byte 0, the first byte of the leading int in big-endian order, breaks the magic
        // and the frame is refused.
        assertNull(alarms.decode(changed(frame(900001, proto, ByteOrder.BIG_ENDIAN), 0)));
        // One extra trailing zero byte makes the body disagree with the length in the header, so
        // the frame is refused.
        assertNull(alarms.decode(longer(frame(900001, proto, ByteOrder.BIG_ENDIAN))));

        // itmsDecode takes the same layout but in little-endian order and with command 0.
        assertNotNull(alarms.itmsDecode(frame(0, proto, ByteOrder.LITTLE_ENDIAN)));
        // The same frame in big-endian order is refused by itmsDecode.
        assertNull(alarms.itmsDecode(frame(0, proto, ByteOrder.BIG_ENDIAN)));
        // In little-endian order byte 3 is the high byte of the leading int, so changing it breaks
        // the magic.
        assertNull(alarms.itmsDecode(changed(frame(0, proto, ByteOrder.LITTLE_ENDIAN), 3)));
        assertNull(alarms.itmsDecode(longer(frame(0, proto, ByteOrder.LITTLE_ENDIAN))));
        // A command other than 0 is refused even with a correct magic and length.
        assertNull(alarms.itmsDecode(frame(1, proto, ByteOrder.LITTLE_ENDIAN)));
    }

    /**
     * Reads the whole body, which needs the message in read mode as bytes() leaves it, raises one
     * byte by one, and wraps the copy in a fresh message.
     */
    private static ActiveMQBytesMessage changed(ActiveMQBytesMessage message, int index) throws Exception {
        byte[] body = new byte[(int) message.getBodyLength()];
        message.readBytes(body);
        body[index]++;
        return bytes(body);
    }

    /**
     * Arrays.copyOf pads the copy with a zero, so the new body is one byte longer than the header
     * declares.
     */
    private static ActiveMQBytesMessage longer(ActiveMQBytesMessage message) throws Exception {
        byte[] body = new byte[(int) message.getBodyLength()];
        message.readBytes(body);
        return bytes(Arrays.copyOf(body, body.length + 1));
    }

    @Test
    public void aProtoWithoutItsRequiredFieldsOrOfAnotherCommandGivesNull() throws Exception {
        // buildPartial skips the required-field check, so these bytes lack fields the full parse
        // needs, and fromMessage must give null.
        byte[] partial = EDService.EventNotifyReq.newBuilder().setEventLogId("x").buildPartial().toByteArray();
        assertNull(alarms.fromMessage(frame(900001, partial, ByteOrder.BIG_ENDIAN)));
        byte[] whole = alarm("x", 1).build().toByteArray();
        // A complete alarm proto framed under the real-data command 900007 is refused by the
        // converter bound to 900001.
        assertNull(alarms.fromMessage(frame(900007, whole, ByteOrder.BIG_ENDIAN)));
        // With the right command, fromMessage returns the parsed proto itself, which is why the
        // cast to EventNotifyReq works.
        assertEquals("x", ((EDService.EventNotifyReq) alarms.fromMessage(frame(900001, whole,
            ByteOrder.BIG_ENDIAN))).getEventLogId());
    }

    @Test
    public void alarmStatesSetTheirTimesAndABrokenXmlKeepsTheMapFields() throws Exception {
        // Traced through the asserts: State 0 gives status 2 with HappenTime as the stop time
        // only; State 1 gives status 1 and sets only the start time; State 2 gives status 0 and
        // sets both times.
        AlarmInfo stop = alarmWithState("0");
        assertEquals(Integer.valueOf(2), stop.getStatus());
        assertEquals("t", stop.getStopTime());
        assertNull(stop.getStartTime());
        AlarmInfo start = alarmWithState("1");
        assertEquals(Integer.valueOf(1), start.getStatus());
        assertEquals("t", start.getStartTime());
        assertNull(start.getStopTime());
        AlarmInfo now = alarmWithState("2");
        assertEquals(Integer.valueOf(0), now.getStatus());
        assertEquals("t", now.getStartTime());
        assertEquals("t", now.getStopTime());

        // The XML is cut off after the Type value, yet the name and type taken from the map fields
        // still come through, and only the status, which comes from the XML, stays null.
        AlarmInfo broken = (AlarmInfo) new AlarmMessageConvert().fromMessage(alarmMap("<Alarm><Type>100"));
        assertEquals("fire", broken.getEventName());
        assertEquals(Integer.valueOf(7), broken.getEventType());
        assertNull(broken.getStatus());
    }

    @Test
    public void aDeviceStopStateSetsOnlyTheStopTime() throws Exception {
        // alarm_state "0" on a device row sets only the stop time, in the same way as the alarm
        // case above.
        DeviceData stop = (DeviceData) new DeviceMessageConvert(1).fromMessage(text("<root><rows><row"
            + " res_indexcode=\"100001\" alarm_state=\"0\" alarm_time=\"t\"/></rows></root>"));
        assertEquals("t", stop.getStopTime());
        assertNull(stop.getStartTime());
    }

    /**
     * Wraps a State and HappenTime in the alarm XML, then converts it through a fresh
     * AlarmMessageConvert.
     */
    private static AlarmInfo alarmWithState(String state) throws Exception {
        return (AlarmInfo) new AlarmMessageConvert().fromMessage(alarmMap("<Alarm><Type>100</Type><EventNotify>"
            + "<State>" + state + "</State><HappenTime>t</HappenTime></EventNotify></Alarm>"));
    }

    /**
     * The map fields hold name "fire" and type "7", which the broken-XML case checks as eventName
     * and eventType.
     */
    private static ActiveMQMapMessage alarmMap(String xml) throws Exception {
        return map("alarmInfo", xml, "level", "1", "type", "7", "name", "fire", "sourceIndexCode", "c",
            "sourceType", "2");
    }

    @Test
    public void realDataWithAndWithoutSubTypeAndWithABadValue() throws Exception {
        RealDataMessageConvert convert = new RealDataMessageConvert();
        // analogValue "2.5" becomes a BigDecimal, subType "4" becomes an Integer, and alarmTimeStr
        // is copied into alarmTime.
        RealData with = (RealData) convert.fromMessage(realData("2.5", "4"));
        assertEquals(Integer.valueOf(4), with.getSubType());
        assertEquals(new BigDecimal("2.5"), with.getAnalogVal());
        assertEquals("t", with.getAlarmTime());
        assertNull(((RealData) convert.fromMessage(realData("2.5", null))).getSubType());
        // An analog value that is not a number makes the whole conversion return null, not a
        // RealData with a null value.
        assertNull(convert.fromMessage(realData("n/a", null)));
    }

    private static ActiveMQMapMessage realData(String value, String subType) throws Exception {
        ActiveMQMapMessage message = map("objectId", "9", "objectType", "m", "analogValue", value,
            "alarmTimeStr", "t");
        // The subType key is left out entirely rather than set empty, so the null-subtype case
        // tests a missing key.
        if (subType != null) {
            message.setString("subType", subType);
        }
        return message;
    }
}
