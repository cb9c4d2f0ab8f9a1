/*
 * Hashes text with MD5 and returns the digest as 32 lower-case hex characters.
 */
package tellebex.common.util_lib.java;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5EncodeUtil {

    /**
     * The lower-case hex MD5 of the UTF-8 text ("" is hashed for null).
     */
    public static String getMD5Encode(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two digits and prints a signed byte as its unsigned
                // value, so the byte -1 gives ff.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has to provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
