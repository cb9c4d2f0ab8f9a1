/*
 * Each parser trims surrounding whitespace first and turns any failure into the fallback value.
 */
package tellebex.common.util_lib.java;

/**
 * Number parsing that gives the default (0 for doubles) for null or malformed text.
 */
public class MathUtil {

    public static double parseDouble(String text) {
        try {
            // Null text throws NullPointerException at trim. That is caught together with
            // NumberFormatException, so null also gives 0.
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static int parseInteger(String text, int def) {
        try {
            // parseInt rejects decimals and values outside the int range, so "3.5" and
            // "3000000000" both give def.
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static float parseFloat(String text, float def) {
        try {
            return Float.parseFloat(text.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }
}
