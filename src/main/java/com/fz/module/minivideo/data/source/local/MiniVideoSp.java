/*
 * Stores the module's settings in the private SharedPreferences file "module_minivideo" through
 * one shared instance. openPreferences must run before any getter or setter, since each of them
 * reads the preferences field. The free grade count and time are kept per user under keys from
 * buildKey, while the guide flag and subtitle mode use fixed keys. Setters save with apply, which
 * writes to disk in the background.
 */
package com.fz.module.minivideo.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.fz.module.minivideo.detail.SrtMode;

public class MiniVideoSp {
    private SharedPreferences preferences;

    private static MiniVideoSp instance;

    private MiniVideoSp() {
    }

    public static MiniVideoSp getInstance() {
        if (instance == null) {
            instance = new MiniVideoSp();
        }
        return instance;
    }

    public void openPreferences(Context context) {
        preferences = context.getSharedPreferences("module_minivideo", Context.MODE_PRIVATE);
    }

    /**
     * Appends the uid to the key name, so uid "42" with "free_grade_count" gives
     * "free_grade_count_42" and each user keeps a separate value.
     */
    private String buildKey(String uid, String key) {
        return key + "_" + uid;
    }

    public int getFreeGradeCount(String uid) {
        return preferences.getInt(buildKey(uid, "free_grade_count"), 0);
    }

    public long getFreeGradeTime(String uid) {
        return preferences.getLong(buildKey(uid, "free_grade_time"), 0L);
    }

    public boolean isShowDetailGuide() {
        return preferences.getBoolean("show_detail_guide", true);
    }

    public SrtMode getSrtMode() {
        // The mode is saved by ordinal and defaults to ALL, so reordering the SrtMode constants
        // changes which mode a saved number maps to.
        return SrtMode.values()[preferences.getInt("srt_mode", SrtMode.ALL.ordinal())];
    }

    public void setFreeGradeCount(String uid, int count) {
        preferences.edit().putInt(buildKey(uid, "free_grade_count"), count).apply();
    }

    public void setFreeGradeTime(String uid, long curTimeMillis) {
        preferences.edit().putLong(buildKey(uid, "free_grade_time"), curTimeMillis).apply();
    }

    public void setShowDetailGuide(Boolean show) {
        preferences.edit().putBoolean("show_detail_guide", show).apply();
    }

    public void setSrtMode(SrtMode srtMode) {
        preferences.edit().putInt("srt_mode", srtMode.ordinal()).apply();
    }
}
