package com.tellebex.common_module.utils;

/**
 * Mainland mobile numbers: the format check the forms run and the masked form screens show.
 */
public class PhoneUtils {

    /** 11 digits starting with 1. */
    public static boolean checkPhoneNumber(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /** 138****0001; anything not 11 long is shown as given. */
    public static String hideMobile(String mobile) {
        if (mobile == null || mobile.length() != 11) return mobile;
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
