/*
 * Shows the first advert of a VIP+ module's common_ad list as one rounded image row. Binding loads
 * the image and wires the row click to report through Callback and then jump through AdJumpHelper
 * with pay parameters. It wires the close button to report the module and advert, then records an
 * impression. Only element 0 of the list is ever used.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhVipPlusHomeCommonAdBinding;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.FZAppUtils;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.data.javabean.VipPlusModule;
import refactor.business.main.home.view.FZHomeVipPlusTrack;
import refactor.common.baseUi.FZBaseViewHolder;

public class VipPlusCommonAdVH extends FZBaseViewHolder<VipPlusModule> {
    private VhVipPlusHomeCommonAdBinding binding;
    private Callback callback;

    public VipPlusCommonAdVH(Callback callback)  {
        this.callback = callback;
    }

    @Override
    public void updateView(VipPlusModule item, int position) {
        // A null item returns at once and leaves the row showing whatever the previous bind set.
        if (item == null) {
            return;
        }
        final VipPlusModule h5bean = item;
        // An empty or null common_ad clears the image and click listeners left by an earlier bind.
        if (h5bean.common_ad == null || h5bean.common_ad.isEmpty()) {
            binding.imgAd.setImageDrawable(null);
            binding.getRoot().setOnClickListener(null);
            binding.imgClose.setOnClickListener(null);
            return;
        }
        // Any exception below is printed and the remaining steps are skipped.
        try {
            // Border width is 8 dp converted to pixels. Corner radius and error image both come
            // from R.color.c7.
            ImageLoader.getInstance().display(binding.imgAd, new LoaderOptions()
                    .setCornerRadius(R.color.c7)
                    .setErrorResId(R.color.c7)
                    .setUrl(h5bean.common_ad.get(0).pic)
                    .setBorderWidth(FZUtils.dip2px(mContext, 8))
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP
                            , LoaderOptions.Transformation.ROUND));
            // The callback is optional, and the jump runs even when it is null. The lambda reads
            // common_ad.get(0) at click time, so it uses the list's contents at that moment.
            binding.getRoot().setOnClickListener(v -> {
                if (callback != null) {
                    callback.onAdClick(h5bean.common_ad.get(0));
                }
                AdJumpHelper.jumpWithParams(mContext, h5bean.common_ad.get(0), FZAppUtils.buildPayParams("VIP+通栏广告", h5bean.common_ad.get(0).id));

            });
            // The close button only reports to the callback. Nothing here hides or removes the
            // row.
            binding.imgClose.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onAdActionClick(h5bean, h5bean.common_ad.get(0));
                }
            });
            // The impression is recorded with null as its position, unlike the one-based positions
            // of the top banner.
            FZHomeVipPlusTrack.trackAdImpression("VIP+底banner", h5bean.common_ad.get(0).id, h5bean.common_ad.get(0).title, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        binding = VhVipPlusHomeCommonAdBinding.bind(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_vip_plus_home_common_ad;
    }

    public interface Callback {
        void onAdClick(FZAdvertBean ad);
        void onAdActionClick(VipPlusModule module, FZAdvertBean ad);
    }
}
