/*
 * Parses colour text without throwing, falling back to black or to a given default.
 */
package tellebex.common.util_lib.color;

import android.graphics.Color;

public class ColorUtil {

    public static int parseColor(String color) {
        return parseColor(color, Color.BLACK);
    }

    /**
     * "#RRGGBB" or "#AARRGGBB"; def when the text is missing or no colour.
     */
    public static int parseColor(String color, int def) {
        try {
            // Any RuntimeException from parsing, such as the IllegalArgumentException thrown for
            // unknown text, makes the method return def.
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return def;
        }
    }
}
