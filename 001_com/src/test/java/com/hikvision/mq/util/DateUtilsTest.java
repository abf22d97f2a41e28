/*
 * Exercises DateUtils through fixed sample times. The text is formatted and parsed in both
 * directions, including the date-only and slash patterns. Start and end of day are tested in both
 * String and Date form. parseCalendarWithStyle is also tested with a bad text, capturing standard
 * error to check the line it logs before it throws.
 */
package com.hikvision.mq.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void formatsAndParsesRoundTrip() {
        Date time = DateUtils.parseDateTime("2026-12-17 13:45:10");
        assertEquals("2026-12-17 13:45:10", DateUtils.formatDateTime(time));
        assertEquals("2026-12-17", DateUtils.formatDate(time));
        assertEquals("2026/12/17", DateUtils.formatDate(time, "yyyy/MM/dd"));
        assertEquals("2026-12-17", DateUtils.formatDate(DateUtils.parseDate("2026-12-17")));
        // Date-only text does not match the full date-time pattern, so parseDateTime returns null
        // rather than throwing.
        assertNull(DateUtils.parseDateTime("2026-12-17"));
        assertNull(DateUtils.parseDate("17.12.2026"));
    }

    @Test
    public void dayStartAndEnd() {
        Date time = DateUtils.parseDateTime("2026-12-17 13:45:10");
        // getDateStart and getDateEnd return formatted text, while formateDateStart and
        // formateDateEnd return Date objects, which is why the latter go through formatDateTime
        // first.
        assertEquals("2026-12-17 00:00:00", DateUtils.getDateStart(time));
        assertEquals("2026-12-17 23:59:59", DateUtils.getDateEnd(time));
        assertEquals("2026-12-17 00:00:00", DateUtils.formatDateTime(DateUtils.formateDateStart(time)));
        assertEquals("2026-12-17 23:59:59", DateUtils.formatDateTime(DateUtils.formateDateEnd(time)));
    }

    @Test
    public void parseCalendarWithStyleLogsThenThrowsOnBadText() {
        Calendar parsed = DateUtils.parseCalendarWithStyle("2026/12/17", "yyyy/MM/dd");
        // Calendar.MONTH counts from zero, so December reads as 11.
        assertEquals(11, parsed.get(Calendar.MONTH));
        // The logger writes to System.err, so standard error is swapped for a buffer to capture
        // the error line, and the finally block restores it so later tests still print normally.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            DateUtils.parseCalendarWithStyle("yesterday", "yyyy/MM/dd");
            fail("bad text accepted");
        } catch (RuntimeException e) {
            // The logged line has the form "ERROR <class> - <message>", and it must be written
            // before the RuntimeException reaches the caller.
            assertTrue(log.toString(), log.toString().contains("ERROR " + DateUtils.class.getName()
                + " - 解析日期字符串错误,解析字符串:yesterday 日期格式:yyyy/MM/dd"));
        } finally {
            System.setErr(err);
        }
    }
}
