/*
 * Keeps small per-user settings in one private SharedPreferences file: whether the master-title
 * tip shows, whether a review mode was set, and which review mode is used. init must be called
 * with a Context before any getter or setter, because preferences is null until then and every
 * access would throw NullPointerException. The uid is appended to the review keys, so each user
 * keeps separate values.
 */
package com.fz.module.customlearn.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

public class CustomLearnSp {

    private static CustomLearnSp instance;
    private SharedPreferences preferences;

    private CustomLearnSp() {
    }

    public static CustomLearnSp getInstance() {
        if (instance == null) {
            instance = new CustomLearnSp();
        }
        return instance;
    }

    public void init(Context context) {
        // Calling init again swaps in a fresh handle to the same file.
        this.preferences = context.getSharedPreferences("module_custom_learn", Context.MODE_PRIVATE);
    }

    /**
     * 是否显示大师称号说明
     */
    public boolean isShowMasterTip() {
        return preferences.getBoolean("is_show_master_tip", true);
    }

    public boolean isSettingReviewMode(String uid) {
        return preferences.getBoolean("is_setting_review_mode" + uid, false);
    }

    public void setSettingReviewMode(String uid, boolean setting) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after this sees the new value.
        preferences.edit().putBoolean("is_setting_review_mode" + uid, setting).apply();
    }

    /**
     * @return 0-点击即掌握 1-错过才掌握 -1-默认
     */
    public int getReviewModeType(String uid) {
        // Returns -1 only when nothing was saved for this uid; for example, uid "7" reads the key
        // review_mode_type7.
        return preferences.getInt("review_mode_type" + uid, -1);
    }

    /**
     * @param type 0-点击即掌握 1-错过才掌握
     */
    public void setReviewModeType(String uid, int type) {
        preferences.edit().putInt("review_mode_type" + uid, type).apply();
    }
}
