/*
 * Gathers the library's helpers behind one public class. Most methods forward to helpers such as
 * FZTimeUtils, FZTextViewUtils and FZViewUtils, whose methods are package-private and reachable
 * from outside only through here. A few are implemented here: ampersand escaping, copying to a
 * path or the media store, file creation, lenient number parsing, duration formatting and the
 * Wi-Fi check. The later block adds alternate names that call the earlier methods, so each alias
 * behaves exactly like the method it names.
 */
package com.fz.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.Flushable;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import refactor.common.utils.FZActivityUtils;
import refactor.common.utils.FZScreenUtils;

/**
 * 常用工具类
 */
public class FZUtils {

    static public String getAppVersionName(Context context){
        return FZAppUtils.getAppVersionName(context);
    }

    static public int getAppVersionCode(Context context){
        return FZAppUtils.getAppVersionCode(context);
    }

    /**
     * 平板判断
     */
    static public boolean isTablet(Context context) {
        return FZDeviceUtils.isTablet(context);
    }

    /**
     * 将时间戳转化为特定格式的时间
     *
     * @param timeStamp
     *            <= 0 时使用当前系统时间
     * @param format
     *            "yyyy年MM月dd日 | HH:mm:ss | yy-MM-dd "
     */
    static public String formatTime(long timeStamp, String format) {
        // Passes the timestamp unchanged, so it must already be milliseconds; zero or below means
        // the current time.
        return FZTimeUtils.formatTime(timeStamp,format);
    }

    static public int getYear(long timeStamp) {
        return FZTimeUtils.getYear(timeStamp);
    }

    /**
     * 判断是否同一天
     */
    static public boolean isSameDay(long time1, long time2) {
        // Compares the local calendar dates of two millisecond values; seconds are not converted.
        return FZTimeUtils.isSameDay(time1, time2);
    }

    static public String formatRelativeTime(Context context, long lTime) {
        // Accepts seconds or milliseconds; returns an empty string for a null context or a
        // non-positive time.
        return FZTimeUtils.formatRelativeTime(context, lTime);
    }

    static public int[] getTimeDifference(long time1, long time2) {
        // Inputs are in seconds; returns [days, hours, minutes] of the absolute difference.
        return FZTimeUtils.getTimeDifference(time1, time2);
    }

    static public String formatNumber(int number) {
        return FZPubUtils.formatNumber(number);
    }

    static public long getLongValue(long input) {
        return FZPubUtils.getLongValue(input);
    }

    static public <T> T checkNotNull(T obj) {
        return FZPubUtils.checkNotNull(obj);
    }

    /**
     * 是否快速多次点击
     */
    static public boolean isFastDoubleClick() {
        // One static last-click time is shared across all callers, so a click in one view counts
        // against a click in another.
        return FZViewUtils.isFastDoubleClick();
    }


    static public int dip2px(Context context, int dipValue) {
        return FZScreenUtils.dip2px(context, dipValue);
    }
    static public int dip2px(Context context, float dipValue) {
        return FZScreenUtils.dip2px(context, dipValue);
    }



    static public void closeQuietly(Closeable resource) {
        FZIOUtils.closeQuietly(resource);
    }
    static public void flushQuietly(Flushable resource) {
        FZIOUtils.flushQuietly(resource);
    }

    static public int getResourceInt(Context context, int resId) {
        return FZResourceUtils.getResourceInt(context, resId);
    }
    static public String getResourceString(Context context, int resId) {
        return FZResourceUtils.getResourceString(context, resId);
    }

    static public String getFileMd5(File file) {
        return FZMd5Utils.getFileMd5(file);
    }
    /**
     * 利用MD5加密算法. 对任意字符串加密
     *
     * @param str
     *            要加密的字符串
     * @return 加密后的字符串
     */
    static public String getMd5(String str) {
        return FZMd5Utils.getMd5(str);
    }
    static public boolean verifyMd5(String src, String md5) {
        return FZMd5Utils.verifyMd5(src, md5);
    }

    static public boolean isFileExists(String filePath) {
        return FZFileUtils.isFileExists(filePath);
    }
    static public boolean deleteFile(String filePath) {
        return FZFileUtils.deleteFile(filePath);
    }
    static public boolean deleteDir(String dirPath) {
        return FZFileUtils.deleteDir(dirPath);
    }

    /** Makes the folder a file path lies in (a folder's own path ends with its separator). */
    static public boolean makeDirs(String filePath) {
        // Cuts the path after its last separator so the folder is made and not the file, e.g.
        // "dir/sub/name.txt" passes "dir/sub/"; a path without a separator passes an empty string.
        return FZFileUtils.makeDirs(filePath == null ? null : filePath.substring(0, filePath.lastIndexOf(File.separatorChar) + 1));
    }
    static public boolean isFileEmpty(String filePath) {
        return FZFileUtils.isFileEmpty(filePath);
    }

    static public int getScreenWidth(Context context) {
        return FZScreenUtils.getScreenWidth(context);
    }
    static public int getScreenHeight(Context context) {
        return FZScreenUtils.getScreenHeight(context);
    }

    static public int getMonth(long lTime) {
        // Returns 1 to 12 after normalizing seconds to milliseconds.
        return FZTimeUtils.getMonth(lTime);
    }
    static public String formatInt(int number) {
        return FZStringUtils.formatInt(number);
    }
    static public int getDeviceId(Context context) {
        return FZDeviceUtils.getDeviceId(context);
    }
    static public boolean isNetworkAvailable(Context context) {
        return FZDeviceUtils.isNetworkAvailable(context);
    }
    static public boolean isEmptyString(String s) {
        return FZStringUtils.isEmptyString(s);
    }
    static public String toSafeString(String s) {
        return FZPubUtils.toSafeString(s);
    }
    static public boolean isTextEllipsized(TextView textView, int maxLines) {
        return FZViewUtils.isTextEllipsized(textView, maxLines);
    }
    static public boolean isListEmpty(List list) {
        return FZPubUtils.isListEmpty(list);
    }
    static public boolean isListNotEmpty(List list) {
        // Negation of isListEmpty, so null handling follows that helper.
        return !FZPubUtils.isListEmpty(list);
    }
    static public float measureTextWidth(TextView v, String text) {
        return FZTextViewUtils.measureTextWidth(v, text);
    }
    static public void showInput(View view) {
        FZViewUtils.showSoftInput(view);
    }
    static public void hideInput(View view) {
        FZViewUtils.hideSoftInput(view);
    }
    static public void highlightText(String text, String word, TextView textView, int color) {
        // Colors only the first match; null or empty text leaves the view unchanged.
        FZTextViewUtils.highlightText(text, word, textView, color);
    }
    static public void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int fragmentId) {
        FZActivityUtils.replaceFragment(fragmentManager, fragment, fragmentId);
    }

    /**
     * 保存图片到指定路径
     */
    static public String saveBitmap(Bitmap bm, String filePath) {
        return FZFileUtils.saveBitmap(bm, filePath);
    }
    static public void saveBitmapWithQuality(Bitmap bm, String filePath,int quality) throws IOException {
        FZImageUtils.saveBitmapWithQuality(bm, filePath, quality);
    }

    /**
     * 替换编解码&
     * 解码 restoreAmpersand
     * 转码 escapeAmpersand
     */
    static public String restoreAmpersand(String str) {
        // Null or empty input returns null, not an empty string.
        if(TextUtils.isEmpty(str)){
            return null;
        }
        // replaceAll takes a regex, but slashes are not special in it, so each run of six slashes
        // becomes one ampersand; input that already held six slashes is changed too.
        return str.replaceAll("//////", "&");
    }
    static public String escapeAmpersand(String str) {
        if(TextUtils.isEmpty(str)){
            return null;
        }
        // Inverse of restoreAmpersand: every & becomes six slashes, so escape then restore gives
        // back the text unless it already contained six slashes.
        return str.replaceAll("&","//////");
    }


    /**
     * @param oldPath
     * 原文件路径
     * @param newPath
     * 新路径
     */
    static public boolean renameFile(String oldPath, String newPath) {
        return FZFileUtils.renameFile(oldPath, newPath);
    }
    static public boolean copyFile(Context context, File oldFile, String newPath) {
        // A relative newPath is used as a title in the shared image collection instead of as a
        // file location.
        if (!new File(newPath).isAbsolute()) {
            try {
                // insertImage copies the file into MediaStore and returns its URI or null; null
                // maps to false, and a missing source file also gives false through the catch.
                return MediaStore.Images.Media.insertImage(context.getContentResolver(), oldFile.getAbsolutePath(), newPath, null) != null;
            } catch (FileNotFoundException e) {
                return false;
            }
        }
        // Absolute paths go to the refactor FZFileUtils helper, with the destination passed first
        // and the source second.
        return refactor.common.utils.FZFileUtils.copyFile(newPath, oldFile.getPath());
    }


    // The forms below are the names the callers use for the helpers above.

    static public int dp2px(Context context, float dipValue) {
        // Float form of dip2px.
        return dip2px(context, dipValue);
    }

    static public boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    static public boolean isEmpty(Collection collection) {
        // Null counts as empty.
        return collection == null || collection.isEmpty();
    }

    static public boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    static public boolean isNotEmpty(Collection collection) {
        return !isEmpty(collection);
    }

    static public boolean isEmptyList(List list) {
        return isListEmpty(list);
    }

    static public boolean isNotEmptyList(List list) {
        return isListNotEmpty(list);
    }

    static public boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text);
    }

    static public boolean isTextEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    static public boolean fileExists(String filePath) {
        return isFileExists(filePath);
    }

    static public boolean isFileExist(String filePath) {
        return isFileExists(filePath);
    }

    static public boolean createDir(String dirPath) {
        // Unlike makeDirs, the path is passed whole, so it should name the folder itself.
        return FZFileUtils.makeDirs(dirPath);
    }

    static public boolean createFolder(String dirPath) {
        return FZFileUtils.makeDirs(dirPath);
    }

    /** Makes the file (and its folder) when it is not there; true when it exists afterwards. */
    static public boolean createFile(String filePath) {
        File file = new File(filePath);
        // Parent folders are created first; the mkdirs result is ignored, and a failure shows up
        // when createNewFile throws or returns false.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            // An existing file counts as success and is left untouched; an IOException from
            // createNewFile maps to false.
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    static public <T> T requireNonNull(T obj) {
        return checkNotNull(obj);
    }

    static public <T> T ensureNotNull(T obj) {
        return checkNotNull(obj);
    }

    static public boolean isFastClick() {
        return isFastDoubleClick();
    }

    /** A time in seconds or milliseconds as milliseconds (13 digits). */
    static public long toMillis(long time) {
        return FZTimeUtils.normalizeMillis(time);
    }

    static public long toTimeMillis(long time) {
        return toMillis(time);
    }

    static public long toDateMillis(long time) {
        return toMillis(time);
    }

    static public long toTimeMillis(String time) {
        // Text is parsed leniently, so unparsable text becomes 0, and normalizeMillis(0) stays 0.
        return toMillis(parseLong(time));
    }

    static public long toDateMillis(String time) {
        return toTimeMillis(time);
    }

    static public long parseCreateTime(String time) {
        return toTimeMillis(time);
    }

    static public long parseCreateTime(long time) {
        return toMillis(time);
    }

    /** A number written as text; 0 when it is not one. */
    static public long parseLong(String text) {
        try {
            // Trims before parsing, e.g. " 42 " gives 42; "4.2", "" and overflowing values throw
            // NumberFormatException and give 0.
            return text == null ? 0 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static public String formatDate(long timeStamp, String format) {
        return formatTime(timeStamp, format);
    }

    /** Seconds as m:ss, or h:mm:ss from an hour on. */
    static public String formatDuration(long seconds) {
        // E.g. 3725 gives h 1, m 2, sec 5 and "1:02:05"; 125 gives "2:05". Locale.US keeps the
        // digits ASCII.
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long sec = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, sec) : String.format(Locale.US, "%d:%02d", m, sec);
    }

    static public String formatSeconds(long seconds) {
        return formatDuration(seconds);
    }

    static public boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Checks only the active network; a missing ConnectivityManager, no active network or a
        // non-Wi-Fi type gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    static public boolean isWifi(Context context) {
        return isWifiConnected(context);
    }

    static public String getString(Context context, int resId) {
        return getResourceString(context, resId);
    }

    static public String getResString(Context context, int resId) {
        return getResourceString(context, resId);
    }

    static public String encode(String str) {
        // Despite the name, returns the MD5 of the input through getMd5.
        return getMd5(str);
    }

    static public String hash(String str) {
        return getMd5(str);
    }

    static public void showToast(String text) {
        // Shows the text through the ToastUtils library.
        com.hjq.toast.ToastUtils.show(text);
    }
}
