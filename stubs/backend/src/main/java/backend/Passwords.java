// Part of the backend stand-in: checks the passwords the app sends.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * The app sends a password as raw RSA (no padding) under its public key, Base64-encoded; in its
 * debug set-up it sends it as it is. Raw RSA gives one output per input, so a password is checked
 * by encrypting the stored one with the same public key and comparing. A seeded user holds its
 * password in "password"; a user registered through the app holds the encrypted form in
 * "password_rsa".
 */
final class Passwords {
    // the public key the app encrypts with
    static final String APP_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDL1gbqyUNm0QyIOnQcXbJ+Kr7C"
            + "25H56iG/8GMeK1ATJTg7rnKKvwWRJ9OD/IXkHZOsMiRVNl3GHpZMs3FqNeXrGm/O"
            + "1XvfYELZSJRTD6AdEEVHZXTbcpqOKffLqfeW6KyGX0QGfvXwD7GFGKOO2XZofsoa"
            + "4m1XCDSgP93pkxLNKwIDAQAB";

    private Passwords() {
    }

    static boolean matches(JsonObject user, String sent) {
        String s = sent.replaceAll("\\s", "");
        if (s.isEmpty()) {
            return false;
        }
        String plain = Store.str(user, "password");
        if (!plain.isEmpty()) {
            return s.equals(plain) || s.equals(encrypt(plain));
        }
        String stored = Store.str(user, "password_rsa");
        return !stored.isEmpty() && (s.equals(stored) || (!isEncrypted(s) && stored.equals(encrypt(s))));
    }

    static void set(JsonObject user, String sent) {
        String s = sent.replaceAll("\\s", "");
        if (isEncrypted(s)) {
            user.addProperty("password_rsa", s);
        } else if (!s.isEmpty()) {
            user.addProperty("password_rsa", encrypt(s));
        }
    }

    private static boolean isEncrypted(String s) {
        try {
            return Base64.getDecoder().decode(s).length == 128;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * What the app sends for this password (without its line breaks); "" for a password longer
     * than the key allows.
     */
    static String encrypt(String password) {
        byte[] bytes = password.getBytes(StandardCharsets.UTF_8);
        if (bytes.length >= 128) {
            return "";
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(APP_PUBLIC_KEY)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getEncoder().encodeToString(cipher.doFinal(bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
