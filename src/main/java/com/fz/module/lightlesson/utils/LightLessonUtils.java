/*
 * Static helpers for the light lesson module. They build resource URIs, choose a cache directory,
 * format dates, durations and progress text, and parse srt subtitle files into CommonSrt cues.
 * Others animate ImageViews, raise scores and restore the display density. parseSrt drives
 * readSrt, which groups non-empty lines into blocks and turns each block into begin and end
 * milliseconds plus text. The time formatters share one layout: h:mm:ss when there is at least one
 * hour, else mm:ss.
 */
package com.fz.module.lightlesson.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.ImageView;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.data.IKeep;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class LightLessonUtils {
    public static Uri getResourceUri(Context context, int resId) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
    }

    /**
     * 通过反射读取设备出厂时的屏幕密度，失败时返回 -1
     */
    @SuppressLint("PrivateApi")
    private static int getInitialDisplayDensity() {
        try {
            // Reaches the hidden window manager service by reflection and asks for display 0's
            // initial density. A missing class or method lands in the catch, which logs and
            // returns -1.
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getServiceMethod = globalClass.getMethod("getWindowManagerService");
            getServiceMethod.setAccessible(true);
            Object windowManager = getServiceMethod.invoke(globalClass);
            Method getDensityMethod = windowManager.getClass().getMethod("getInitialDisplayDensity", int.class);
            getDensityMethod.setAccessible(true);
            return (Integer) getDensityMethod.invoke(windowManager, 0);
        } catch (Exception e) {
            FZLogger.warn(e.getMessage());
            return -1;
        }
    }

    public static String getCacheDirectory(Context context) {
        // External cache is chosen when storage is mounted or built in. getExternalCacheDir can
        // still return null, so both branches fall back to the internal cache.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            if (context.getExternalCacheDir() != null) {
                return context.getExternalCacheDir().getPath();
            }
            return context.getCacheDir().getPath();
        }
        return context.getCacheDir().getPath();
    }

    public static String getCurrentDateString() {
        // Year, month and day with Chinese unit characters; month and day are zero-padded.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        return formatter.format(date);
    }

    /**
     * 毫秒转秒，余数超过 500 毫秒时进一
     */
    private static int roundToSeconds(int millis) {
        // Example: 1500 gives 1 (remainder 500 is not above 500), 1501 gives 2, 2999 gives 3.
        int seconds = millis / 1000;
        return millis % 1000 > 500 ? seconds + 1 : seconds;
    }

    /**
     * 解析 srt 字幕文件，依次尝试 UTF-8、Unicode、ASCII 编码
     */
    public static List<CommonSrt> parseSrt(String path) throws IOException {
        // Each retry runs only when the previous encoding produced no cue, and all attempts fill
        // the same list. An empty path returns an empty list; a missing file throws from
        // FileInputStream.
        List<CommonSrt> list = new ArrayList<>();
        if (!FZUtils.isEmptyString(path)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), "UTF-8"));
            readSrt(reader, list);
            if (list.size() == 0) {
                reader.close();
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), "Unicode"));
                readSrt(reader, list);
                if (list.size() == 0) {
                    reader.close();
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), "ASCII"));
                    readSrt(reader, list);
                }
            }
            // Closes whichever reader was opened last.
            reader.close();
        }
        return list;
    }

    public static String formatDuration(long millis) {
        // Example: 90061000 ms is 1 day with 3661000 left, then 1 h with 61000 left, then 1 min
        // and 1 s, giving "1天 01:01:01". Leftover milliseconds are dropped.
        long days = millis / 86400000L;
        long dayRest = millis - 86400000L * days;
        long hours = dayRest / 3600000L;
        long hourRest = dayRest - 3600000L * hours;
        long minutes = hourRest / 60000L;
        long seconds = (hourRest - 60000L * minutes) / 1000L;
        String hourText = String.valueOf(hours);
        // Pads single digits; hours stay below 24 after days are taken out.
        if (hourText.length() == 1) {
            hourText = "0" + hourText;
        }
        String minuteText = String.valueOf(minutes);
        if (minuteText.length() == 1) {
            minuteText = "0" + minuteText;
        }
        String secondText = String.valueOf(seconds);
        if (secondText.length() == 1) {
            secondText = "0" + secondText;
        }
        // The day prefix appears only for at least one full day.
        if (days == 0L) {
            return hourText + ":" + minuteText + ":" + secondText;
        }
        return days + "天 " + hourText + ":" + minuteText + ":" + secondText;
    }

    public static String formatProgress(int duration, int position) {
        // Takes duration first but prints position first, e.g. (65000, 5000) gives "00:05/01:05".
        return formatMillis(position) + "/" + formatMillis(duration);
    }

    public static String formatRoundedProgress(int duration, int position) {
        return formatRoundedMillis(position) + "/" + formatRoundedMillis(duration);
    }

    public static String getYoudaoVoiceUrl(String word) {
        // URLEncoder.encode(String) uses the platform default charset.
        return "http://dict.youdao.com/dictvoice?audio=" + URLEncoder.encode(word);
    }

    /**
     * Lines are joined with '@' until an empty line ends a block. At end of file, a non-empty
     * block is flushed by treating it as a blank line. Blocks with fewer than three parts (index,
     * time line, text) are dropped, including those from repeated blank lines.
     */
    private static void readSrt(BufferedReader reader, List<CommonSrt> list) {
        if (reader == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        try {
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    if (builder.length() == 0) {
                        return;
                    }
                    // 文件结束时处理最后一段
                    line = "";
                }
                if (!line.equals("")) {
                    builder.append(line);
                    builder.append("@");
                    continue;
                }
                String[] parts = builder.toString().split("@");
                if (parts.length < 3) {
                    builder.delete(0, builder.length());
                    continue;
                }
                CommonSrt srt = new CommonSrt();
                // Spaces are removed, so "00:00:01,000 --> 00:00:02,500" becomes
                // "00:00:01,000-->00:00:02,500". Fixed offsets then read hh, mm, ss, ms at 0, 3,
                // 6, 9 and at 15, 18, 21, 24. Here begin is 1000, end is 2500 and timeLen 1500. A
                // malformed line throws into the catch, which ends reading with the cues found so
                // far.
                String timeLine = parts[1].trim().replace(" ", "");
                int beginTime = (Integer.parseInt(timeLine.substring(0, 2)) * 3600 + Integer.parseInt(timeLine.substring(3, 5)) * 60
                        + Integer.parseInt(timeLine.substring(6, 8))) * 1000 + Integer.parseInt(timeLine.substring(9, 12));
                int endTime = (Integer.parseInt(timeLine.substring(15, 17)) * 3600 + Integer.parseInt(timeLine.substring(18, 20)) * 60
                        + Integer.parseInt(timeLine.substring(21, 23))) * 1000 + Integer.parseInt(timeLine.substring(24, 27));
                String body = "";
                // Text lines are concatenated with no separator, so a two-line cue becomes one
                // string.
                for (int index = 2; index < parts.length; index++) {
                    body = body + parts[index].trim();
                }
                if (body.length() > 0) {
                    body = body.replace("\n", "").replace("\r", "");
                }
                srt.beginTime = beginTime;
                srt.endTime = endTime;
                srt.timeLen = endTime - beginTime;
                // getBytes encodes with the platform default charset before the bytes are decoded
                // as UTF-8.
                srt.srtBody = new String(body.getBytes(), "UTF-8");
                list.add(srt);
                builder.delete(0, builder.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 屏幕密度被调大时恢复为出厂密度
     */
    public static void resetDisplayDensity(Context context) {
        FZLogger.debug(FZLogger.createTag(""), "width = " + FZUtils.getScreenWidth(context) + "height = " + FZUtils.getScreenHeight(context));
        Configuration configuration = context.getResources().getConfiguration();
        // Runs only on API 24 and later. A density raised above the initial value is lowered back,
        // while -1 from a failed lookup changes nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            int initialDensity = getInitialDisplayDensity();
            FZLogger.debug(FZLogger.createTag(""), "default = " + initialDensity);
            FZLogger.debug(FZLogger.createTag(""), "now = " + configuration.densityDpi);
            if (initialDensity > 0 && configuration.densityDpi > initialDensity) {
                configuration.densityDpi = initialDensity;
                context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            }
        }
    }

    /**
     * Both casts go unchecked, so the view must already hold an AnimationDrawable. stopAnimation
     * also rewinds to frame 0.
     */
    public static void startAnimation(ImageView view) {
        ((AnimationDrawable) view.getDrawable()).start();
    }

    public static void stopAnimation(ImageView view) {
        AnimationDrawable drawable = (AnimationDrawable) view.getDrawable();
        drawable.stop();
        drawable.selectDrawable(0);
    }

    public static String formatMillis(long millis) {
        StringBuilder builder = new StringBuilder();
        Formatter formatter = new Formatter(builder, Locale.getDefault());
        // Example: 65400 ms is 65 s, giving "01:05"; 3725000 gives "1:02:05"; 400 ms and 0 both
        // show "00:01".
        int totalSeconds = (int) (millis / 1000L);
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        builder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        // 不足一秒时显示为 00:01
        int shownSeconds = minutes == 0 && seconds == 0 ? 1 : seconds;
        return formatter.format("%02d:%02d", minutes, shownSeconds).toString();
    }

    /**
     * Same layout as formatMillis, taken from whole seconds and without the one-second floor.
     */
    public static String formatSeconds(long totalSeconds) {
        StringBuilder builder = new StringBuilder();
        Formatter formatter = new Formatter(builder, Locale.getDefault());
        int total = (int) totalSeconds;
        int seconds = total % 60;
        int minutes = total / 60 % 60;
        int hours = total / 3600;
        builder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    public static String formatRoundedMillis(long millis) {
        StringBuilder builder = new StringBuilder();
        Formatter formatter = new Formatter(builder, Locale.getDefault());
        // Rounds first: 1501 ms gives "00:02", while 500 ms gives "00:00".
        int total = roundToSeconds((int) millis);
        int seconds = total % 60;
        int minutes = total / 60 % 60;
        int hours = total / 3600;
        builder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    public static int adjustScore(int score) {
        // 50 to 79 gains 15 (70 becomes 85) and 80 to 89 gains 10 (85 becomes 95). 90 and above
        // become 100, and below 50 stays unchanged. The largest raised values are 94 and 99, so
        // only the last branch reaches 100.
        if (score >= 50 && score <= 79) {
            score += 15;
        } else if (score >= 80 && score <= 89) {
            score += 10;
        } else if (score >= 90) {
            score = 100;
        }
        return score;
    }

    /**
     * One subtitle cue, with times in milliseconds from the start of the file and timeLen equal to
     * endTime minus beginTime.
     */
    public static class CommonSrt implements IKeep {
        public int beginTime;
        public int endTime;
        public String srtBody;
        public int timeLen;
    }

}
