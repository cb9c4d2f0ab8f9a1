/*
 * Formats and parses dates with a new SimpleDateFormat on every call, using the default locale and
 * time zone, so no formatter is shared between threads.
 */
package tellebex.common.util_lib.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String parseDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * null when the text does not match the pattern.
     */
    public static Date strToDate(String text, String pattern) {
        try {
            // parse reads from the start of the text and ignores trailing characters. It returns
            // null only when nothing at the start matches.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
