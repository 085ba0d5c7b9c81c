package refactor.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES decryption of a Base64 answer with the key the app generated for that request.
 */
public class FZDesUtils {

    /**
     * DES/ECB/PKCS5 decryption of the Base64 text; null when it cannot be decrypted.
     */
    public static String decrypt(String key, String base64Text) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
            byte[] plain = cipher.doFinal(Base64.decode(base64Text, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
