/*
 * Binds FZHomeFragment's views from its inflated layout and routes clicks on the category, history
 * and search views to the fragment's onClick through debouncing listeners. unbind reverses this:
 * it nulls each field and detaches those three listeners, and it may be called only once.
 */
package refactor.business.main.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZTopTabBar;

public class FZHomeFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as released.
     */
    private FZHomeFragment target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View layoutAllVideoView;
    private View layoutHistoryView;
    private View btnSearchView;

    /**
     * Each lookup throws if the id is missing from source, and the typed lookups and castView
     * throw if the view has another class. A layout change therefore fails here at bind time
     * instead of leaving a null field.
     */
    public FZHomeFragment_ViewBinding(final FZHomeFragment target, View source) {
        this.target = target;

        View view;
        target.view_hold = Utils.findRequiredView(source, R.id.view_hold, "field 'view_hold'");
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_all_video, "field 'filterBtn' and method 'onClick'");
        target.filterBtn = Utils.castView(view, R.id.layout_all_video, "field 'filterBtn'", RelativeLayout.class);
        layoutAllVideoView = view;
        // ButterKnife's debouncing listener drops clicks arriving in quick succession and forwards
        // the rest, with the clicked view, to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_history, "field 'msgBtn' and method 'onClick'");
        target.msgBtn = Utils.castView(view, R.id.layout_history, "field 'msgBtn'", RelativeLayout.class);
        layoutHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", FZHomeViewPager.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", FZTopTabBar.class);
        target.mImgFilter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'mImgFilter'", ImageView.class);
        target.mLayoutLearnReport = Utils.findRequiredView(source, R.id.layout_learn_report, "field 'mLayoutLearnReport'");
        target.mImgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'mImgArrow'", ImageView.class);
        target.mLayoutLearnReportContent = Utils.findRequiredView(source, R.id.layout_learn_report_content, "field 'mLayoutLearnReportContent'");
        target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnSearch, "field 'mBtnSearch' and method 'onClick'");
        target.mBtnSearch = Utils.castView(view, R.id.btnSearch, "field 'mBtnSearch'", LinearLayout.class);
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    }

    /**
     * Throws if called a second time. target is cleared before the fields, so every later call
     * fails fast; afterwards the fragment's bound fields read null.
     */
    @Override
    public void unbind() {
        FZHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_hold = null;
        target.actionBar = null;
        target.filterBtn = null;
        target.msgBtn = null;
        target.mViewPager = null;
        target.topBar = null;
        target.mImgFilter = null;
        target.mLayoutLearnReport = null;
        target.mImgArrow = null;
        target.mLayoutLearnReportContent = null;
        target.mTvRefresh = null;
        target.mBtnSearch = null;
        target.mTvSearch = null;

        // Removing the listeners lets the views drop the fragment reference held by the anonymous
        // listeners.
        layoutAllVideoView.setOnClickListener(null);
        layoutAllVideoView = null;
        layoutHistoryView.setOnClickListener(null);
        layoutHistoryView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
    }
}
