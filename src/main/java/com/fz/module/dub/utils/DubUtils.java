/*
 * Static helpers for the dub module: they turn counts, durations, times and membership flags into
 * display strings, pick a cache directory, style TextViews and ImageViews, and send ad analytics
 * events. Several count formatters delegate to formatCompactCount or formatWanCount, so changing
 * either of those two changes the output of all their callers. The two ad methods build the same
 * parameter layout and look up the tracker through the router at call time.
 */
package com.fz.module.dub.utils;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.text.DecimalFormat;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DubUtils {
    /**
     * Delegates to formatFileSize, which hands the value to FZUtils.formatRelativeTime, so both
     * names return the same string.
     */
    public static String formatRelativeTime(Context context, long time) {
        return formatFileSize(context, time);
    }

    /**
     * Above 9999 the count is divided by ten thousand and shown with two decimals and the 万
     * suffix, e.g. 12345 gives 1.23万; 9999 and below, negatives included, print as plain integers.
     */
    public static String formatWanCount(int count) {
        if (count > 9999) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            return decimalFormat.format(count / 10000f) + "万";
        } else {
            return String.valueOf(count);
        }
    }

    /**
     * Empty or null text shows 0, and numeric text goes through formatWanCount. Text that does not
     * parse as an int, such as 1.5 or an already formatted value, is returned unchanged.
     */
    public static String formatCountString(String countStr) {
        if (TextUtils.isEmpty(countStr)) {
            return "0";
        } else {
            try {
                int count = Integer.parseInt(countStr);
                return formatWanCount(count);
            } catch (NumberFormatException e) {
                return countStr;
            }
        }
    }

    /**
     * The cap starts at 99 itself, so 98 prints 98 while 99 and 100 both print 99+.
     */
    public static String formatCappedCount(int count) {
        return count >= 99 ? "99+" : String.valueOf(count);
    }

    /**
     * Fills the module_dub_fans_count string resource with the compact form of the count, e.g.
     * 2500 becomes 2.5K.
     */
    public static String formatFansCount(Context context, int count) {
        return context.getString(R.string.module_dub_fans_count, formatCompactCount(count));
    }

    public static String formatCount(int count) {
        return formatCompactCount(count);
    }

    /**
     * Zero or negative counts show the fixed like label instead of a number.
     */
    public static String formatLikeCount(int count) {
        return count > 0 ? String.valueOf(count) : "点赞";
    }

    /**
     * There are three ranges: below 1000 the number is shown as is, below 10000 in thousands with
     * K, otherwise in ten-thousands with W, each with one decimal. For example 1500 gives 1.5K and
     * 12345 gives 1.2W, while 9999 rounds to 10.0K because the thousands branch still applies.
     */
    public static String formatCompactCount(int num) {
        String result;
        if (num < 1000) {
            result = "" + num;
        } else if (num < 10000) {
            result = new DecimalFormat("#0.0").format(num / 1000.0) + "K";
        } else {
            result = new DecimalFormat("#0.0").format(num / 10000.0) + "W";
        }
        return result;
    }

    public static String formatPlayCount(int count) {
        return formatCompactCount(count) + "播放";
    }

    /**
     * A publish time in seconds since 1970 as a date, e.g. 1700000000 gives 2023-11-14.
     */
    public static String formatPublishTime(int publishTime) {
        // Widening to long with 1000L before multiplying keeps the milliseconds from overflowing
        // int. The date is rendered in the device's default time zone.
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
                .format(new java.util.Date(publishTime * 1000L));
    }

    public static String formatFileSize(Context context, long time) {
        return FZUtils.formatRelativeTime(context, time);
    }

    public static String getPlaceholderTime(int duration) {
        return "10:10";
    }

    /**
     * Uses the app's external cache when shared storage is mounted or built in and
     * getExternalCacheDir returns a directory. Otherwise it falls back to the internal cache
     * directory.
     */
    public static String getCacheDirectory(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            if (context.getExternalCacheDir() != null)
                return context.getExternalCacheDir().getPath();
        }
        return context.getCacheDir().getPath();
    }

    /**
     * A null track gives null. Otherwise the first matching flag wins in the order SVIP, VIP,
     * paid, plain, so a track that is both VIP and paid is labelled VIP.
     */
    public static String getTrackLabel(FZCourseTrack track) {
        if (null == track)
            return null;

        String label = null;
        if (track.isSvip()) {
            label = "SVIP";
        } else if (track.isVip()) {
            label = "VIP";
        } else {
            if (track.isNeedBuy()) {
                label = "付费";
            } else {
                label = "普通";
            }
        }
        return label;
    }

    /**
     * The gradient runs horizontally over an estimated width of text size times character count,
     * and CLAMP holds the end color past that width. Call it after the text is set, because a
     * later text change keeps the old width. invalidate forces a redraw with the new shader.
     */
    public static void applyGradientText(TextView textView, int startColor, int endColor) {
        LinearGradient linearGradient = new LinearGradient(0, 0,
            textView.getPaint().getTextSize() * textView.getText().length(), 0, startColor, endColor, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }

    /**
     * The ImageView's drawable must be an AnimationDrawable or the cast throws ClassCastException;
     * the same holds for stopFrameAnimation.
     */
    public static void startFrameAnimation(ImageView ivAnimView) {
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) ivAnimView.getDrawable();
        mAnimationDrawable.start();
    }

    public static void stopFrameAnimation(ImageView ivAnimView) {
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) ivAnimView.getDrawable();
        mAnimationDrawable.stop();
        // Going back to frame 0 makes the stopped view show the first frame rather than whichever
        // frame was current.
        mAnimationDrawable.selectDrawable(0);
    }

    /**
     * Takes whole seconds, not milliseconds. Hours appear only when nonzero, e.g. 3725 gives
     * 1:02:05 and 125 gives 02:05.
     */
    public static String formatDuration(long duration) {
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        int totalSeconds = (int) duration;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }




    //广告点击事件
    public static void trackAdClick(String adSite, String adName, String adId, int adNumber) {
        // Both ad methods send the same four keys; only the event name differs.
        Map<String, Object> params = new HashMap<>();
        params.put("Ad_site", adSite);
        params.put("Ad_name", adName);
        params.put("ad_id", adId);
        params.put("Ad_number", adNumber);
        TrackService trackService = (TrackService) Router.getInstance()
            .navigateByPath("/serviceTrack/track");
        // When no tracker is registered at that router path, the event is dropped silently.
        if(trackService != null)
            trackService.trackEvent("AD_click", params);
    }

    //广告曝光
    public static void trackAdImpression(String adSite, String adName, String adId, int adNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("Ad_site", adSite);
        params.put("Ad_name", adName);
        params.put("ad_id", adId);
        params.put("Ad_number", adNumber);
        TrackService trackService = (TrackService) Router.getInstance()
            .navigateByPath("/serviceTrack/track");
        if(trackService != null)
            trackService.trackEvent("AD_impression", params);
    }

}
