/*
 * Static helpers for the mini video module: cancelling and checking AsyncTasks, formatting counts
 * and dates for display, building cache folders and upload keys, and starting or stopping frame
 * animations on an ImageView. The folder helpers chain together: getCachePath picks a cache root,
 * getMiniVideoDir adds minivideo to it, and the record and srt folders sit below that. None of
 * these helpers creates the folders.
 */
package com.fz.module.minivideo.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.ImageView;

import com.fz.lib.utils.FZUtils;

import java.math.BigDecimal;
import java.util.Calendar;

public class MiniVideoUtils {


    /**
     * Null is ignored; cancel(true) also interrupts the task's thread if it is running.
     */
    public static void cancelTask(AsyncTask<?, ?, ?> asyncTask) {
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
    }

    /**
     * A null task counts as finished, so a task that was never started reads as done.
     */
    public static boolean isTaskFinished(AsyncTask<?, ?, ?> asyncTask) {
        return asyncTask == null || asyncTask.getStatus() == AsyncTask.Status.FINISHED;
    }


    /**
     * Counts above 9999 become tens of thousands with one decimal, rounded half up: 123456 gives
     * 12.3456 and so "12.3万", and 10000 gives "1.0万". Smaller and negative counts are printed
     * unchanged.
     */
    public static String formatCount(int count) {
        if (count > 9999) {
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(count / 10000.0f));
            bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
            return bigDecimal + "万";
        }else {
            return String.valueOf(count);
        }
    }

    /**
     * Zero or a negative count shows the like label instead of a number.
     */
    public static String formatLikeCount(int count) {
        if (count > 0) {
            return String.valueOf(count);
        }
        return "点赞";
    }

    /**
     * Same rule as formatCount with a w suffix, so 15000 gives "1.5w".
     */
    public static String formatCountWan(int count) {
        if (count > 9999) {
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(count / 10000.0f));
            bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
            return bigDecimal + "w";
        }else {
            return String.valueOf(count);
        }
     }

    public static String getCachePath(Context context) {
        String external = Environment.getExternalStorageState();
        String cachePath;
        if ((!Environment.MEDIA_MOUNTED.equals(external)) && Environment.isExternalStorageRemovable()) {
            //外部存储未挂载且可移除时，使用内部缓存目录
            cachePath = context.getCacheDir().getPath();
        } else if (context.getExternalCacheDir() != null) {
            // getExternalCacheDir may return null, so the internal cache dir is the last resort.
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * Returns the text after the last slash: "a/b.aac" gives "b.aac" and a trailing slash gives
     * "". A path with no slash gives null, as does a null path.
     */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        String fileName = null;
        int index = path.lastIndexOf("/");
        if (index != -1) {
            fileName = path.substring(index + 1);
        }
        return fileName;
    }

    /**
     * Storage key for uploading the file at path: a folder per day, then the upload time and the
     * file's name, so 2024-05-01 gives "2024-05-01/1714521600000_a.aac".
     */
    public static String getUploadKey(String path) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date())
                + "/" + System.currentTimeMillis() + "_" + getFileName(path);
    }

    public static String getRecordDir(Context context) {
        return getMiniVideoDir(context) + "record/";
    }

    /**
     * The result ends in a slash, so the record and srt helpers append their folder directly,
     * giving ".../minivideo/record/".
     */
    public static String getMiniVideoDir(Context context) {
        return getCachePath(context) + "/minivideo/";
    }

    public static String getSrtDir(Context context) {
        return getMiniVideoDir(context) + "srt/";
    }

    /**
     * Zero gives an empty string. Any other value goes through FZUtils.toMillis and is shown as
     * year-month-day in the device time zone, with month and day zero-padded: month index 2 and
     * day 5 give "-03-05".
     */
    public static String formatDate(long time) {
        if (time == 0) return "";
        time = FZUtils.toMillis(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        String date = new String();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        date = String.format("%d-%02d-%02d", year, month, day);

        return date;
    }

    /**
     * The ImageView's drawable must be an AnimationDrawable, or the cast throws.
     */
    public static void startAnimation(ImageView imageView) {
        AnimationDrawable drawable = (AnimationDrawable)imageView.getDrawable();
        drawable.start();
    }

    public static void stopAnimation(ImageView imageView) {
        AnimationDrawable drawable = ((AnimationDrawable)imageView.getDrawable());
        drawable.stop();
        // Rewinding to frame 0 leaves the view on its first frame after stopping.
        drawable.selectDrawable(0);
    }
}
