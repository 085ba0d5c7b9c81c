package com.fz.lib.media.doubleplayersync;

import com.fz.lib.media.FZMediaSDK;

/**
 * Path and play-URL lookups for a single player, with no download step.
 */
public class SinglePrepareDelegate {
    protected SinglePrepareDelegate() {

    }

    public String getPathForKey(String key) {
        return FZMediaSDK.getInstance().getCacheDir().getAbsolutePath() + "/" + FZMediaSDK.getCacheFileName(key);
    }

    public String getPlayUrl(String key) {
        return FZMediaSDK.getInstance().getPlayUrl(key);
    }

}
