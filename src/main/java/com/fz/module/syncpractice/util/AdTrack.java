/*
 * Sends ad click and ad impression events to the tracking service found at /serviceTrack/track.
 * Each event carries the ad site, name and id, and the ad position when one is given.
 */
package com.fz.module.syncpractice.util;

import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.util.HashMap;
import java.util.Map;

public class AdTrack {

    /**
     *
     * @param adSite 广告位
     * @param adName 广告名称
     * @param adId 广告ID
     * @param adNumber 广告序号 , 小于零不添加
     */
    public static void clickAd(String adSite, String adName, String adId, int adNumber) {
        Map<String, Object> trackMap = new HashMap<>();
        trackMap.put("Ad_site", adSite);
        trackMap.put("Ad_name", adName);
        trackMap.put("ad_id", adId);
        if (adNumber >= 0) {
            trackMap.put("Ad_number", adNumber);
        }
        TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        // When the router returns no tracking service, the event is dropped without any error.
        if (trackService != null) {
            trackService.trackEvent("AD_click", trackMap);
        }
    }


    /**
     *
     * @param adSite 广告位
     * @param adName 广告名称
     * @param adId 广告ID
     * @param adNumber 广告序号 , 小于零不添加
     */
    public static void impressionAd(String adSite, String adName, String adId, int adNumber) {
        // Builds exactly the same keys as clickAd, including their mixed casing; only the event
        // name AD_impression differs.
        Map<String, Object> trackMap = new HashMap<>();
        trackMap.put("Ad_site", adSite);
        trackMap.put("Ad_name", adName);
        trackMap.put("ad_id", adId);
        if (adNumber >= 0) {
            trackMap.put("Ad_number", adNumber);
        }
        TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        if (trackService != null) {
            trackService.trackEvent("AD_impression", trackMap);
        }
    }
}
