/*
 * Wraps one private SharedPreferences file for the dub module, giving typed getters and setters
 * over fixed keys under a lazily created singleton. init must run before any getter or setter,
 * since preferences stays null until then and every accessor dereferences it.
 */
package com.fz.module.dub.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

public class DubSp{
    private static DubSp instance;
    private SharedPreferences preferences;
    private DubSp() {}

    public static DubSp getInstance() {
        if (instance == null) {
            instance = new DubSp();
        }
        return instance;
    }

    public String getOtherDubShowId() {
        // Yields an empty string until setOtherDubShowId has stored a value.
        return preferences.getString("other_dub_show_id", "");
    }

    public String getNewShowId() {
        return preferences.getString("show_new_show_id", "");
    }

    public void init(Context context) {
        // Calling init again just rebinds to the same named file in private mode.
        this.preferences = context.getSharedPreferences("module_dub", Context.MODE_PRIVATE);
    }

    public boolean getShowDoubleClickTip() {
        // Defaults to true, so the tip shows until setShowDoubleClickTip(false) is stored.
        return preferences.getBoolean("show_double_click_tip", true);
    }

    public boolean getShowTeachModeGuide() {
        return preferences.getBoolean("show_teach_mode_guide", true);
    }

    public void setHtmlUrlReportUrl(String url) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        preferences.edit().putString("html_url_report_url", url).apply();
    }

    public void setOtherDubShowId(String ShowId) {
        preferences.edit().putString("other_dub_show_id", ShowId).apply();
    }

    public void setShowDoubleClickTip(boolean isShow) {
        preferences.edit().putBoolean("show_double_click_tip", isShow).apply();
    }

    public void setNewShowId(String ShowId) {
        preferences.edit().putString("show_new_show_id", ShowId).apply();
    }

    public void setShowTeachModeGuide(boolean isShow) {
        preferences.edit().putBoolean("show_teach_mode_guide", isShow).apply();
    }

    public void setVideoDefinition(int definition) {
        preferences.edit().putInt("video_definition", definition).apply();
    }

    /** Whether the works square still shows its first-time tip. */
    public boolean isShowTip() {
        return preferences.getBoolean("show_works_tip", true);
    }

    public void setShowTip(boolean isShow) {
        preferences.edit().putBoolean("show_works_tip", isShow).apply();
    }
}
