package com.feizhu.publicutils.thirdparty.alipay;

/**
 * Base64 without line breaks, as the Alipay keys and signatures are written.
 */
public class Base64 {

    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.NO_WRAP);
    }

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
