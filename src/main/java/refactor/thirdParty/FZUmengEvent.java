package refactor.thirdParty;

import com.prilavex.peiyin.YouMengEvent;

import java.util.HashMap;

import refactor.sdkinit.SDKInit;

/**
 * Every method returns without tracking while SDKInit.analyticsEnabled is false, so events sent
 * before the flag is set are dropped, not queued.
 */
public class FZUmengEvent {
    /**
     * 事件-计数功能
     *
     * @param eid_String 事件ID
     */
    public static void onEvent(String eid_String) {
        if (!SDKInit.analyticsEnabled) return;
        YouMengEvent.trackEvent(eid_String);
    }

    /**
     * 事件-计数功能
     *
     * @param eid_String 事件ID
     * @param label      标识
     * @param extra      拓展字符串
     */
    public static void onEventWithLabel(String eid_String, String label, String extra) {
        if (!SDKInit.analyticsEnabled) return;
        YouMengEvent.trackEventWithValue(eid_String, label, extra);
    }

    /**
     * 事件-计数功能
     *
     * @param eid_String 事件ID
     * @param map        事件信息
     */
    public static void onEventWithParams(String eid_String, HashMap<String, String> map) {
        if (!SDKInit.analyticsEnabled) return;
        YouMengEvent.trackEventWithMap(eid_String, map);
    }
}
