/*
 * Wraps a scrolling layout and lets callers place a header at the top of its content container.
 * That header is also handed to the scroll view as the view to zoom on pull. Only the attribute
 * constructors inflate the layout and look up its two views, and setHeaderView and
 * setTranslucentChangedListener depend on those views.
 */
package com.fz.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fz.lib.ui.R;

import java.util.Objects;

/**
 * 《下拉放大控件
 */
public class PullZoomView extends LinearLayout {

    public TranslucentScrollView scrollView;
    public ViewGroup contentLayout;

    private View headerView;

    /**
     * This constructor inflates nothing, so scrollView and contentLayout stay null.
     */
    public PullZoomView(Context context) {
        super(context);
    }

    public PullZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PullZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context c) {
        // Inflated with attachToRoot false and then added explicitly as a child of this
        // LinearLayout.
        addView(LayoutInflater.from(c).inflate(R.layout.lib_ui_zoomview, this, false));
        findViews();
    }

    /**
     * 初始化view控件
     */
    private void findViews() {
        scrollView = findViewById(R.id.mLayoutTransSV);
        contentLayout = findViewById(R.id.mLayoutContent);
    }

    public void setHeaderView(int layoutId) {
        // Fails fast with a message when the content container was never found or inflated.
        Objects.requireNonNull(contentLayout, "mLayoutContent为空");
        View header = LayoutInflater.from(getContext()).inflate(layoutId, contentLayout, false);
        // The header always sits at index 0. A second call replaces the previous header there
        // instead of stacking a new one.
        if (headerView == null) {
            contentLayout.addView(header, 0);
        } else {
            contentLayout.removeViewAt(0);
            contentLayout.addView(header, 0);
        }
        headerView = header;

        scrollView.setPullZoomView(header);
    }

    public void setTranslucentChangedListener(TranslucentScrollView.TranslucentChangedListener listener) {
        scrollView.setTranslucentChangedListener(listener);
    }
}
