/*
 * Formats a millisecond epoch timestamp given as a string, using a caller-supplied pattern or a
 * default one.
 */
package com.velvotor.phonealarm.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @desc 工具类
 */
public class TimeUtil {
    public static String TIME = "yyyy-MM-dd HH:mm";

    /**
     * 时间戳转标准时间
     * @param timeStamp
     * @param format
     * @return
     */
    public static String timeStamp2Date(String timeStamp, String format) {
        // null, empty or the literal text "null" give an empty string; other non-numeric text
        // makes Long.valueOf throw NumberFormatException.
        if (timeStamp != null && !timeStamp.isEmpty() && !timeStamp.equals("null")) {
            if (format == null || format.isEmpty()) {
                //默认年月日时分秒
                format = "yyyy-MM-dd HH:mm:ss";
            }
            // Uses the device's default locale and time zone; for example "0" with "yyyy-MM-dd"
            // gives 1970-01-01 when the zone is UTC.
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(new Date(Long.valueOf(timeStamp)));
        }
        return "";
    }




}
