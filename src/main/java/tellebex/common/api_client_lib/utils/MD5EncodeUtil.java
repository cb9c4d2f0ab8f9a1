/*
 * Delegates to util_lib; String.valueOf keeps a null argument from reaching it.
 */
package tellebex.common.api_client_lib.utils;

/**
 * Lower-case hex MD5 of a text's UTF-8 bytes (null is hashed as "null"); util_lib's MD5EncodeUtil computes it.
 */
public class MD5EncodeUtil {
    public static String getMD5Encode(String text) {
        return tellebex.common.util_lib.java.MD5EncodeUtil.getMD5Encode(String.valueOf(text));
    }
}
