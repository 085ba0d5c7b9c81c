package com.fz.lib.base.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.base.mvp.IBaseView;

/**
 * A fragment driven by a presenter. Its view (rootView) is a title bar (toolbarView: a back button
 * leftIconView that leaves the screen, titleView, rightTitleView) above the content of
 * getContentLayoutId, so the content is found in rootView by id. initContentViews sets it up; the
 * presenter is subscribed once the view is created and unsubscribed when it goes.
 */
public abstract class MvpFragment<P extends IBasePresenter> extends BaseFragment implements IBaseView<P> {
    protected P presenter;
    protected View rootView;
    protected View toolbarView;
    protected ImageView leftIconView;
    protected TextView titleView;
    protected TextView rightTitleView;

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(createToolbar(inflater),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        FrameLayout content = new FrameLayout(inflater.getContext());
        inflateContent(inflater, content, 0);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        rootView = root;
        initContentViews();
        return rootView;
    }

    /**
     * Puts the screen's content into contentView: the layout of getContentLayoutId. A screen that
     * binds its layout inflates its binding here instead. state is 0 here (a new view).
     */
    protected void inflateContent(LayoutInflater inflater, ViewGroup contentView, int state) {
        inflater.inflate(getContentLayoutId(), contentView, true);
    }

    private View createToolbar(LayoutInflater inflater) {
        // a RelativeLayout: screens restyle the right title with RelativeLayout rules (the work wall's volume chip)
        RelativeLayout bar = new RelativeLayout(inflater.getContext());
        bar.setBackgroundColor(Color.WHITE);
        leftIconView = new ImageView(inflater.getContext());
        leftIconView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftIconView.setScaleType(ImageView.ScaleType.CENTER);
        leftIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        bar.addView(leftIconView, relative(dp(48), dp(48), RelativeLayout.ALIGN_PARENT_START, RelativeLayout.CENTER_VERTICAL));
        titleView = new TextView(inflater.getContext());
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        bar.addView(titleView, relative(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                RelativeLayout.CENTER_IN_PARENT));
        rightTitleView = new TextView(inflater.getContext());
        rightTitleView.setTextColor(Color.DKGRAY);
        rightTitleView.setPadding(dp(12), 0, dp(12), 0);
        rightTitleView.setVisibility(View.GONE);
        bar.addView(rightTitleView, relative(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                RelativeLayout.ALIGN_PARENT_END, RelativeLayout.CENTER_VERTICAL));
        toolbarView = bar;
        return bar;
    }

    private static RelativeLayout.LayoutParams relative(int width, int height, int... rules) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        for (int rule : rules) {
            params.addRule(rule);
        }
        return params;
    }

    protected void showToolbar() {
        toolbarView.setVisibility(View.VISIBLE);
    }

    protected void hideToolbar() {
        toolbarView.setVisibility(View.GONE);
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscribe();
    }

    /** Starts the presenter; lazy fragments wait until they are visible. */
    protected void subscribe() {
        if (presenter != null) {
            presenter.subscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }

    protected abstract int getContentLayoutId();

    protected abstract void initContentViews();
}
