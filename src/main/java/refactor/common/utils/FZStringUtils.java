package refactor.common.utils;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Random;

public class FZStringUtils {

    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String join(Iterable<?> items, String separator) {
        return items == null ? "" : join(items.iterator(), separator);
    }

    public static String join(Iterator<?> items, String separator) {
        StringBuilder builder = new StringBuilder();
        while (items != null && items.hasNext()) {
            builder.append(items.next());
            if (items.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }

    /**
     * Removes every occurrence of target from text.
     */
    public static String removeAll(String text, String target) {
        return text == null ? null : text.replace(target, "");
    }

    /**
     * Display length: a character outside ASCII (such as a Chinese one) counts twice.
     */
    public static int getLength(String text) {
        if (text == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += text.charAt(i) < 0x80 ? 1 : 2;
        }
        return length;
    }

    /**
     * Keeps the first maxChars characters of text.
     */
    public static String truncate(String text, int maxChars) {
        if (text == null || text.length() <= maxChars) {
            return text;
        }
        return text.substring(0, maxChars);
    }

    public static String getRandomString(int length) {
        Random random = new Random();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * MD5 of text as lower-case hex, usable as a file name; null when text is empty.
     */
    public static String encode(String text) {
        if (isEmpty(text)) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Trims surrounding white space; null stays null.
     */
    public static String clean(String text) {
        return text == null ? null : text.trim();
    }
}
