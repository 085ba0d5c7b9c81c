/*
 * Builds one property map per advert event and sends it to the sensors tracker as either
 * "AD_click" or "AD_impression". The two methods fill identical keys and differ only in the event
 * name.
 */
package refactor.business.advert;

import java.util.HashMap;
import java.util.Map;

import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 广告‘AD_click’和 ‘AD_impression’ 事件追踪
 */

public class AdTrack {
    public static void trackAdClick(String ad_site, String ad_name, String ad_id, int ad_number) {
        Map<String, Object> map = new HashMap<>();
        map.put("Ad_site", ad_site);
        map.put("Ad_name", ad_name);
        map.put("ad_id", ad_id);
        // A negative number such as -1 drops the Ad_number key from the event, while 0 and above
        // are sent as they are.
        if (ad_number >= 0) {
            map.put("Ad_number", ad_number);
        }
        FZSensorsTrack.trackEvent("AD_click", map);
    }

    public static void trackAdImpression(String ad_site, String ad_name, String ad_id, int ad_number) {
        Map<String, Object> map = new HashMap<>();
        map.put("Ad_site", ad_site);
        map.put("Ad_name", ad_name);
        map.put("ad_id", ad_id);
        if (ad_number >= 0) {
            map.put("Ad_number", ad_number);
        }
        FZSensorsTrack.trackEvent("AD_impression", map);
    }
}
