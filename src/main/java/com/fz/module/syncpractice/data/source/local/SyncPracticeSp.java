/*
 * Stores three boolean switches for the module in a private SharedPreferences file. Each switch
 * reads as true until it has been written. init must run before any getter or setter, because
 * prefs stays null until then and every accessor dereferences it.
 */
package com.fz.module.syncpractice.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

public class SyncPracticeSp {

    private static SyncPracticeSp instance;
    private SharedPreferences prefs;

    private SyncPracticeSp() {

    }

    public static SyncPracticeSp getInstance() {
        if (instance == null) {
            instance = new SyncPracticeSp();
        }
        return instance;
    }

    public void init(Context context) {
        // A second init call replaces prefs with the same file again, so stored values are kept.
        prefs = context.getSharedPreferences("module_sync_practice", Context.MODE_PRIVATE);
    }

    public boolean isPlayTipRecordAudio() {
        return prefs.getBoolean("is_play_tip_record_audio", true);
    }

    public boolean isShowSlideAnim() {
        return prefs.getBoolean("is_show_slide_anim", true);
    }

    /**
     * apply updates the in-memory copy at once and writes to disk in the background, so a read
     * right after this already sees the new value.
     */
    public void setPlayTipRecordAudio(boolean playTipRecordAudio) {
        prefs.edit().putBoolean("is_play_tip_record_audio", playTipRecordAudio).apply();
    }

    public void setShowSlideAnim(boolean isShowSlideAnim) {
        prefs.edit().putBoolean("is_show_slide_anim", isShowSlideAnim).apply();
    }

    public boolean isAutoChange() {
        return prefs.getBoolean("key_is_change_automatic", true);
    }

    /**
     * Reads the current value and then stores its opposite. On a fresh file the default is true,
     * so the first toggle stores false.
     */
    public void toggleAutoChange() {
        boolean autoChange = isAutoChange();
        prefs.edit().putBoolean("key_is_change_automatic", !autoChange).apply();
    }
}
