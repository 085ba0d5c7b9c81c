/*
 * Static, stateless entry points around a VideoViewDelegate: one takes a cover URL and a video
 * URL, one takes a double-click listener, and one takes an item view and its position.
 */
package com.fz.module.dub.works.detail;

import android.view.View;

import com.fz.lib.media.doubleplayersync.DoubleClickListener;

public final class VideoViewHelper {

    public static void setVideoInfo(VideoViewDelegate target, String coverUrl, String url) {

    }


    public static void setDoubleClickListener(VideoViewDelegate target, DoubleClickListener listener) {
    }

    public static void bindView(VideoViewDelegate target, View itemView, int position) {
    }

}
