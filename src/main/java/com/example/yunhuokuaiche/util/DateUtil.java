/*
 * Formats a count of seconds as month, day and time in the device's default time zone, multiplying
 * by 1000L so the milliseconds stay a long.
 */
package com.example.yunhuokuaiche.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static String timedate(int time) {
        SimpleDateFormat sdr = new SimpleDateFormat("MM月dd日  HH:mm:ss");
        long lcc = Long.valueOf(time);
        int i = Integer.parseInt(String.valueOf(lcc));
        String times = sdr.format(new Date(i * 1000L));
        return times;
    }
}
