package com.fz.module.learn.uitls;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The learn module's small helpers: durations (the server sends seconds), the dialog width and the
 * advert events sent through the track service.
 */
public class Utils {

    /**
     * Seconds to whole minutes, rounded up: 30 gives 1, 61 gives 2, 0 gives 0.
     */
    public static int toMinutes(int seconds) {
        return (seconds + 59) / 60;
    }

    /**
     * Seconds as "mm:ss", or "h:mm:ss" from an hour on: 125 gives "02:05", 3725 gives "1:02:05".
     */
    public static String formatDuration(int seconds) {
        int hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, (seconds / 60) % 60, seconds % 60)
                : String.format(Locale.getDefault(), "%02d:%02d", (seconds / 60) % 60, seconds % 60);
    }

    /**
     * Centres a dialog's window at four fifths of the screen width.
     */
    public static void setDialogWidth(Context context, Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public static void trackAdClick(String adSite, String adName, String adId, int adNumber) {
        trackAd("AD_click", adSite, adName, adId, adNumber);
    }

    public static void trackAdImpression(String adSite, String adName, String adId, int adNumber) {
        trackAd("AD_impression", adSite, adName, adId, adNumber);
    }

    /**
     * adNumber is the advert's position; a negative one is left out.
     */
    private static void trackAd(String event, String adSite, String adName, String adId, int adNumber) {
        Map<String, Object> trackMap = new HashMap<>();
        trackMap.put("Ad_site", adSite);
        trackMap.put("Ad_name", adName);
        trackMap.put("ad_id", adId);
        if (adNumber >= 0) {
            trackMap.put("Ad_number", adNumber);
        }
        TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        if (trackService != null) {
            trackService.trackEvent(event, trackMap);
        }
    }
}
