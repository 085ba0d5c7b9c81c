/*
 * Shows a carousel of ads inside a card whose size comes from the screen width. findView runs
 * first, caching the banner and sizing the card. updateView then hands the banner the ad list and
 * builds a page holder whose clicks pass only the URL to the listener given at construction. It
 * also sets turning and paging from the list size and records an impression for every ad with its
 * index.
 */
package com.fz.module.viparea.vh;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.data.javabean.VipAdBean;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.utils.TrackUtils;
import com.pelbelor.commonadapter.BaseViewHolder;

public class VipAdSlideVH extends BaseViewHolder<VipModuleDataItem>{

    private ConvenientBanner<VipAdBean> banner;
    /**
     * Must be non-null, because page clicks call it directly.
     */
    private VipAdClickListener clickListener;
    private CardView cardLayout;

    public VipAdSlideVH(VipAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vipcenter_ad_slide;
    }

    @Override
    public void updateView(VipModuleDataItem entity, int position) {
        // The banner calls this creator for each page holder it needs, and every holder forwards
        // the clicked URL while the title is dropped.
        banner.setPages(new CBViewHolderCreator<VipImageHolderView>() {
            @Override
            public VipImageHolderView createHolder() {
                return new VipImageHolderView(new VipImageHolderView.ClickListener() {
                    @Override
                    public void onItemClick(String url, String title) {
                        clickListener.onAdClick(url);
                    }
                });
            }
        }, entity.vipAdCenterList).setPageIndicator(new int[]{R.drawable.module_viparea_ic_banner_indicator_normal, R.drawable.module_viparea_ic_banner_indicator_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        // A single ad takes the branch with manual paging off. Two or more ads start turning every
        // 3000 ms, unless banner.isTurning() is already true.
        if (entity.vipAdCenterList.size() == 1) {
            banner.stopTurning();
            banner.setPointViewVisible(false);
            banner.setManualPageable(false);
        } else {
            if (!banner.isTurning()) {
                banner.startTurning(3000L);
                banner.setPointViewVisible(true);
                banner.setManualPageable(true);
            }
        }
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // Runs on every updateView, so binding the same list again records each impression again;
        // i is the ad's index in vipAdCenterList.
        for (int i = 0; i < entity.vipAdCenterList.size(); i++) {
            VipAdBean temp = entity.vipAdCenterList.get(i);
            TrackUtils.trackAdImpression("会员中心中部资源位", temp.getTitle(), temp.id, i);
        }
    }

    @Override
    public void findView(View view) {
        banner = (ConvenientBanner) view.findViewById(R.id.banner);
        cardLayout = view.findViewById(R.id.card_layout);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cardLayout.getLayoutParams();
        // The card is the screen width minus 12 dp on each side, and its height keeps a 122:351
        // ratio using integer division; e.g. a 1080 px screen at 3x density gives 1080 - 72 = 1008
        // px wide and 1008 * 122 / 351 = 350 px high.
        int width = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext,12)*2;
        int height = width * 122 / 351;//高宽比
        lp.width = width;
        lp.height = height;
        cardLayout.setLayoutParams(lp);

    }



    public interface VipAdClickListener{
        void onAdClick(String url);
    }
}
