/*
 * Text helpers that accept null: empty means null or length zero, and ifNullDefault replaces only
 * null.
 */
package tellebex.common.util_lib.java;

public class TextUtil {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String ifNullDefault(String text, String def) {
        return text == null ? def : text;
    }
}
