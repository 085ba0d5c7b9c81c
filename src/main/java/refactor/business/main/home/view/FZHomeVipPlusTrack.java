/*
 * Builds analytics events for the VIP+ page: each event is a HashMap of fixed labels plus the
 * caller's arguments, handed to FZSensorsTrack.trackEvent under an event name. Click and browse
 * pairs differ only in the event_type label and the event name, and course click and exposure both
 * go through trackCourseAlbum. All methods are static and keep no state.
 */
package refactor.business.main.home.view;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZHomeVipPlusTrack {

    /**
     * Arguments go into the map unchecked, so a null argument is stored as a null value under its
     * key.
     */
    public static void trackPageClick(String pageModule, String pageTab, String elementsType, String elementsContent) {

        Map<String, Object> params = new HashMap<>();
        params.put("event_type", "点击");
        params.put("page", "VIP+");
        params.put("page_module", pageModule);
        params.put("page_tab", pageTab);
        params.put("elements_type", elementsType);
        params.put("elements_relational_content", elementsContent);
        FZSensorsTrack.trackEvent("app_page_click", params);
    }

    /**
     * Same keys as trackPageClick; only the event_type label and the app_page_browse event name
     * differ.
     */
    public static void trackPageBrowse(String pageModule, String pageTab, String elementsType, String elementsContent) {

        Map<String, Object> params = new HashMap<>();
        params.put("event_type", "浏览");
        params.put("page", "VIP+");
        params.put("page_module", pageModule);
        params.put("page_tab", pageTab);
        params.put("elements_type", elementsType);
        params.put("elements_relational_content", elementsContent);
        FZSensorsTrack.trackEvent("app_page_browse", params);
    }


    public static void trackCourseClick(String moduleName, String albumId, String albumTitle, String courseId, String courseTitle, int contentSort) {
        trackCourseAlbum("点击", moduleName, albumId, albumTitle, courseId, courseTitle, contentSort);
    }

    public static void trackCourseExposure(String moduleName, String albumId, String albumTitle, String courseId, String courseTitle, int contentSort) {
        trackCourseAlbum("曝光", moduleName, albumId, albumTitle, courseId, courseTitle, contentSort);
    }

    /**
     * Album and course fields are added only in pairs: each pair goes in when both id and title
     * are non-empty, otherwise both keys are left out. module_name is fixed, and moduleName goes
     * under page_module instead. Example: albumId "12" with an empty albumTitle sends no album
     * keys, while content_sort is always sent.
     */
    private static void trackCourseAlbum(String interbehavior, String moduleName, String albumId, String albumTitle, String courseId, String courseTitle, int contentSort) {
        Map<String, Object> params = new HashMap<>();
        params.put("nterbehavior", interbehavior);
        params.put("module_name", " VIP+");
        if (!TextUtils.isEmpty(albumId) && !TextUtils.isEmpty(albumTitle)) {
            params.put("album_id", albumId);
            params.put("album_title", albumTitle);
        }
        if (!TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(courseTitle)) {
            params.put("course_id", courseId);
            params.put("course_title", courseTitle);
        }
        params.put("content_sort", contentSort);
        params.put("page_module", moduleName);

        FZSensorsTrack.trackEvent("home_page_course_album", params);
    }


    //广告点击相关
    public static void trackAdClick(String adSite, String adId, String adName, String adNumber) {

        // The fragment's ad click passes null for adNumber, which is then stored as a null value
        // under Ad_number.
        Map<String, Object> params = new HashMap<>();
        params.put("event_type", "点击");
        params.put("page", "VIP+");
        params.put("Ad_site", adSite);
        params.put("Ad_name", adName);
        params.put("ad_id", adId);
        params.put("Ad_number", adNumber);
        FZSensorsTrack.trackEvent("AD_click", params);

    }

    //广告曝光相关
    public static void trackAdImpression(String adSite, String adId, String adName, String adNumber) {
        // Mirrors trackAdClick with the 浏览 label and the AD_impression event name.
        Map<String, Object> params = new HashMap<>();
        params.put("event_type", "浏览");
        params.put("page", "VIP+");
        params.put("Ad_site", adSite);
        params.put("Ad_name", adName);
        params.put("ad_id", adId);
        params.put("Ad_number", adNumber);
        FZSensorsTrack.trackEvent("AD_impression", params);
    }


    //按钮的点击
    public static void trackButtonClick(String content) {

        // Reuses the app_page_click event with elements_type fixed to 按钮, putting the content
        // under elements_content rather than the elements_relational_content key that
        // trackPageClick uses.
        Map<String, Object> params = new HashMap<>();
        params.put("event_type", "点击");
        params.put("page", "VIP+");
        params.put("elements_type", "按钮");
        params.put("elements_content", content);
        FZSensorsTrack.trackEvent("app_page_click", params);

    }

}
