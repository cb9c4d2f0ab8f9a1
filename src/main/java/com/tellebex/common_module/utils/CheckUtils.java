/*
 * Format checks on user input: URL scheme, mobile number length, and all-digit express numbers.
 */
package com.tellebex.common_module.utils;

import tellebex.common.util_lib.java.TextUtil;

public class CheckUtils {

    public static boolean checkUrl(String url) {
        if (TextUtil.isEmpty(url)) {
            return false;
        }
        // Decoding first lets an encoded link such as https%3A%2F%2F... pass; the scheme match is
        // case-sensitive.
        String decodeUrl = URLUtils.decode(url);
        return decodeUrl.startsWith("http://") || decodeUrl.startsWith("https://");
    }

    public static boolean checkMobile(String mobile) {
        if (TextUtil.isEmpty(mobile)) {
            return false;
        }
        // Only length is checked: 14 characters with the +86 prefix, 11 otherwise; digits are not
        // verified.
        if (mobile.startsWith("+86")) {
            return mobile.length() == 14;

        } else {
            return mobile.length() == 11;
        }
    }

    /**
     * 验证快递单号的格式
     *
     * @param expressNumber 快递单号
     * @return 验证结果 true/false
     */
    public static boolean checkExpressNumber(String expressNumber) {
        // Needs at least 8 characters, each an ASCII digit, with no upper length limit.
        if (expressNumber == null || expressNumber.length() < 8) {
            return false;
        }
        for (int i = 0; i < expressNumber.length(); i++) {
            if (expressNumber.charAt(i) > '9' || expressNumber.charAt(i) < '0') {
                return false;
            }
        }

        return true;
    }

}
