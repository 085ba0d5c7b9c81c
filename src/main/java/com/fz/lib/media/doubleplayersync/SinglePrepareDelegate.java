/*
 * Maps a key to its cache path and playable URL through FZMediaSDK, like the key methods of
 * DoublePrepareDelegate but without downloading.
 */
package com.fz.lib.media.doubleplayersync;

import com.fz.lib.media.FZMediaSDK;

public class SinglePrepareDelegate {
    protected SinglePrepareDelegate() {

    }

    public String getPathForKey(String key) {
        return FZMediaSDK.getInstance().getCacheDirectory().getAbsolutePath() + "/" + FZMediaSDK.generateFileName(key);
    }

    public String getPlayUrl(String key) {
        return FZMediaSDK.getInstance().getPlayableUrl(key);
    }

}
