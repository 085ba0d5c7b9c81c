/*
 * Picks the video definition to play from the network type, the user's SVIP status and a stored
 * preference; saveDefinition stores the raw choice, and getDefinition applies the SVIP rule each
 * time it reads it back.
 */
package refactor.common.utils;

import android.content.Context;

import com.feizhu.publicutils.NetworkUtils;
import com.fz.lib.media.video.FZVideoDefinition;

import refactor.business.FZPreferenceHelper;
import refactor.common.login.FZLoginManager;

public class FZVideoDefinitionUtils {
    private static FZVideoDefinitionUtils instance;

    private FZVideoDefinitionUtils() {}

    /**
     * Builds the instance on the first call and returns it afterwards.
     */
    public static FZVideoDefinitionUtils getInstance() {
        if (instance == null) {
            synchronized (FZVideoDefinitionUtils.class) {
                instance = new FZVideoDefinitionUtils();
            }
        }
        return instance;
    }

    public FZVideoDefinition getDefinition(Context context) {
        // When NetworkUtils reports type 1 the stored preference is ignored: SVIP users get SUPER,
        // everyone else HEIGHT.
        if (NetworkUtils.getNetworkType(context) == 1) {
            return FZLoginManager.getInstance().getUser().isSVip() ? FZVideoDefinition.SUPER : FZVideoDefinition.HEIGHT;
        }
        // A stored SUPER falls back to STANDARD for non-SVIP users; other stored values are
        // returned as saved, and no stored value gives STANDARD.
        if (FZPreferenceHelper.getInstance().getVideoDefinition() != null)
            return FZPreferenceHelper.getInstance().getVideoDefinition() == FZVideoDefinition.SUPER ? (FZLoginManager.getInstance().getUser().isSVip() ? FZVideoDefinition.SUPER : FZVideoDefinition.STANDARD) : FZPreferenceHelper.getInstance().getVideoDefinition();
        return FZVideoDefinition.STANDARD;
    }

    public void saveDefinition(FZVideoDefinition definition) {
        FZPreferenceHelper.getInstance().setVideoDefinition(definition);
    }
}
