package com.fz.ugc.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Thumbnail strip that can refuse touches, so it only moves when the editor scrolls it in step
 * with the slider above it.
 */
public class VideoThumbnailRecyclerView extends RecyclerView {
    private boolean touchAble = true;

    public VideoThumbnailRecyclerView(Context context) {
        super(context);
    }

    public VideoThumbnailRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchAble(boolean touchAble) {
        this.touchAble = touchAble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return touchAble && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return touchAble && super.onTouchEvent(e);
    }
}
