/*
 * Returns a new array of length bytes filled by SecureRandom. A length of 0 gives an empty array.
 */
package app.login.util;

import java.security.SecureRandom;

public class RandomBytesUtil {
    public static byte[] randomBytes(int length) {
        byte[] random = new byte[length];
        new SecureRandom().nextBytes(random);
        return random;
    }
}
