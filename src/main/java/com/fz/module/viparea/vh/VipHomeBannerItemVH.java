/*
 * Shows one banner ad. bindData() stores the item and position, shows the mask and loads the cover
 * with 4dp rounded corners. A tap on the row tracks the ad position, opens the ad's website in a
 * web view when one is set, and reports the click again through TrackUtils under the page given to
 * the constructor.
 */
package com.fz.module.viparea.vh;

import android.view.View;
import android.widget.ImageView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.R;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.common.MyImageLoader;
import com.fz.module.viparea.data.constants.SensorsConstant;
import com.fz.module.viparea.data.javaimpl.IVipADItem;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.utils.TrackUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Banner ad cell. One click listener is attached in findView() and reads whichever item and
 * position bindData() stored last.
 */
public class VipHomeBannerItemVH extends MyBaseViewHolder<IVipADItem> {

    private IVipADItem item;
    private int position;
    public ImageView coverImage;
    public ImageView maskImage;
    private String trackPage;

    public VipHomeBannerItemVH(String trackPage) {
        super();
        this.trackPage = trackPage;
    }

    /**
     * true hides the mask and false shows it; bindData() passes false, so each bound banner starts
     * with the mask visible.
     */
    public void setMaskVisible(boolean isVisible) {
        if (isVisible) {
            maskImage.setVisibility(View.GONE);
        } else {
            maskImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(IVipADItem bean, int position) {
        this.item = bean;
        this.position = position;
        setMaskVisible(false);
        MyImageLoader.getMyImageLoader()
                .loadRoundedWithBorder(mContext,
                        coverImage,
                        item.getVipADCoverUrl(),
                        FZUtils.dip2px(mContext, 4),
                        new boolean[]{true, true, true, true});

    }

    @Override
    public void findView(View view) {
        coverImage = view.findViewById(R.id.mImageCover);
        maskImage = view.findViewById(R.id.mImageMask);
        // Attached once, it reads item and position when the tap happens, so a rebound holder
        // reports the ad it currently shows.
        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking errors are swallowed so that the navigation and the second report below
                // still run.
                try {
                    //广告点击
                    Map<String, Object> map = new HashMap<>();
                    map.put(SensorsConstant.position, position + "");
                    ServiceProvider.getInstance().getTrackService().trackEvent(SensorsConstant.ad_click, map);
                } catch (Exception e) {

                }
                // Without a website URL no page opens, but TrackUtils still records the click.
                if (null != item.getWebSiteUrl()) {
                    Router.getInstance().getWebViewPostcard().withString("url", item.getWebSiteUrl()).navigation();
                }
                TrackUtils.trackAdClick(trackPage, item.getVipADTitle(), item.getVipADId(), position);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vip_home_banner_item;
    }
}
