/*
 * Encodes and parses the cache entry format: a 13-digit zero-padded millisecond timestamp, a '-',
 * a lifetime in seconds, a space, and then the content. createHeader builds the prefix,
 * isValidHeader and splitHeader parse it at the byte level, isExpired compares it with the clock,
 * and extractContent strips it. getAvailableSpace measures free disk space for CacheManager's size
 * limit.
 */
package com.fz.lib.net.cache;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.StatFs;

/**
 * 缓存处理的工具类
 * 判断缓存大小
 */
public class CacheUtil {

    protected static String extractContent(String res) {
        if (res != null) {
            byte[] strByte = res.getBytes();
            // Example: "0000000001000-60 hi" is valid because byte 13 is '-' and the first space,
            // at index 16, is past 14; the substring after that space gives "hi". Content without
            // a header is returned unchanged.
            if(CacheUtil.isValidHeader(strByte)) {
                res = res.substring(res.indexOf(' ') + 1, res.length());
            }
        }
        return res;
    }


    protected static byte[] copyRange(byte[] original, int from, int to) {
        int k = 0;
        int span = to - from;
        if (span < 0) {
            throw new IllegalArgumentException(from + " > " + to);
        }
        byte[] copy = new byte[span];
        // Copies at most what remains in original, so the copy ends in zeros when to runs past the
        // end of original.
        System.arraycopy(original, from, copy, k, Math.min(original.length - from, span));
        return copy;
    }

    protected static String createHeader(int outTime) {
        String timeStamp = "" + System.currentTimeMillis();
        // Left-pads to 13 digits so the '-' always sits at index 13, where isValidHeader looks for
        // it.
        while (timeStamp.length() < 13) {
            timeStamp = "0" + timeStamp;
        }
        return timeStamp + "-" + outTime + " ";
    }

    @SuppressLint("NewApi")
    public static long getAvailableSpace(String path) {
        try {
            StatFs stat = new StatFs(path);
            long blockSize;
            long availableBlocks;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stat.getBlockSize();
                availableBlocks = stat.getAvailableBlocks();
            } else {
                blockSize = stat.getBlockSizeLong();
                availableBlocks = stat.getAvailableBlocksLong();
            }

            // Returns -1 whenever StatFs or its getters throw.
            return availableBlocks * blockSize;
        } catch (Exception e) {
        }
        return -1;
    }

    /**
     * 拆分出头部的时间戳和有效期
     * @param strBytes
     * @return
     */
    protected static String[] splitHeader(byte[] strBytes) {
        if (!isValidHeader(strBytes)) {
            return null;
        } else {

            int dot = indexOfChar(strBytes, ' ');
            // The timestamp is bytes 0 to 12, and the lifetime is the bytes between the '-' at
            // index 13 and the first space.
            byte[] timeBytes = copyRange(strBytes, 0, 13);
            byte[] lifeMSBytes = copyRange(strBytes, 14, dot);

            return new String[]{new String(timeBytes), new String(lifeMSBytes)};
        }
    }

    protected static boolean isValidHeader(byte[] strBytes) {
        if (strBytes != null && (strBytes.length > 15)) {
            // The first space must come after index 14, which guarantees at least one lifetime
            // digit.
            return strBytes[13] == '-' && indexOfChar(strBytes, ' ') > 14;
        } else {
            return false;
        }
    }

    protected static int indexOfChar(byte[] strBytes, char ch) {
        int i = 0;
        int length = strBytes.length;
        while (i < length) {
            if (strBytes[i] == ch) {
                return i;
            } else {
                ++i;
            }
        }
        return -1;
    }

    protected static boolean isStringExpired(String source) {
        return isExpired(source.getBytes());
    }

    protected static boolean isExpired(byte[] strBytes) {
        long timeStarted = 0;
        long lifeSpan = 0;
        String[] vs = CacheUtil.splitHeader(strBytes);
        if (vs != null && vs.length == 2) {
            String timeStr = vs[0];
            // Example: the header 0000000001000-60 means stored at 1000 ms with a 60 s life, so it
            // counts as expired once the clock passes 61000.
            while (timeStr.startsWith("0")) {
                timeStr = timeStr.substring(1, timeStr.length());
            }
            timeStarted = Long.valueOf(timeStr);
            lifeSpan = Long.valueOf(vs[1]);
            return System.currentTimeMillis() > timeStarted + (lifeSpan * 1000);
        } else {
            // Content without a valid header never expires.
            return false;
        }
    }

    /**
     * 给内容加上时间和有效期的头部
     * @param res
     * @return
     */
    protected static String wrapWithHeader(int time, String res) {
        return createHeader(time) + res;
    }
}
