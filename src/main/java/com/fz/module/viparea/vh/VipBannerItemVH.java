/*
 * Renders one banner page, a title over a cover image with 4 dp rounded corners chosen by the
 * boolean array, and handles taps on it. bindData stores the item and position in fields, so the
 * click listener, set once in findView, always acts on the latest bind.
 */
package com.fz.module.viparea.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class VipBannerItemVH extends MyBaseViewHolder<IVipADItem> {

    public ImageView coverImage;
    public TextView titleText;
    private IVipADItem item;
    private String source;
    private int position;

    public VipBannerItemVH(String source) {
        this.source = source;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vip_ad_item;
    }

    @Override
    public void bindData(IVipADItem item, int position) {
        this.item = item;
        this.position = position;
        titleText.setText(item.getVipADTitle());
        MyImageLoader.getMyImageLoader().loadRoundedWithBorder(mContext,coverImage,
                item.getVipADCoverUrl(), FZUtils.dip2px(mContext,4), new boolean[]{false,false,true,true});
    }

    @Override
    public void findView(View view) {
        coverImage = view.findViewById(R.id.mImageCover);
        titleText = view.findViewById(R.id.mTvTitle);
        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //统计用户行为
                try {
                    // The banner click event carries the position as a string, e.g. "2", and any
                    // exception from tracking is swallowed so navigation still happens.
                    Map params = new HashMap<>();
                    params.put(SensorsConstant.BANNER_POSITION_KEY,position + "");
                    ServiceProvider.getInstance().getTrackService().trackEvent(SensorsConstant.BANNER_CLICK_EVENT, params);
                } catch (Exception e) {
                }
                // A null URL skips navigation, but the ad-click tracking below still runs.
                if (item.getWebSiteUrl() != null)
                    Router.getInstance().getWebViewPostcard().withString("url", item.getWebSiteUrl()).navigation();
                // Ad-click tracking runs only when a non-empty source was given to the
                // constructor.
                if (!FZUtils.isEmptyString(source)) {
                    TrackUtils.trackAdClick(source, item.getVipADTitle(),item.getVipADId(),position);
                }
            }
        });
    }

}
