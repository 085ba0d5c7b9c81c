/*
 * Sends named analytics events through MobclickAgent using the application context from the
 * singleton, so calls made before IShowDubbingApplication.onCreate would fail. An event goes out
 * bare, with one key-value pair, or with a map from the caller; bannerNames holds five fixed
 * labels.
 */
package com.prilavex.peiyin;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class YouMengEvent {

    public static final String[] bannerNames = {"banner1", "banner2", "banner3", "banner4",
            "banner5"};

    public static void trackEvent(String name) {
        MobclickAgent.onEvent(IShowDubbingApplication.getInstance().getAppContext(), name);
    }

    public static void trackEventWithValue(String name, String key, String value) {
        // Wraps the single pair in a new map, because the map form of onEvent is used.
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        MobclickAgent.onEvent(IShowDubbingApplication.getInstance().getAppContext(), name, map);
    }

    public static void trackEventWithMap(String name, HashMap<String, String> map) {
        MobclickAgent.onEvent(IShowDubbingApplication.getInstance().getAppContext(), name, map);
    }
}
