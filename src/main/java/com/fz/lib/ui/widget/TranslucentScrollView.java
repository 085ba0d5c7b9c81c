package com.fz.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView whose header grows while the content is pulled down at the top (and springs back on
 * release), and which reports, as an alpha 0..255, how far the header has scrolled away, so a
 * title bar can fade in over it.
 */
public class TranslucentScrollView extends ScrollView {

    public interface TranslucentChangedListener {
        void onTranslucentChanged(int transAlpha);
    }

    private View pullZoomView;
    private TranslucentChangedListener translucentChangedListener;
    private float startY = -1;

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPullZoomView(View view) {
        pullZoomView = view;
    }

    public void setTranslucentChangedListener(TranslucentChangedListener listener) {
        translucentChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (translucentChangedListener != null) {
            int range = pullZoomView != null && pullZoomView.getHeight() > 0 ? pullZoomView.getHeight() : 1;
            translucentChangedListener.onTranslucentChanged(Math.min(255, Math.max(0, t * 255 / range)));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pullZoomView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (getScrollY() == 0) {
                        if (startY < 0) {
                            startY = ev.getY();
                        }
                        float pulled = ev.getY() - startY;
                        if (pulled > 0 && pullZoomView.getHeight() > 0) {
                            float scale = 1 + Math.min(pulled / pullZoomView.getHeight(), 1f) * 0.5f;
                            pullZoomView.setPivotY(0);
                            pullZoomView.setScaleX(scale);
                            pullZoomView.setScaleY(scale);
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startY = -1;
                    pullZoomView.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
