/*
 * Sends ad click and ad impression events through the tracking service from ServiceProvider. Both
 * methods build the same four-key parameter map and differ only in the event name.
 */
package com.fz.module.viparea.utils;

import com.fz.module.viparea.provider.ServiceProvider;

import java.util.HashMap;
import java.util.Map;

public class TrackUtils {
  /**
   * 广告点击埋点
   */
  public static void trackAdClick(String site, String name, String id, int number) {
    Map<String, Object> map = new HashMap<>();
    map.put("Ad_site", site);
    map.put("Ad_name", name);
    map.put("ad_id", id);
    map.put("Ad_number", number);
    ServiceProvider.getInstance().getTrackService().trackEvent("AD_click", map);
  }

  /**
   * 广告展示埋点
   */
  public static void trackAdImpression(String site, String name, String id, int number) {
    Map<String, Object> map = new HashMap<>();
    map.put("Ad_site", site);
    map.put("Ad_name", name);
    map.put("ad_id", id);
    map.put("Ad_number", number);
    ServiceProvider.getInstance().getTrackService().trackEvent("AD_impression", map);
  }
}
