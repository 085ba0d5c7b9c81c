/*
 * Singleton around the private module_learn SharedPreferences file, which stores home-data JSON
 * and advert dialog show times under keys built from a fixed prefix and a caller's key.
 */
package com.fz.module.learn.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

public class LearnSharedPreferences {
    /**
     * volatile plus the double check in getInstance ensures a single instance that other threads
     * see fully built.
     */
    private static volatile LearnSharedPreferences instance;
    /**
     * Null until init(Context) runs, and every other accessor uses it, so init must come first.
     */
    private SharedPreferences preferences;

    private LearnSharedPreferences() {
    }

    public static LearnSharedPreferences getInstance() {
        if (instance == null) {
            synchronized (LearnSharedPreferences.class) {
                if (instance == null) {
                    instance = new LearnSharedPreferences();
                }
            }
        }
        return instance;
    }

    private String buildKey(String key, String secondKey) {
        // For example, buildKey("learn_home_data", "abc") gives "learn_home_data_abc", and a null
        // second key becomes the text "null".
        return key + "_" + secondKey;
    }

    public long getDialogAdvertShowTime(String advertType) {
        return preferences.getLong(buildKey("dialog_advert_show_time", advertType), 0L);
    }

    public String getHomeData(String homeDataKey) {
        return preferences.getString(buildKey("learn_home_data", homeDataKey), null);
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("module_learn", Context.MODE_PRIVATE);
    }

    public void putHomeData(String homeDataKey, String homeData) {
        // apply() writes in the background, so this returns before the data reaches disk.
        preferences.edit().putString(buildKey("learn_home_data", homeDataKey), homeData).apply();
    }

    public void putDialogAdvertShowTime(String advertType, long showTime) {
        preferences.edit().putLong(buildKey("dialog_advert_show_time", advertType), showTime).apply();
    }
}
