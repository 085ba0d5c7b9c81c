/*
 * Shows a list of FZSeriesBagBean rows, each drawn by an FZMoreHotIpVH, with the data held by the
 * presenter. Tapping a row opens that series through the compat service and records a click
 * through the track service. Both service fields stay null until Router.getInstance().inject(this)
 * runs in initContentViews, so clicks depend on that call having already happened.
 */
package com.fz.module.viparea.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.ListDataFragment;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.viparea.contract.IVipMoreHotIpContract$Presenter;
import com.fz.module.viparea.contract.IVipMoreHotIpContract$View;
import com.fz.module.viparea.data.javabean.FZSeriesBagBean;
import com.fz.module.viparea.vh.FZMoreHotIpVH;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

public class VipHotIpFragment extends ListDataFragment<IVipMoreHotIpContract$Presenter, FZSeriesBagBean> implements IVipMoreHotIpContract$View {

    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * Sends one "member_series_theme_list" event whose map carries the series id, its title and a
     * fixed behaviour value.
     */
    private void trackSeriesClick(String seriesId, String sectionTitle) {
        Map<String, Object> map = new HashMap<>();
        map.put("series_course_id", seriesId);
        map.put("series_course_title", sectionTitle);
        map.put("nterbehavior", "点击");
        mTrackService.trackEvent("member_series_theme_list", map);
    }

    @Override
    protected BaseViewHolder<FZSeriesBagBean> createItemViewHolder() {
        return new FZMoreHotIpVH();
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        hideToolbar();
        // Fills mCompatService and mTrackService; onItemClick and trackSeriesClick use both, so
        // this must stay ahead of any possible item click.
        Router.getInstance().inject(this);
    }

    @Override
    public void showEmptyView() {
        // The empty-state callback only refreshes the adapter, so an empty result is drawn as an
        // empty list.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        // Returning false leaves long clicks unhandled.
        return false;
    }

    @Override
    protected void onItemClick(View view, int position) {
        // position indexes presenter.getData() directly, so the adapter must show exactly that
        // list in the same order.
        String seriesId = presenter.getData().get(position).id;
        String title = presenter.getData().get(position).title;
        // The series is opened from the host activity using the same id and title that are then
        // tracked.
        mCompatService.openSeriesList(activity, seriesId, title);
        trackSeriesClick(seriesId, title);
    }
}
