package com.feizhu.publicutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device id sent to the backend: the Android id, or a random id kept in preferences when there is none.
 */
public class FZDeviceIDUtil {
    private static FZDeviceIDUtil instance;
    private String deviceId;

    public static synchronized FZDeviceIDUtil getInstance() {
        if (instance == null) {
            instance = new FZDeviceIDUtil();
        }
        return instance;
    }

    public synchronized String getDeviceId(Context context) {
        if (deviceId == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(androidId)) {
                SharedPreferences prefs = context.getSharedPreferences("fz_device", Context.MODE_PRIVATE);
                androidId = prefs.getString("device_id", null);
                if (androidId == null) {
                    androidId = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString("device_id", androidId).apply();
                }
            }
            deviceId = androidId;
        }
        return deviceId;
    }
}
