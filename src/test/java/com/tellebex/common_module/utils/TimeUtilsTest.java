/*
 * Checks TimeUtils.parseTimeStrUnitDay: a timestamp from now reads 今天, one from a day back reads
 * 昨天, and an older one is formatted with the given pattern.
 */
package com.tellebex.common_module.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtilsTest {

    /**
     * Formats now minus whole days; the 24L makes the millisecond product long arithmetic.
     */
    private static String daysAgo(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() - days * 24L * 3600 * 1000));
    }

    @Test
    public void todayYesterdayOrTheFormattedDate() {
        // The pattern is not used when the date is today or yesterday; the fixed word is returned
        // instead.
        assertEquals("今天", TimeUtils.parseTimeStrUnitDay(daysAgo(0), "MM-dd"));
        assertEquals("昨天", TimeUtils.parseTimeStrUnitDay(daysAgo(1), "MM-dd"));
        assertEquals("2020年03月05日", TimeUtils.parseTimeStrUnitDay("2020-03-05 10:20:30", "yyyy年MM月dd日"));
    }
}
