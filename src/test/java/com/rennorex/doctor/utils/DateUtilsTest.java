/*
 * Checks DateUtils formatting and DateTime.getTimePoint against a fixed timestamp. Each test sets
 * the default time zone to Asia/Shanghai and restores the previous zone afterwards, so the
 * expected wall-clock strings hold wherever the tests run.
 */
package com.rennorex.doctor.utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

/**
 * DateUtils 和 DateTime 的格式（北京时间）
 */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    /** 2017-07-14 10:40:00 北京时间 */
    private static final long MILLIS = 1500000000000L;

    /**
     * Zone in force before the test, put back in tearDown so other tests in the same JVM keep
     * their zone.
     */
    private TimeZone saved;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void formatDateUsesThePattern() {
        assertEquals("2017/07/14 10:40", DateUtils.formatDate(MILLIS, "yyyy/MM/dd HH:mm"));
        assertEquals("2017/07/14", DateUtils.formatDate(MILLIS, "yyyy/MM/dd"));
    }

    @Test
    public void stringFormTakesTheNumberAsMilliseconds() {
        // The string is parsed as a number of milliseconds and then formatted like the long form.
        assertEquals("2017/07/14 10:40", DateUtils.formatDate("1500000000000", "yyyy/MM/dd HH:mm"));
    }

    @Test(expected = NumberFormatException.class)
    public void stringFormRejectsNonNumbers() {
        // A date-shaped string is not a number, so parsing it fails with NumberFormatException.
        DateUtils.formatDate("2017-07-14", "yyyy/MM/dd");
    }

    @Test
    public void getDayGivesTheDate() {
        assertEquals("2017/07/14", DateUtils.getDay(MILLIS));
    }

    @Test
    public void timePointTodayShowsTheTime() {
        Calendar today = Calendar.getInstance();
        // 00:05 of the current day is a time of today, so getTimePoint shows only hours and
        // minutes.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 5);
        assertEquals("00:05", new DateTime().getTimePoint(today.getTimeInMillis()));
    }

    @Test
    public void timePointYesterdayShowsYesterday() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals("昨天", new DateTime().getTimePoint(yesterday.getTimeInMillis()));
    }

    @Test
    public void timePointOfAnEarlierYearShowsTheFullDate() {
        // A timestamp from an earlier year is shown as a full date.
        assertEquals("2017/07/14", new DateTime().getTimePoint(MILLIS));
    }
}
