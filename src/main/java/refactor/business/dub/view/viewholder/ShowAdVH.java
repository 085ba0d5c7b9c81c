/*
 * Shows one advert row through a data binding. findView binds the row, prepares rounded,
 * center-cropped loader options and sizes the cover image. updateView then hands the advert and
 * those options to the binding.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemShowAdBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.advert.model.FZAdvertBean;

public class ShowAdVH<D extends FZAdvertBean> extends BaseViewHolder<D> {

    private ItemShowAdBinding binding;
    private LoaderOptions     loaderOptions;

    @Override
    public int getLayoutResId() {
        return R.layout.item_show_ad;
    }


    @Override
    public void findView(View v) {
        // findView must run before updateView, which reads this binding.
        binding = ItemShowAdBinding.bind(v);

        // The options are built once per holder and reused for every advert it shows.
        loaderOptions = new LoaderOptions()
                .setCornerRadius(R.color.c7).setErrorResId(R.color.c7).setBorderWidth(FZUtils.dip2px(mContext, 6)).setTransformations
                        (LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND);

        ViewGroup.LayoutParams layoutParams = binding.coverImage.getLayoutParams();
        // Same sizing as the more-show rows: the width is 139/375 of the screen width and the
        // height keeps a 139:78 ratio, both truncated by integer division.
        layoutParams.width = FZUtils.getScreenWidth(mContext) * 139 / 375;
        layoutParams.height = layoutParams.width * 78 / 139;
        binding.coverImage.setLayoutParams(layoutParams);
    }

    @Override
    public void updateView(D bean, int position) {
        // There is no executePendingBindings call here, so the new values reach the views on the
        // binding's next scheduled pass.
        binding.setAdvert(bean);
        binding.setOptions(loaderOptions);
    }
}
