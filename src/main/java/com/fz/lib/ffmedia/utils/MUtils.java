/*
 * Helpers for the media commands: formatting a millisecond time as an FFmpeg time string, and
 * measuring a media file's duration in milliseconds, with FFprobe tried first and Android's
 * metadata retriever as fallback.
 */
package com.fz.lib.ffmedia.utils;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.MediaInformation;

import java.io.IOException;
import java.util.Locale;

public class MUtils {

    /**
     * 格式化毫秒格式为特定格式
     * @param style "mm:ss"、"hh:mm:ss"
     */
    public static String formatTime(String style, long timeMs) {
        // timeMs is formatted as a duration. For example, 90000 with "mm:ss" gives "01:30", and
        // an hour or more gets an hour field: 4530000 gives "01:15:30".
        long totalSec = timeMs / 1000;
        // The hour field is added only when the style lacks one, so minutes wrap at 60 instead of
        // running past 59.
        if (totalSec >= 3600 && !style.contains("hh") && !style.contains("HH")) {
            style = "HH:" + style;
        }
        String h = String.format(Locale.US, "%02d", totalSec / 3600);
        return style.replace("hh", h).replace("HH", h)
                .replace("mm", String.format(Locale.US, "%02d", totalSec / 60 % 60))
                .replace("ss", String.format(Locale.US, "%02d", totalSec % 60));
    }

    public static long getDuration(String path) {
        // -1 marks a duration not yet found; any exception from FFprobe or from parsing leaves it
        // at -1.
        long duration = -1;
        try {
            MediaInformation info = FFprobe.getMediaInformation(path);
            // FFprobe gives seconds as text: "12.345" becomes 12345 ms.
            duration = (long) (Float.valueOf(info.getDuration()) * 1000);
        } catch (Exception e) {
        }

        if (duration == -1) {
            // The retriever's duration key is already in milliseconds; a failing setDataSource is
            // ignored and the lookup still runs.
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                //设置视频文件地址
                mmr.setDataSource(path);
            } catch (Exception e) {

            }
            String temp = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            try {
                // Released once the value is read, whether or not setDataSource succeeded.
                mmr.release();
            } catch (IOException ignored) {
            }
            if (!TextUtils.isEmpty(temp)) {
                duration = Integer.parseInt(temp);
            } else {
                // When neither source yields a duration, a fixed 60000 ms is returned instead of
                // -1.
                duration = 60000L;
            }
        }
        return duration;
    }
}
