/*
 * Renders a titled module of hot IP cards in a vertical RecyclerView. Tapping the title opens
 * VipHotIpActivity and sends a tracking event, and tapping a card opens a series list through the
 * compat service. The constructor gets the tracking service and runs router injection to fill
 * mCompatService. findView wires the title click, and bindData stores the module item for later
 * tracking, builds a new adapter over its hot IP list and calls two hooks. The inner
 * FZHotSingleImageVH sizes each card's cover, loads the image and shows the episode count.
 */
package com.fz.module.viparea.vh;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.data.javabean.HotIp;
import com.fz.module.viparea.data.javaimpl.IVipModuleDataItem;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.ui.VipHotIpActivity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * function: 会员首页热门专区VH
 */
public class VipHotIpVH extends MyBaseViewHolder<IVipModuleDataItem> {
    public TextView title;
    public TextView subTitle;
    public RecyclerView recyclerView;
    private CommonRecyclerAdapter<HotIp> adapter;
    private Activity activity;
    private TrackService trackService;
    private IVipModuleDataItem moduleItem;
    /**
     * Filled from the "/serviceCompat/compat" route by Router.getInstance().inject(this) in the
     * constructor. Card clicks read it.
     */
    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;

    public VipHotIpVH(Activity activity, String cid) {
        this.activity = activity;
        this.trackService = ServiceProvider.getInstance().getTrackService();
        // Injection has to run here, before any bound card can be clicked and reach
        // mCompatService.
        Router.getInstance().inject(this);
    }

    /**
     * Sends "member_center_more" with the bound module's title and a fixed click location. It
     * reads moduleItem, so bindData must have run before the title is tapped.
     */
    private void trackMoreClick(String label) {
        Map<String, Object> params = new HashMap<>();
        params.put("module_name", moduleItem.getTitle());
        params.put("click_location", "查看更多");
        trackService.trackEvent("member_center_more", params);
    }

    @Override
    public void bindData(final IVipModuleDataItem item, int position) {
        this.moduleItem = item;
        title.setText(item.getTitle());
        subTitle.setText(item.getSubTitle());
        // A new adapter and a new layout manager are created on every bind, replacing whatever the
        // RecyclerView held before.
        adapter = new CommonRecyclerAdapter<HotIp>(item.getHotIpList()) {
            @Override
            public BaseViewHolder<HotIp> createViewHolder(int i) {
                return new FZHotSingleImageVH();
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The HotIp id is passed as the series id, with its title as the page title.
                String seriesId = item.getHotIpList().get(i).id;
                String name = item.getHotIpList().get(i).title;
                mCompatService.openSeriesList(activity, seriesId, name);
                onHotIpClicked(item.getHotIpList().get(i));
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        onHotIpsBound(item.getHotIpList());
    }

    @Override
    public void findView(View view) {
        title = view.findViewById(R.id.mTvTitle);
        subTitle = view.findViewById(R.id.mTvSubTitle);
        recyclerView = view.findViewById(R.id.mRecyclerView);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches the screen from the Activity passed to the constructor, using mContext
                // only to build the Intent.
                activity.startActivity(new Intent(mContext, VipHotIpActivity.class));
                trackMoreClick(mContext.getResources().getString(R.string.module_viparea_more));
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vipmodule_hot_ip;
    }

    private void onHotIpsBound(List<HotIp> mHeadList) {
    }

    private void onHotIpClicked(HotIp hotIp) {
    }

    /**
     * findView must run before updateView, because updateView writes to all three views it looks
     * up.
     */
    public class FZHotSingleImageVH extends BaseViewHolder<HotIp> {
        private CardView cardLayout;
        private TextView numText;
        private ImageView coverImage;

        public FZHotSingleImageVH() {

        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_viparea_fz_item_hot_ip_single;
        }

        @Override
        public void updateView(HotIp hotIp, int i) {
            // Every card except the first gets a 10 dp top margin, so cards are spaced apart while
            // the list starts flush.
            if (i != 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cardLayout.getLayoutParams();
                layoutParams.topMargin = FZUtils.dip2px(mContext, 10);
                cardLayout.setLayoutParams(layoutParams);
            }
            // cover keeps a 355:130 aspect ratio across the screen minus side margins
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) coverImage.getLayoutParams();
            layoutParams1.width = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 10) * 2;
            // Integer math, for example with a 1080 px screen and 3× density: width = 1080 - 60 =
            // 1020, and height = 1020 × 130 / 355 = 373.
            layoutParams1.height = layoutParams1.width * 130 / 355;
            coverImage.setLayoutParams(layoutParams1);
            ImageLoader.getInstance().display(coverImage, new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7).setUrl(hotIp.pic));
            // Shows hotIp.num followed by a fixed unit suffix.
            numText.setText(hotIp.num + "集");
        }

        @Override
        public void findView(View view) {
            coverImage = view.findViewById(R.id.iv_cover);
            cardLayout = view.findViewById(R.id.card_layout);
            numText = view.findViewById(R.id.tv_num);
        }
    }
}
