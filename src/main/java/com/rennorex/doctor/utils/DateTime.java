/*
 * Compares the timestamp's calendar day with today's and yesterday's, using the device's default
 * time zone and locale, and picks the label format from the result.
 */
package com.rennorex.doctor.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 会话列表的时间点：今天显示时分，昨天显示"昨天"，今年显示月日，更早显示年月日
 */
public class DateTime {

    /**
     * @param time 毫秒时间戳
     */
    public String getTimePoint(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);

        String pattern;
        if (isSameDay(now, then)) {
            pattern = "HH:mm";
        } else {
            Calendar yesterday = Calendar.getInstance();
            // Stepping DAY_OF_YEAR back rolls over the year, so on 1 January the yesterday
            // calendar falls on 31 December of the previous year.
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            if (isSameDay(yesterday, then)) {
                return "昨天";
            }
            // Timestamps in a later year fall into the yyyy branch too, since only equality of
            // years is tested.
            pattern = now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? "MM/dd" : "yyyy/MM/dd";
        }
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /**
     * Year and day of year must both match, otherwise the same date in different years would count
     * as one day.
     */
    private boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
