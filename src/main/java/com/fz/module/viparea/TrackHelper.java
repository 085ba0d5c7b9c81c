/*
 * Sends analytics events through a TrackService that is looked up by router path on every call.
 * Each method builds a fresh property map and posts it under a fixed event name. When the lookup
 * returns null, the event is dropped without error. The two video methods share a fixed page name
 * and differ only in their event-type value and event name.
 */
package com.fz.module.viparea;

import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.util.HashMap;
import java.util.Map;

public class TrackHelper {

    /**
     * 点击事件：app_page_click
     */
    public static void trackPageClick(String pageName, String eventType, String elementsType, String elementsContent, String relationalContent) {
        TrackService track = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        if(null != track) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("page", pageName);
            properties.put("event_type", eventType);
            properties.put("elements_type", elementsType);
            properties.put("elements_content", elementsContent);
            // The relational field is optional; when it is null it is left out of the map entirely
            // instead of being sent as a null value.
            if(null != relationalContent) {
                properties.put("elements_relational_content", relationalContent);
            }
            track.trackEvent("app_page_click", properties);
        }
    }

    /**
     * 点击视频：app_video_click
     */
    public static void trackVideoClick(String moduleType, String controlType, String eventType, String extraKey, String extraValue) {
        TrackService track = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        if(null != track) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("page", "会员专区");
            properties.put("event_type", "点击");
            properties.put("page_module", moduleType);
            properties.put("comment_type", controlType);
            // The eventType argument is stored under "title", while "event_type" is fixed in this
            // method.
            properties.put("title", eventType);
            // One caller-named extra property may be added. Only the key is checked, so a null
            // extraValue is stored as null under that key.
            if(null != extraKey) {
                properties.put(extraKey, extraValue);
            }
            track.trackEvent("app_video_click", properties);
        }
    }

    /**
     * 视频曝光：app_video_impression
     */
    public static void trackVideoImpression(String moduleType, String controlType, String eventType, String extraKey, String extraValue) {
        TrackService track = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        if(null != track) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("page", "会员专区");
            properties.put("event_type", "曝光");
            properties.put("page_module", moduleType);
            properties.put("comment_type", controlType);
            properties.put("title", eventType);
            // Adds the same optional extra as in trackVideoClick.
            if(null != extraKey) {
                properties.put(extraKey, extraValue);
            }
            track.trackEvent("app_video_impression", properties);
        }
    }

}
