/*
 * Process-wide singleton that keeps VideoViewDelegates by tag, in insertion order, together with a
 * static VideoViewConfig. The config is set once, either through initConfig or by default through
 * getConfig. Adding a delegate under a tag already in use releases and replaces the old one, so
 * each tag maps to at most one delegate.
 */
package com.fz.module.dub.works.detail;

import android.app.Application;

import java.util.LinkedHashMap;

import videoplayer.player.VideoViewConfig;
import videoplayer.util.L;

public class VideoViewDelegateManager {
    private static VideoViewDelegateManager instance;
    /**
     * Shared by all callers; set once and never replaced.
     */
    private static VideoViewConfig config;
    private LinkedHashMap<String, VideoViewDelegate> delegates = new LinkedHashMap<>();

    private VideoViewDelegateManager() {
        // reading the config makes sure it has been initialized
        boolean configFlag = getConfig().playOnMobileNetwork;
    }

    public static VideoViewDelegateManager getInstance() {
        // Double-checked locking, so the lock is taken only while no instance exists yet.
        if (VideoViewDelegateManager.instance == null) {
            synchronized (VideoViewDelegateManager.class) {
                if (VideoViewDelegateManager.instance == null) {
                    VideoViewDelegateManager.instance = new VideoViewDelegateManager();
                }
            }
        }
        return VideoViewDelegateManager.instance;
    }

    /**
     * Only the first config is kept, and later calls are ignored even with a non-null config.
     * Passing null stores a config built from VideoViewConfig.newBuilder().
     */
    public static void initConfig(VideoViewConfig videoViewConfig) {
        if (config == null) {
            synchronized (VideoViewConfig.class) {
                if (config == null) {
                    config = videoViewConfig == null ? VideoViewConfig.newBuilder().build() : videoViewConfig;
                }
            }
        }
    }

    public static VideoViewConfig getConfig() {
        // Calling getConfig before initConfig locks in the default config, so any custom config
        // passed to initConfig afterwards is ignored.
        VideoViewDelegateManager.initConfig(null);
        return config;
    }

    public void addDelegate(VideoViewDelegate videoViewDelegate, String tag) {
        // Only a warning is logged; the delegate is still stored.
        if (!(videoViewDelegate.getContext() instanceof Application)) {
            L.w("The Context of this VideoView is not an Application Context,you must remove it after release,or it will lead to memory leek.");
        }
        VideoViewDelegate delegate = getDelegate(tag);
        if (delegate != null) {
            // The old delegate is released before removal. Because it is removed first, the new
            // entry goes to the end of the insertion order instead of taking the old slot.
            delegate.release();
            removeDelegate(tag);
        }
        delegates.put(tag, videoViewDelegate);
    }

    public VideoViewDelegate getDelegate(String activity) {
        // Returns null when no delegate is stored under the tag.
        return delegates.get(activity);
    }

    public void removeDelegate(String activity) {
        // Only drops the map entry and does not release the delegate, so the caller must release
        // it.
        delegates.remove(activity);
    }
}
