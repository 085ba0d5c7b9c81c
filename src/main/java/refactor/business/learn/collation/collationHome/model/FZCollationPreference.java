/*
 * Stores the collation screen's playback speed and two display toggles in a private
 * SharedPreferences file. The defaults are speed 1.0, background shown and translation hidden.
 */
package refactor.business.learn.collation.collationHome.model;

import android.content.Context;
import android.content.SharedPreferences;

public class FZCollationPreference {
    private static final String
            PRE_NAME = "collation_def_pre_name",
            KEY_SHOW_BG = "show_tract_bg",
            KEY_SHOW_TRANS = "show_tract_trans",
            KEY_SPEED = "tract_speed";

    private SharedPreferences preferences;

    public FZCollationPreference(Context context) {
        preferences = context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE);
    }

    public float getSpeed() {
        return preferences.getFloat(KEY_SPEED, 1.0F);
    }

    public boolean isShowBg() {
        return preferences.getBoolean(KEY_SHOW_BG, true);
    }

    public boolean isShowTrans() {
        return preferences.getBoolean(KEY_SHOW_TRANS, false);
    }

    /**
     * commit() writes synchronously and blocks the calling thread until the value is stored, as do
     * the other setters.
     */
    public void setShowBg(boolean s) {
        preferences.edit().putBoolean(KEY_SHOW_BG, s).commit();
    }

    public void setShowTrans(boolean s) {
        preferences.edit().putBoolean(KEY_SHOW_TRANS, s).commit();
    }


    public void setSpeed(float speed) {
        preferences.edit().putFloat(KEY_SPEED, speed).commit();
    }
}
