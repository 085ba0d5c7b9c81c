/*
 * Shows reality-show works in a two-column grid, built on ListDataFragment and its presenter.
 * onCreate looks up DubDependence and TrackService by route path, and onViewCreated adds spacing,
 * refresh colors, an exposure listener and a placeholder with retry. The presenter is subscribed
 * once, on the first onResume. When a WorksFollowEntity row is exposed or clicked, a tracking
 * event is reported, and a click also opens the show through DubDependence. The WorksMainFragment
 * hooks are left empty.
 */
package com.fz.module.dub.works.detail;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.mvp.ListDataFragment;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.R;
import com.fz.module.dub.utils.DubUtils;
import com.fz.module.dub.utils.GridItemDecoration;
import com.fz.module.dub.works.WorksMainFragment;
import com.fz.module.dub.works.data.WorksFollowEntity;
import com.fz.module.dub.works.viewhoder.RealityShowItemVH;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 真人秀作品列表
 */
public class RealityShowFragment extends ListDataFragment<RealityShowContract$Presenter, Object> implements RealityShowContract$View, WorksMainFragment.WorksMainInterface {

    /**
     * Ensures the presenter subscribes only on the first onResume, so coming back to this fragment
     * does not reload the list. The flag lives on the instance, so a recreated fragment subscribes
     * again.
     */
    private boolean subscribed;
    private TrackService trackService;
    private DubDependence dubDependence;
    private PlaceHolderView placeHolderView;

    public static RealityShowFragment newInstance() {
        return new RealityShowFragment();
    }

    // 作品曝光时上报浏览事件
    private void reportBrowse(WorksFollowEntity data) {
        Map<String, Object> event = new HashMap<>();
        event.put("event_type", "浏览");
        event.put("page", "广场页");
        event.put("page_tab", "作品");
        event.put("page_module", "真人秀");
        // "3".equals still works when dubbing_type is null. Only "3" picks the first label; any
        // other value, null included, gets the second.
        event.put("comment_type", "3".equals(data.dubbing_type) ? "演绎作品" : "配音作品");
        event.put("title", data.getCourseTitle());
        event.put("course_id", data.getCourseId());
        event.put("album_id", data.getAlbumId());
        event.put("author_id", data.getUid());
        event.put("show_id", data.getShowId());
        // The show id is sent twice, under show_id and under elements_relational_content.
        event.put("elements_relational_content", data.getShowId());
        event.put("album_type", DubUtils.getTrackLabel(data));
        trackService.trackEvent("app_page_browse", event);
    }

    @Override
    protected BaseViewHolder<Object> createItemViewHolder() {
        return new RealityShowItemVH();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two items per row; the GridItemDecoration added in onViewCreated spaces them.
        return new GridLayoutManager(activity, 2);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both are looked up once per onCreate and cast directly, so the routes must return these
        // types.
        dubDependence = (DubDependence) ARouter.getInstance().build("/dependenceDub/Dub").navigation();
        trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Adapter items are typed Object, so rows that are not WorksFollowEntity do nothing on
        // click.
        Object data = adapter.getItem(position);
        if (data instanceof WorksFollowEntity) {
            WorksFollowEntity entity = (WorksFollowEntity) data;
            // Opens the show through DubDependence, keyed by its show id, with the constant
            // arguments shown.
            dubDependence.openShowInSlider(activity, entity.getShowId(), 2, 0L, 2, "真人秀");
			
			Map<String, Object> param1 = new HashMap<>();
            // "comment_type", "作品类型"//评论类型(演绎作品,配音作品)
			param1.put("comment_type", "3".equals(entity.dubbing_type) ? "演绎作品" : "配音作品");
			param1.put("page_module", "真人秀");
            trackService.trackEvent("app_video_click", param1);

        }
    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        return false;
    }

    @Override
    public void setUserVisible(boolean visible) {

    }

    @Override
    public void setHeaderOffset(int offset) {

    }

    @Override
    public void setSortType(String content) {

    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onScrollIdle() {

    }

    @Override
    public void scrollToTop() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!subscribed) {
            presenter.subscribe();
            subscribed = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spacing is FZUtils.dip2px applied to 12.
        recyclerView.getRecyclerView().addItemDecoration(new GridItemDecoration(FZUtils.dip2px(activity, 12), true));
        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.c1, null));
        recyclerView.setItemExposeListener(new OnItemExposeListener() {
            @Override
            protected void onItemExposed(boolean isVisible, int position) {
                // Only a row becoming visible is reported; rows leaving view send nothing.
                if (isVisible) {
                    Object obj = adapter.getItem(position);
                    if (obj instanceof WorksFollowEntity) {
                        reportBrowse((WorksFollowEntity) obj);
                    }
                }
            }
            @Override
            public void onItemViewVisible(boolean bExposure, int position) {
                Object subItem = adapter.getItem(position);
                // Only items that implement ExposeItem reach dispatchExpose; any other row is
                // skipped.
                if (subItem instanceof ExposeItem) {
                    notifyItemExposeChanged((ExposeItem) subItem, bExposure, position);
                }
            }
        });
        placeHolderView = new PlaceHolderView(requireContext());
        recyclerView.setPlaceHolderView(placeHolderView);
        // The list starts in the loading state until showError or the list view changes it.
        placeHolderView.showLoading();
        placeHolderView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry asks the presenter to refresh instead of subscribing again.
                presenter.refresh();
            }
        });
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
    }

    @Override
    public void showError(String msg) {
        // The message is ignored; the placeholder shows its own error view, whose retry calls
        // presenter.refresh.
        placeHolderView.showError();
    }

}
