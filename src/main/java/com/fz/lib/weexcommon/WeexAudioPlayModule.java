/*
 * Ties the audio players of one Weex page to its host activity's lifecycle. The first
 * onActivityCreate builds a MediaPlayer, a DubService and a SimpleExoPlayer. onActivityPause tells
 * the page through a module event and pauses dub playback. onActivityDestroy stops and releases
 * everything.
 */
package com.fz.lib.weexcommon;

import android.media.MediaPlayer;

import com.fz.lib.dub.DubService;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;

import io.reactivex.disposables.Disposable;

import org.apache.weex.common.WXModule;

public class WeexAudioPlayModule extends WXModule {

    private MediaPlayer mediaPlayer;
    private DubService dubService;
    private SimpleExoPlayer exoPlayer;
    /**
     * Set once creation succeeds, so repeated onActivityCreate calls reuse the existing players
     * instead of building and leaking new ones.
     */
    private boolean initialized;
    private Disposable disposable;

    @Override
    public void onActivityCreate() {
        super.onActivityCreate();
        if (!initialized) {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            dubService = DubService.Factory.getInstance().createService();
            dubService.reset();
            exoPlayer = ExoPlayerFactory.newSimpleInstance(mWXSDKInstance.getContext());
            initialized = true;
        }
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        mediaPlayer.stop();
        mediaPlayer.release();
        if (this.dubService != null) {
            this.dubService.release();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        exoPlayer.release();
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        // The event has no payload; the JS side gets only the pausePlayer name and must pause its
        // own playback.
        this.mWXSDKInstance.fireModuleEvent("pausePlayer", this, null);
        if (dubService != null) {
            this.dubService.stop();
        }
    }
}
