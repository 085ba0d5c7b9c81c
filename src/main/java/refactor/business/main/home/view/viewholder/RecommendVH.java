package refactor.business.main.home.view.viewholder;

import android.view.View;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemVideoCompleteRecommendBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.dub.model.bean.MoreShow;

/**
 * Shows one MoreShow item through data binding, with image options built once per holder.
 */
public class RecommendVH extends BaseViewHolder<MoreShow> {
    private LoaderOptions loaderOptions;
    private ItemVideoCompleteRecommendBinding binding;

    @Override
    public void updateView(MoreShow item, int position) {
       // The item and the shared options are pushed on every bind, so a recycled holder never
       // keeps the previous item.
       binding.setMoreShow(item);
        binding.setOptions(loaderOptions);
    }

    @Override
    public void findView(View view) {
        binding = ItemVideoCompleteRecommendBinding.bind(view);
        // Built once in findView and reused for every bind. Corner radius and error image both
        // come from R.color.c7, and the border width is 4 passed through FZUtils.dip2px.
        loaderOptions = new LoaderOptions()
                .setCornerRadius(R.color.c7)
                .setErrorResId(R.color.c7)
                .setBorderWidth(FZUtils.dip2px(mContext, 4))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP
                        , LoaderOptions.Transformation.ROUND);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_video_complete_recommend;
    }


}
