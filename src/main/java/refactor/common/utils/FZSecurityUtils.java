package refactor.common.utils;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with a public key read from a PEM file.
 */
public class FZSecurityUtils {

    /**
     * Reads an X.509 "PUBLIC KEY" PEM stream.
     */
    public static PublicKey loadPublicKey(InputStream in) throws IOException, GeneralSecurityException {
        StringBuilder base64 = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.US_ASCII))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.startsWith("-----")) {
                    base64.append(line.trim());
                }
            }
        }
        byte[] der = Base64.decode(base64.toString(), Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    /**
     * RSA/ECB/PKCS1 encryption of data, block by block when it is longer than one block.
     */
    public static byte[] encrypt(byte[] data, PublicKey publicKey) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        int keyBytes = (((java.security.interfaces.RSAPublicKey) publicKey).getModulus().bitLength() + 7) / 8;
        int blockSize = keyBytes - 11;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            int length = Math.min(blockSize, data.length - offset);
            byte[] block = cipher.doFinal(data, offset, length);
            out.write(block, 0, block.length);
        }
        return out.toByteArray();
    }
}
