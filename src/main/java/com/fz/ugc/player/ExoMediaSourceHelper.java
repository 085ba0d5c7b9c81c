package com.fz.ugc.player;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * Builds the ExoPlayer media source UGCPlayer plays: a progressive source over a local path or
 * a URL.
 */
public class ExoMediaSourceHelper {
    private static ExoMediaSourceHelper instance;
    private final DefaultDataSourceFactory dataSourceFactory;

    private ExoMediaSourceHelper(Context context) {
        dataSourceFactory = new DefaultDataSourceFactory(context, "UGCPlayer");
    }

    public static synchronized ExoMediaSourceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ExoMediaSourceHelper(context.getApplicationContext());
        }
        return instance;
    }

    public MediaSource getMediaSource(String url) {
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
    }
}
