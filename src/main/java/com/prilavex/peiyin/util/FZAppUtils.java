/*
 * Static helpers for an Android app: string checks and formatting (MD5 hex, password and email
 * rules, play counts in the 万 unit, byte-weighted truncation), course and video membership labels,
 * file uploads through the com.qiniu IO API, keyboard and click-listener wiring, bitmap conversion
 * and JPEG compression, and storage, package and task queries. The class declares no fields, and
 * isFirstDayUse is the one method that writes preferences, to the module_main store.
 * validatePassword toasts the first rule a password breaks, while isIllegalPassword applies the
 * same format rules silently. joinVideoVipTypes builds on getVideoVipType, and both upload entry
 * points end in uploadFileToQiniu.
 */
package com.prilavex.peiyin.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.feizhu.publicutils.FilePathUtils;
import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.orhanobut.logger.Logger;
import com.qiniu.auth.Authorizer;
import com.qiniu.io.IO;
import com.qiniu.rs.CallBack;
import com.qiniu.rs.CallBackEvolution;
import com.qiniu.rs.PutExtra;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.main.model.bean.FZICourseVideo;

/**
 * APP相关的工具类
 *
 */
public class FZAppUtils {

    /**
     * The clock the app counts its running time on, in milliseconds: the time given. The
     * Application adds the stored record to it, and its callers compare the sum with the server's
     * times (a VIP's end time, a contest's end), so it is the time now.
     */
    public static long getRunningTimeToday(long nowTimeMillis) {
        // Returns its argument unchanged; no stored offset is read or added here.
        return nowTimeMillis;
    }

    /**
     * 指定的数组是否越界
     * @param array The array to check
     * @param index The index
     * @return boolean true-越界 false-不越界
     */
    public static boolean isArrayIndexOutOfBounds(Object[] array, int index) {
        // A null array throws NullPointerException at the length read. Index == length counts as
        // out of bounds, so for a 3-element array 0..2 give false and 3 or -1 give true.
        if (index < 0 || index >= array.length) {
            return true;
        }
        return false;
    }

    /**
     * MD5摘要的十六进制字符串
     */
    public static String md5Hex(String str) {
        // Null and empty input both give an empty string rather than the digest of zero bytes.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        MessageDigest algorithm;
        try {
            algorithm = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        }
        byte[] defaultBytes = null;
        try {
            defaultBytes = str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }
        algorithm.reset();
        algorithm.update(defaultBytes);
        byte messageDigest[] = algorithm.digest();

        StringBuilder hexString = new StringBuilder(messageDigest.length * 2);
        for (int i = 0; i < messageDigest.length; i++) {
            // Masking with 0xff turns the signed byte into 0..255, so -1 becomes 255 ("ff"), not a
            // negative hex. Values below 16 get a leading zero, so 10 becomes "0a". Each of the 16
            // digest bytes yields exactly two characters, making the result 32 characters long.
            int token = messageDigest[i] & 0xff;
            if (token < 0x10) {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(token));
        }

        return hexString.toString();
    }

    /**
     * 将指定的时间戳转换成十三位
     */
    public static long toThirteenDigitTimestamp(long time) {
        // The digit count comes from the decimal string. A 10-digit value such as 1234567890 gives
        // pos 3 and becomes 1234567890000. A 16-digit value gives pos -3 and is divided by 1000,
        // dropping its last three digits.
        int pos = 13 - String.valueOf(time).length();
        if (pos > 0) {
            // The compound assignment multiplies as double and narrows back to long. 0 has one
            // digit, so it is scaled by 10^12 and stays 0.
            time *= Math.pow(10, pos);
        } else {
            time /= Math.pow(10, -pos);
        }
        return time;
    }

    /**
     * open a web in the system's browser.
     */
    public static void openUrlInBrowser(Context context, String url) {
        // url must be non-null. Only strings starting with "http" (https included) are launched;
        // anything else returns silently. A missing browser is caught and only logged, so the
        // caller gets no signal either way.
        if (url.startsWith("http")) {
            Intent it = new Intent();
            it.setAction(Intent.ACTION_VIEW);
            it.setData(Uri.parse(url));
            try {
                context.startActivity(it);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 上传文件，内部调用 uploadFileToQiniu
     *
     * @return 0|-1
     */
    public static int uploadFile(Context context, String filePath, String token, CallBack callBack) {
        String key;
        // The storage key comes from FilePathUtils.getFileKey applied to the path. The -1/0 result
        // is whatever uploadFileToQiniu returns.
        key = FilePathUtils.getFileKey(filePath);
        return uploadFileToQiniu(context, key, filePath, token, callBack);
    }

    /**
     * 上传文件，内部调用 uploadFileToQiniu
     *
     * @param callBackEvolution 带进度的回调
     * @return 0|-1
     */
    public static int uploadFileEvolution(Context context, String filePath, String token, CallBackEvolution callBackEvolution) {
        String key;
        key = FilePathUtils.getFileKey(filePath);
        // The progress callback is passed where a CallBack parameter is declared, so
        // CallBackEvolution is a CallBack subtype and reaches IO.putFile the same way.
        return uploadFileToQiniu(context, key, filePath, token, callBackEvolution);
    }

    /**
     * 开始上传
     *
     * @param key
     *            文件唯一ID或名称
     * @param filePath
     *            上传的文件
     * @param token
     *            上传到七牛的token
     * @param callBack
     *            上传完成后的回调
     * @return 0|-1
     */
    public static int uploadFileToQiniu(Context context, String key, String filePath, String token, CallBack callBack) {
        // -1 means nothing was started because an argument was null or empty. 0 only means
        // IO.putFile was called; success or failure arrives later through callBack.
        if (context == null || TextUtils.isEmpty(filePath) || TextUtils.isEmpty(token) || callBack == null) {
            return -1;
        }
        if (TextUtils.isEmpty(key)) {
            return -1;
        }
        Authorizer authorizer = new Authorizer();
        authorizer.setUploadToken(token);
        PutExtra putExtra = new PutExtra();
        // One extra parameter, "x:a", is sent with the file, holding the localized text of
        // R.string.text_message.
        putExtra.params = new HashMap<String, String>();
        putExtra.params.put("x:a", context.getResources().getString(R.string.text_message));
        // The Uri is built from the bare path with no scheme, so putFile receives the local file
        // location as the Uri's path.
        IO.putFile(context, authorizer, key, new Uri.Builder().path(filePath).build(),
                putExtra, callBack);
        return 0;
    }

    public static boolean isLargeScreen(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // The size bucket sits in the masked bits of screenLayout. The bucket constants ascend
        // from small to xlarge, so >= LARGE accepts both large and xlarge screens.
        int screenSize = (config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        return (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    /**
     * 应用是否已安装
     *
     * @param app
     *            包名
     */
    public static boolean isPackageInstalled(Context context, String app) {
        boolean hasInstalled = false;
        if (context == null || app == null) {
            return hasInstalled;
        }
        PackageManager pm = context.getPackageManager();

        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which leaves hasInstalled false. GET_GIDS only decides which extra data comes back.
            pm.getPackageInfo(app, PackageManager.GET_GIDS);
            hasInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return hasInstalled;
    }

    public static boolean isAlphabetic(String str) {
        // The * quantifier lets an empty string match, so "" counts as alphabetic. A null string
        // throws from matcher(), and the pattern is compiled on every call.
        Pattern pattern = Pattern.compile("^[A-Za-z]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * 是否全部是数字
     */
    public static boolean isNumeric(String str) {
        // As with isAlphabetic, "" returns true, and "12a" fails because the anchors cover the
        // whole string.
        Pattern pattern = Pattern.compile("^[0-9]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * 是否含有emoji
     */
    public static boolean containsEmoji(String source) {
        Pattern pattern = Pattern.compile("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(source);
        return matcher.find();
    }


    /**
     * 验证密码
     *
     * @return true 密码OK;false 存在一个或多个问题
     */
    public static boolean validatePassword(Context context, String password) {
        // Checks run in a fixed order and return at the first failure, so at most one toast
        // appears, and the last four rules share the same toast text. "aaaaaa" fails the
        // same-character rule, "123456" the digits rule, "abcdef" the letters rule, and "abc123"
        // passes all of them.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(context, context.getString(R.string.toast_password_not_null));
            return false;
        }

        // The emptiness check above must stay first, because isAllSameChar reads charAt(0) and
        // would throw on an empty string.
        if (password.length() < 6) {
            ToastUtils.show(context, context.getString(R.string.toast_password_limit));
            return false;
        }

        if (isAllSameChar(password)) {
            ToastUtils.show(context, context.getString(R.string.toast_password_limit));
            return false;
        }

        if (isAllNumeric(password)) {
            ToastUtils.show(context, context.getString(R.string.toast_password_limit));
            return false;
        }

        if (isAsciiLetters(password)) {
            ToastUtils.show(context, context.getString(R.string.toast_password_limit));
            return false;
        }
        return true;
    }

    /**
     * 密码格式不合规：全部相同字符、全部数字或全部英文字母（validatePassword的格式规则，不弹提示）
     */
    public static boolean isIllegalPassword(String password) {
        // Unlike validatePassword, this skips the six-character minimum and returns false for
        // empty input. So "12" is illegal (all digits) while "a1" is not.
        return !TextUtils.isEmpty(password)
                && (isAllSameChar(password) || isAllNumeric(password) || isAsciiLetters(password));
    }

    /**
     * 是否全部英文字母
     */
    public static boolean isAsciiLetters(String password) {
        // String.matches tests the whole string, so no ^ or $ is needed, and an empty string
        // matches.
        if (password.matches("[a-zA-Z]*")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否为全部数字
     */
    public static boolean isAllNumeric(String password) {
        // matches() covers the whole input, so "12a" fails and "" passes.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(password);
        return isNum.matches();
    }

    /**
     * 是否全部相同字符串
     */
    public static boolean isAllSameChar(String password) {
        // Requires a non-empty string, since charAt(0) throws otherwise. Every character is
        // compared with the first: "1111" gives true, "1112" false, and a single character true.
        char pre = password.charAt(0);
        for (int i = 0; i < password.length(); i++) {
            if (pre != password.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        Pattern emailPattern = Pattern.compile("^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
        return emailPattern.matcher(email).matches();
    }

    /**
     * 指定的列表是否越界
     */
    public static boolean isListIndexOutOfBounds(List list, int index) {
        // A null list throws at size(), and index equal to size() counts as out of bounds.
        if (index < 0 || index >= list.size()) {
            return true;
        }
        return false;
    }

    /**
     * 以逗号拼接各视频的会员类型，列表为空时返回 "-"
     */
    public static String joinVideoVipTypes(List<? extends FZICourseVideo> videos) {
        // When FZUtils.isEmpty reports the list empty, the placeholder "-" comes back instead of
        // an empty string.
        if (FZUtils.isEmpty(videos)) {
            return "-";
        }
        StringBuilder builder = new StringBuilder();
        for (FZICourseVideo video : videos) {
            builder.append(getVideoVipType(video));
            // A comma follows every entry, the last included, so an SVIP video then a free one
            // give "SVIP,普通,". A null element appends "null", because getVideoVipType returns null
            // for it.
            builder.append(",");
        }
        return builder.toString();
    }

    /**
     * 课程的会员类型
     */
    public static String getCourseVipType(FZCourseDetail courseDetail) {
        if (courseDetail == null) {
            return null;
        }
        int isVip = courseDetail.is_vip;
        // is_vip 2 is checked before 1, so it gives "SVIP" even when the course also needs buying.
        // The paid check is reached only when is_vip is neither, and "普通" is the fallback.
        if (isVip == 2) {
            return "SVIP";
        }
        if (isVip == 1) {
            return "VIP";
        }
        if (courseDetail.isNeedBuy()) {
            return "付费";
        }
        return "普通";
    }

    /**
     * 视频的会员类型
     */
    public static String getVideoVipType(FZICourseVideo video) {
        if (video == null) {
            return null;
        }
        // Same precedence as getCourseVipType, read from the video's flags: SVIP beats VIP, which
        // beats paid. A video that is both VIP and paid is labelled "VIP".
        if (video.isSvip()) {
            return "SVIP";
        }
        if (video.isVip()) {
            return "VIP";
        }
        if (video.isNeedBuy()) {
            return "付费";
        }
        return "普通";
    }

    public static Map<String, Object> buildPayParams(String paySourceType, String payRelateId) {
        // Null means neither value was given. Otherwise the map holds only the non-empty keys, so
        // ("a", "") yields a one-entry map with just paySourceType.
        if (TextUtils.isEmpty(paySourceType) && TextUtils.isEmpty(payRelateId)) {
            return null;
        }

        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(paySourceType)) {
            params.put("paySourceType", paySourceType);
        }

        if (!TextUtils.isEmpty(payRelateId)) {
            params.put("payRelateId", payRelateId);
        }

        return params;
    }

    /**
     * 是否为首次使用应用的当天
     *
     * @return true 首次使用当天
     */
    public static boolean isFirstDayUse() {
        // The tag is year plus day-of-year, a sum rather than a packed date; for a year Y, its
        // 45th day gives Y + 45. Calendar.getInstance is called twice, each reading the current
        // time.
        int dayTag = Calendar.getInstance().get(Calendar.YEAR) + Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        int preTag = PreferProcessFactory.getProcess("module_main").getInt(0, "is_first_day_use_app", -1);

        // The first call ever (stored -1) saves today's tag and returns true, and calls later that
        // same day return true and rewrite the same tag. On any other day nothing is written, so
        // the stored tag stays at the first-use day and every later day returns false.
        if (preTag == -1 || dayTag == preTag) {
            PreferProcessFactory.getProcess("module_main").putInt(0, "is_first_day_use_app", dayTag);
            return true;
        }

        return false;
    }



    /**
     * 文字渐变色
     */
    public static void applyTextGradient(TextView titleView, int startColor, int endColor) {
        // Width is estimated as text size times character count, not measured, so 20px text of 5
        // characters gets a 100px gradient. CLAMP holds the end colour beyond that width.
        float viewWidth = titleView.getPaint().getTextSize() * titleView.getText().length();
        Shader shader = new LinearGradient(0, 0, viewWidth, 0, startColor, endColor, Shader.TileMode.CLAMP);
        // The shader goes on the view's own Paint, so it applies to the text drawn with that Paint
        // until replaced. invalidate() forces a redraw with it.
        titleView.getPaint().setShader(shader);
        titleView.invalidate();
    }

    /**
     * 设置点击事件
     */
    public static void setActivityClickListeners(int[] ids, Activity activity,
                                                 View.OnClickListener listener) {
        for (int id : ids) {
            // Every id must exist in the activity's views. findViewById returns null for a missing
            // id, so setOnClickListener throws and the later ids stay unset.
            View view = activity.findViewById(id);
            view.setOnClickListener(listener);
        }
    }

    /**
     * 设置点击事件
     */
    public static void setViewClickListeners(int[] ids, View parentView, View.OnClickListener listener) {
        for (int id : ids) {
            // Same contract as setActivityClickListeners, with the search limited to parentView's
            // subtree.
            View view = parentView.findViewById(id);
            view.setOnClickListener(listener);
        }
    }

    /**
     * 设置点击事件
     */
    public static void setActivityClickListenersSelf(int[] ids, BaseInitActivity activity) {
        for (int id : ids) {
            View view = activity.findViewById(id);
            // The activity itself is the listener, so its onClick receives clicks from all these
            // views and must tell them apart by id.
            view.setOnClickListener(activity);
        }
    }

    /**
     * 显示软键盘
     *
     * @param mEditText
     *            输入框
     */
    public static void showSoftInput(Context context, View mEditText) {
        // Focus is requested first so the input method targets this view. The flag is
        // InputMethodManager.SHOW_IMPLICIT (1).
        mEditText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 判断SD卡是否可用
     * @return true : 可用<br>false : 不可
     */
    public static boolean isSdCardAvailable(){
        // Only the mounted state counts. Read-only media and every other state return false, and
        // only the true case is logged.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())){
            Log.d("AppUtils", "SDCardAvailable:true");
            return true;
        }else{
            return false;
        }
    }

    /**
     * 打开网页，url 或 title 为空时不处理
     */
    public static void openWebViewActivity(Context context, String url, String title, int groupType, String sourceType, String from) {
        // Nothing starts unless url and title are non-empty and context is non-null. The intent
        // comes from WebViewActivity.createShareIntent, with title, sourceType, url, groupType and
        // from in that order.
        if (TextUtils.isEmpty(url)
                || TextUtils.isEmpty(title)
                || context == null) {
            return;
        }
        Intent intent = WebViewActivity.createShareIntent(context, title, sourceType, url, groupType, from);
        context.startActivity(intent);
    }

    /**
     * 隐藏键盘
     *
     * @param mEditText
     *            要隐藏输入法的View
     */
    public static void hideInput(View mEditText) {
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() reports whether any view is active in the input method, not this one in
        // particular. The hide then targets the application window that holds mEditText, with
        // flags 0.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(mEditText.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 隐藏键盘
     *
     * @param view
     *            要隐藏输入法的View
     */
    public static void hideSoftInput(Context activity, View view) {
        // A null context or view does nothing. HIDE_NOT_ALWAYS leaves a keyboard that was shown
        // with SHOW_FORCED on screen.
        if (activity == null || view == null)
            return;
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view
                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 检测sdcard是否挂载
     */
    public static boolean isStorageMounted() {
        // Same test as isSdCardAvailable, without the log line.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * 播放次数单位转换．未达到万次不转换
     *
     * 精度:一位小数精度(11200 -- 1.1万)
     */
    public static String formatCountOneDecimal(int number) {
        String countStr = "";
        // 少于一万不做处理
        if (number > 9999) {
            // Counts from 10000 up are divided by 10000 and printed with one decimal, so 15000
            // gives "1.5万" and 10000 gives "1.0万". The decimal separator follows the default
            // locale, and anything up to 9999, negatives included, is printed as is.
            DecimalFormat df = new DecimalFormat("0.0");
            float cnt = (float) number / 10000;
            countStr = df.format(cnt);
            countStr += "万";
        } else {
            countStr = String.valueOf(number);
        }
        return countStr;
    }


    /**
     *
     * 精度:二位小数精度(11264 -- 1.13万)
     */
    public static String formatCountTwoDecimals(int number) {
        String countStr = "";
        // 少于一万不做处理
        if (number > 9999) {
            // Same as formatCountOneDecimal with a "0.00" pattern, so trailing zeros are kept and
            // 25000 becomes "2.50万".
            DecimalFormat df = new DecimalFormat("0.00");
            float cnt = (float) number / 10000;
            countStr = df.format(cnt);
            countStr += "万";
        } else {
            countStr = String.valueOf(number);
        }
        return countStr;
    }

    /**
     * 字符串format，精确度为两位小数
     */
    public static String formatCountString(String countStr) {
        // Null or empty input gives "0", and "25000" becomes "2.50万". Text that is not an int,
        // such as "1.5" or "abc", is returned unchanged.
        if (TextUtils.isEmpty(countStr)) {
            return "0";
        }
        int count = 0;
        try {
            count = Integer.parseInt(countStr);
            countStr = formatCountTwoDecimals(count);
        } catch (NumberFormatException e) {
            return countStr;
        }
        return countStr;
    }

    /**
     * 获得缓存路径
     */
    public static String getDiskCacheDirPath(Context context) {
        String cachePath;
        // The external cache is used when storage is mounted or built in (not removable), and only
        // if getExternalCacheDir is non-null. Every other case falls back to the internal cache
        // directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            if (context.getExternalCacheDir() != null) {
                cachePath = context.getExternalCacheDir().getPath();
            } else {
                cachePath = context.getCacheDir().getPath();
            }
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * @param contentStr
     *            要处理的字符串
     * @param maxCnt
     *            最大长度
     *            功能：将字符串按字节截取成特定长度的字符串
     */
    public static String truncateByByteLength(String contentStr, int maxCnt) {
        String temp = "";
        // Counts a per-char weight rather than real bytes: a char whose UTF-8 form is 3 bytes
        // counts 2, any other counts 1. The string is cut before the char that pushes the total
        // past maxCnt. "ab中文" with maxCnt 4 adds 1, 1, 2, 2 (total 6) and returns "ab中".
        int length = contentStr.length();
        int cnt = 0;
        for (int i = 0; i < length; i++) {
            temp = contentStr.substring(i, i + 1);
            try {
                if (temp.getBytes("utf-8").length == 3) { // 如果是中文，按照两个计算
                    cnt += 2;
                } else {
                    cnt++;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (cnt > maxCnt) {
                return contentStr.substring(0, i);
            }
        }
        return contentStr;
    }

    public static int dpToPx(int dp) {
        // The scale factor comes from the application singleton. Adding 0.5 before the cast rounds
        // to nearest for non-negative dp, so 3dp at 1.5 gives 4.5 + 0.5 = 5.
        float scale = IShowDubbingApplication.getInstance().getScale();
        return (int) ((dp * scale) + 0.5);
    }

    /**
     * 通过传递一个资源ID，这个资源ID是R.raw.文件名，将文件中的内容以字符串的形式返回。
     *
     * @param resId
     *            资源ID
     * @return String 资源内容
     */
    public static String readRawResourceAsString(Context context, int resId) {
        Resources res = context.getResources();
        InputStream in = null;
        String resourceContent = null;

        try {
            in = res.openRawResource(resId);

            // The buffer is sized from available() and filled by a single read, then decoded with
            // the platform default charset. IOException and OutOfMemoryError both yield null, and
            // the finally block closes the stream whenever it was opened.
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            resourceContent = new String(buffer);

        } catch (IOException e) {
            return null;
        } catch (OutOfMemoryError oome) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // Suppress exception.
                }
            }
        }

        return resourceContent;
    }

    /**
     * 根据字号计算文字的行高
     */
    public static int getTextHeight(float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // bottom minus top spans the font's full extents, which are wider than ascent to descent.
        // ceil rounds any fraction up, so 23.2 becomes 24.
        return (int) Math.ceil(fm.bottom - fm.top);
    }

    /**
     * Copies by Java serialization: the object is written to an in-memory byte array and read back
     * as a new object graph, which the caller must cast. Every object reached must be
     * Serializable; otherwise writeObject throws NotSerializableException, an IOException, which
     * is printed, and null is returned. A null input comes back as null.
     */
    public static Object deepCopy(Object object) {
        Object copyObj = null;
        try {
            // Write the object out to a byte array
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(object);
            out.flush();
            out.close();

            // Make an input stream from the byte array and read
            // a copy of the object back in.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
            copyObj = in.readObject();
            in.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        catch (ClassNotFoundException cnfe) {
            cnfe.printStackTrace();
        }
        return copyObj;
    }

    /**
     * 取JSON key对应的值
     */
    public static String getJsonString(String jsonStr, String key) {
        if (jsonStr == null || key == null) {
            return null;
        }
        String value = null;
        JSONObject jsonObject;
        try {
            // Invalid JSON and a missing key both raise JSONException, which is printed and leaves
            // null. A present non-string value, such as a number, is coerced to its string form by
            // getString.
            jsonObject = new JSONObject(jsonStr);
            value = jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Drawable转bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        // A BitmapDrawable that holds a bitmap returns that bitmap itself rather than a drawn
        // copy. Everything else is drawn into a fresh ARGB_8888 bitmap.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            if (bd.getBitmap() != null) {
                return bd.getBitmap();
            }
        }
        int w = 1;
        int h = 1;
        // Drawables without an intrinsic size, such as a ColorDrawable, which reports -1, fall
        // back to 1x1, so createBitmap never gets a zero or negative size.
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            w = drawable.getIntrinsicWidth();
            h = drawable.getIntrinsicHeight();
        }
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the canvas before draw(), or the drawable paints at whatever bounds it
        // had before.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 压缩图片
     *
     * @param filePath
     *            上传的原始地址
     * @param target
     *            压缩后的文件
     * @param maxSize
     *            压缩图片最大大小
     * @return true 压缩成功
     */
    public static boolean compressBitmapToFile(String filePath, File target, int maxSize) {
        boolean success = true;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap == null) {
                return false;
            }
            // JPEG quality steps 100, 90, 80... and the stream is cleared before each retry until
            // the output fits within maxSize bytes or quality reaches zero.
            int options = 100;
            // Retries run only while the output exceeds maxSize, at most ten of them (90 down to
            // 0). If even quality 0 is too large, that output is still written and true is
            // returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            Logger.d("compress size = " + baos.toByteArray().length);
            while (baos.toByteArray().length > maxSize && options > 0) { // 每次都减少10
                baos.reset();// 重置baos即清空baos
                options = options - 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options,把压缩后的数据存放到baos中
                Logger.d("compress size = " + baos.toByteArray().length);
            }

            // The file is written only after the loop ends. success stays true unless decoding
            // returns null or an IOException or OutOfMemoryError is caught.
            FileOutputStream fos = new FileOutputStream(target);
            try {
                baos.writeTo(fos);
            } finally {
                fos.close();
            }
            // recycle() runs only on the normal path, after the bytes are on disk.
            bitmap.recycle();
        } catch (FileNotFoundException e) {
            success = false;
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            success = false;
            e.printStackTrace();
        } catch (IOException e) {
            success = false;
            e.printStackTrace();
        } finally {
            try {
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return success;
    }

    /**
     * 判断指定的activity是否为运行中任务的根activity
     *
     * @param className
     *            activity对应的完全类名
     */
    public static boolean isActivityOnTop(String className, Context context) {
        // getRunningTasks returns at most 20 entries, and the platform may limit the list to the
        // caller's own tasks.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // get the info from the currently running task
        List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(20);

        boolean result = false;

        for (ActivityManager.RunningTaskInfo info : taskInfo) {
            // Matching uses baseActivity, the activity at the root of each task, not topActivity.
            // So true means the class is some task's root, even with other activities stacked
            // above it.
            if (info.baseActivity.getClassName().equals(className)) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * 移除某些控件对活动的持有
     */
    public static void recycleBitmap(View v)
    {
        // Clears the background of every view in the tree, recursing through ViewGroups in
        // child-index order. An ImageView also loses its drawable, and a TextView, EditText and
        // Button included, loses its text.
        if (v == null) return;
        v.setBackgroundDrawable(null);

        // ViewGroup is tested first, so a group is recursed into but never reaches the ImageView
        // or TextView branches.
        if (v instanceof ViewGroup)
        {
            ViewGroup viewGroup = (ViewGroup)v;
            for (int i = 0; i < viewGroup.getChildCount(); i++)
            {
                View childView = viewGroup.getChildAt(i);
                recycleBitmap(childView);
            }

        }
        else if (v instanceof ImageView)
        {
            ((ImageView)v).setImageDrawable(null);
        }

        else if (v instanceof TextView) {
            ((TextView) v).setText("");
        }
    }
}
