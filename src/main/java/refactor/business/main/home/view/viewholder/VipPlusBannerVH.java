/*
 * Shows a VIP+ module's slider list as a paging banner inside a list row. Each bind first records
 * an ad impression for every slide. It then gives the slides to the banner together with a new
 * page holder creator and the two indicator drawables. Finally it sets turning, indicator
 * visibility and manual paging from the slide count. The binding created in findView must exist
 * before updateView runs.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhVipPlusBannerBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.data.javabean.VipPlusModule;
import refactor.business.main.home.view.FZHomeVipPlusTrack;

public class VipPlusBannerVH extends BaseViewHolder<VipPlusModule> {
    /**
     * Set in findView and read on every bind.
     */
    VhVipPlusBannerBinding binding;

    @Override
    public void updateView(final VipPlusModule sliderData, int position) {
        // Tracking positions are one-based, so the third slide reports "3". A null slider list
        // throws here, before the banner is touched.
        for (int i = 0; i < sliderData.slider.size(); i++) {
            VipPlusModule.SliderBean sliderBean = sliderData.slider.get(i);
            FZHomeVipPlusTrack.trackAdImpression("VIP+顶banner", sliderBean.id, sliderBean.title, String.valueOf(i + 1));

        }
        // Every page is drawn by a new VipPlusSliderItemVH that the creator makes. The page list
        // is the module's own slider list.
        binding.convenientBanner
                .setPages(new CBViewHolderCreator<VipPlusSliderItemVH>() {
                    @Override
                    public VipPlusSliderItemVH createHolder() {
                        return new VipPlusSliderItemVH();
                    }

                }, sliderData.slider)
                .setPageIndicator(new int[]{R.drawable.module_viparea_ic_banner_indicator_normal, R.drawable.module_viparea_ic_banner_indicator_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // With exactly one slide, manual paging is turned off. With more slides, manual paging is
        // on, and turning at 3000 ms starts only when the banner is not turning yet.
        if (sliderData.slider.size() == 1) {
            binding.convenientBanner.stopTurning();
            binding.convenientBanner.setPointViewVisible(false);
            binding.convenientBanner.setManualPageable(false);
        } else {
            if (!binding.convenientBanner.isTurning()) {
                binding.convenientBanner.startTurning(3000);
            }
            binding.convenientBanner.setPointViewVisible(true);
            binding.convenientBanner.setManualPageable(true);
        }
        // This overrides the horizontal-centre alignment set above, so the indicator always ends
        // up aligned to the parent's right.
        binding.convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
    }

    @Override
    public void findView(View view) {
        binding = VhVipPlusBannerBinding.bind(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_vip_plus_banner;
    }

}
