package com.fz.lib.base.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.lib.base.mvp.IBasePresenter;

/**
 * An MvpFragment with a title bar (a back button that leaves the screen, and {@code titleView})
 * above its content; rootView holds both, so the content is found in it by id.
 */
public abstract class ToolbarFragment<P extends IBasePresenter> extends MvpFragment<P> {
    protected View toolbar;
    protected ImageView backView;
    protected TextView titleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(createToolbar(inflater),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        FrameLayout content = new FrameLayout(inflater.getContext());
        inflater.inflate(getContentLayoutId(), content, true);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        rootView = root;
        initContentViews();
        return rootView;
    }

    private View createToolbar(LayoutInflater inflater) {
        FrameLayout bar = new FrameLayout(inflater.getContext());
        bar.setBackgroundColor(Color.WHITE);
        backView = new ImageView(inflater.getContext());
        backView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        bar.addView(backView, new FrameLayout.LayoutParams(dp(48), dp(48), Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(inflater.getContext());
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        bar.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        toolbar = bar;
        return bar;
    }

    protected void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    protected void setTitle(int resId) {
        titleView.setText(resId);
    }

    protected void setTitle(String title) {
        titleView.setText(title);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
