/*
 * Turns a timestamp string into a label for today, a label for yesterday, or a date formatted with
 * the given pattern.
 */
package com.tellebex.common_module.utils;

import tellebex.common.util_lib.date.DateUtil;

public class TimeUtils {

    public static String parseTimeStrUnitDay(String time, String format) {
        String timeDay = time.substring(0, 10);
        // Whole days since the date in the first 10 characters, by integer division; e.g. two days
        // back, read at 15:00, is 63 hours, giving 2.
        long day = (System.currentTimeMillis() - DateUtil.strToDate(timeDay, "yyyy-MM-dd").getTime()) / (1000 * 60 * 60 * 24);
        // 获得给定时间的毫秒数
        long timestamp = DateUtil.strToDate(time, "yyyy-MM-dd HH:mm:ss").getTime();
        if (day == 0) {
            return "今天";
        } else if (day == 1) {
            return "昨天";
        } else {
            return DateUtil.parseDate(timestamp, format);
        }
    }

}
