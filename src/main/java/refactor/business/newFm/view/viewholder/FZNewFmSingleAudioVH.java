/*
 * Shows one audio as a list row with a square cover and a tag for VIP, SVIP or paid content.
 * findView must run first to create the binding, the cover image options and the cover size;
 * updateView binds the audio with those options, then picks the tag from is_vip and isNeedBuy.
 */
package refactor.business.newFm.view.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzItemNewSingelFmAudioBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.newFm.model.bean.FZNewFmAudio;
import refactor.common.utils.FZScreenUtils;

public class FZNewFmSingleAudioVH<D extends FZNewFmAudio.AudioBean> extends BaseViewHolder<D> {

    private FzItemNewSingelFmAudioBinding binding;
    /**
     * Created once in findView and passed to the layout on each bind: placeholder and error image,
     * center crop with rounded corners, 5dp border.
     */
    private LoaderOptions loaderOptions;

    @Override
    public void findView(View itemView) {
        binding = FzItemNewSingelFmAudioBinding.bind(itemView);
        loaderOptions = new LoaderOptions()
                .setPlaceholderResId(R.drawable.module_home_img_fm)
                .setErrorResId(R.drawable.module_home_img_fm)
                .setTransformations(
                        LoaderOptions.Transformation.CENTER_CROP,
                        LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(mContext, 5));
        // The cover is square. Its side is (screen width minus 48dp) / 3, the same height used by
        // the three-column cells.
        ViewGroup.LayoutParams layoutParams = binding.cover.getLayoutParams();
        layoutParams.height = (FZUtils.getScreenWidth(mContext) - FZScreenUtils.dp2px(mContext, 48)) / 3;
        layoutParams.width = layoutParams.height;
        binding.cover.setLayoutParams(layoutParams);
    }

    @Override
    public void updateView(D data, int position) {
        binding.setAudio(data);
        binding.setOptions(loaderOptions);
        binding.executePendingBindings();

        // VIP status takes precedence over purchase: is_vip "1" shows the VIP label and "2" the
        // SVIP label, both on the VIP background, and only other values fall through to isNeedBuy
        // for the paid tag. Every branch sets visibility, so a recycled row never shows the
        // previous item's tag.
        if ("1".equals(data.is_vip) || "2".equals(data.is_vip)) {
            binding.tag.setVisibility(View.VISIBLE);
            binding.tag.setBackgroundResource(R.drawable.bg_tag_vip);
            binding.tag.setText("1".equals(data.is_vip) ? R.string.vip_audio : R.string.svip_audio);
        } else {
            if (data.isNeedBuy()) {
                binding.tag.setVisibility(View.VISIBLE);
                binding.tag.setBackgroundResource(R.drawable.bg_tag_pay);
                binding.tag.setText(R.string.paying_audio);
            } else {
                binding.tag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_new_singel_fm_audio;
    }
}
