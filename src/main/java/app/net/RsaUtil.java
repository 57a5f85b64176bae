package app.net;

import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Raw RSA with a Base64 key (whitespace in the key is ignored). No padding is used, so one input
 * and key always give the same output, and whoever holds the public key can check a value by
 * encrypting it again.
 */
public class RsaUtil {
    public static final String TRANSFORMATION = "RSA/ECB/NoPadding";

    /**
     * @param isPrivateKey key is a PKCS#8 private key, else an X.509 public key
     * @param encrypt      encrypt, else decrypt
     * @return the result, or null when anything fails
     */
    public static byte[] rsaProcess(byte[] data, String key, boolean isPrivateKey, boolean encrypt) {
        try {
            byte[] keyBytes = Base64.decode(key.replaceAll("\\s", ""), Base64.DEFAULT);
            KeyFactory factory = KeyFactory.getInstance("RSA");
            Key rsaKey = isPrivateKey
                    ? factory.generatePrivate(new PKCS8EncodedKeySpec(keyBytes))
                    : factory.generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, rsaKey);
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
