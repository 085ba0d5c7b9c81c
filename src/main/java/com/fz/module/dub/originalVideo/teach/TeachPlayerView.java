/*
 * ExoPlayer PlayerView that refuses touch events: onTouchEvent returns false without calling the
 * parent. PlayerView's own tap handling is therefore skipped, and the touch stays unconsumed for
 * parent views.
 */
package com.fz.module.dub.originalVideo.teach;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.exoplayer2.ui.PlayerView;

public class TeachPlayerView extends PlayerView {
    public TeachPlayerView(Context context) {
        super(context);
    }

    public TeachPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TeachPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
