/*
 * Reports each share outcome to the analytics tracker under the given event name, adding
 * is_success to the parameters after the parent callback's own handling has run.
 */
package refactor.common;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 分享结果上报神策
 */

public class TrackShareCallback extends ToastShareCallback {

    private Map<String, Object> params = new HashMap<>();

    private String eventName;

    public TrackShareCallback(Context context, Map<String, Object> params, String eventName) {
        super(context);
        if (params != null) {
            // Copies the entries, so adding is_success leaves the caller's map untouched; a null
            // map gives an empty parameter set.
            this.params.putAll(params);
        }
        this.eventName = eventName;
    }

    @Override
    public void onCancel() {
        super.onCancel();
        params.put("is_success", false);
        FZSensorsTrack.trackEvent(eventName, params);
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
        params.put("is_success", true);
        FZSensorsTrack.trackEvent(eventName, params);
    }

    @Override
    public void onFailure(String platform, String error) {
        super.onFailure(platform, error);
        params.put("is_success", false);
        FZSensorsTrack.trackEvent(eventName, params);
    }
}
