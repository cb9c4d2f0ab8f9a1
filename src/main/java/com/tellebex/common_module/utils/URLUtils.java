/*
 * Encodes or decodes whole URL strings with URLEncoder and URLDecoder, which use the platform
 * default charset, but only when a marker calls for it. Null input gives an empty string.
 */
package com.tellebex.common_module.utils;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class URLUtils {

    public static String decode(String url) {
        if (url == null) {
            return "";
        }
        String httpFlag = "%3A%2F%2F";
        int index = url.indexOf(httpFlag);
        // %3A%2F%2F is the encoded ://; finding it within the first 15 characters, e.g. at 5 in
        // https%3A%2F%2Fa.com, marks a fully encoded URL.
        if (index >= 0 && index < 15) {
            return URLDecoder.decode(url);

        } else {
            if (url.contains(URLEncoder.encode("data:image/jpeg;base64,"))) {
                return URLDecoder.decode(url);
            } else {
                return url;
            }
        }
    }

    public static String encode(String url) {
        if (url == null) {
            return "";
        }
        String flag = "://";
        int index = url.indexOf(flag);
        // Mirror of decode: :// near the start, or a JPEG data-URI header, triggers encoding of
        // the whole string.
        if (index >= 0 && index < 15) {
            return URLEncoder.encode(url);

        } else {
            if (url.contains("data:image/jpeg;base64,")) {
                return URLEncoder.encode(url);
            } else {
                return url;
            }
        }
    }

    /**
     * The force variants skip the position check: any %2F triggers decoding, any / triggers
     * encoding.
     */
    public static String decodeForce(String url) {
        if (url == null) {
            return "";
        }
        return url.contains("%2F") ? URLDecoder.decode(url) : url;
    }

    public static String encodeForce(String url) {
        if (url == null) {
            return "";
        }
        return url.contains("/") ? URLEncoder.encode(url) : url;
    }
}
