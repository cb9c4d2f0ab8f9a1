/*
 * Validates and masks mobile numbers using simple string rules.
 */
package com.tellebex.common_module.utils;

import java.util.regex.Pattern;

/**
 * Mainland mobile numbers: the format check and the masked form shown on screen.
 */
public class PhoneUtils {
    /**
     * Eleven digits with 1 first; spaces, a plus sign or a country code make it fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    public static boolean checkPhoneNumber(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 13812341234 gives 138****1234; a shorter or null number stays as it is.
     */
    public static String hideMobile(String mobile) {
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        // Longer input keeps the first three and last four chars and drops the rest:
        // "+8613812341234" gives "+86****1234".
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
