package refactor.business.main.home.view.viewholder;

import android.view.View;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.data.javabean.VipADItem;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.prilavex.peiyin.databinding.VhVipPlusJkSliderBinding;

import refactor.business.data.javabean.VipPlusModule;
import refactor.business.main.home.view.FZHomeVipPlusTrack;

/**
 * The jk_slider module of the VIP home: its title over the picture of its first entry; a tap
 * opens that entry's link.
 */
public class VipPlusJkSliderVH extends BaseViewHolder<VipPlusModule> {
    private VhVipPlusJkSliderBinding binding;
    private VipADItem item;

    @Override
    public void findView(View itemView) {
        binding = VhVipPlusJkSliderBinding.bind(itemView);
        binding.imgJk.setOnClickListener(v -> onItemClick());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_vip_plus_jk_slider;
    }

    @Override
    public void updateView(VipPlusModule data, int position) {
        binding.tvTitle.setText(data.title);
        item = FZUtils.isListNotEmpty(data.jk_slider) ? data.jk_slider.get(0) : null;
        binding.imgJk.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item != null) {
            ImageLoader.getInstance().display(binding.imgJk, new LoaderOptions().setUrl(item.pic));
        }
    }

    private void onItemClick() {
        if (item == null) {
            return;
        }
        String url = item.getWebSiteUrl();
        if (url != null) {
            Router.getInstance().getWebViewPostcard().withString("url", url).navigation();
        }
        FZHomeVipPlusTrack.trackAdClick("会员专区金刚位", item.id, item.title, "1");
    }
}
