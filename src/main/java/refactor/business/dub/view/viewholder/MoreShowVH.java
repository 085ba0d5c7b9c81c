/*
 * Shows one item of a more-shows list through a data binding. findView binds the row, builds the
 * image loader options and sizes the cover. updateView then pushes the item, options and click
 * listener into the binding. Tapping the avatar reports to the callback and opens that user's home
 * page.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.view.ViewGroup;

import aptintent.lib.AptIntent;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemMoreShowBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.FZIntentCreator;
import refactor.business.dub.model.bean.MoreShow;
import refactor.common.utils.FZVipViewUtils;

public class MoreShowVH<D extends MoreShow> extends BaseViewHolder<D> implements View.OnClickListener {

    public interface Callback {
        void onAvatarClick();
    }

    /**
     * Called on avatar taps without a null check, so the constructor argument must not be null.
     */
    private Callback    callback;
    private LoaderOptions loaderOptions;
    private ItemMoreShowBinding binding;

    public MoreShowVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_more_show;
    }


    @Override
    public void findView(View v) {
        // findView must run before updateView or onClick, since both read this binding.
        binding = ItemMoreShowBinding.bind(v);
        loaderOptions = new LoaderOptions()
                .setCornerRadius(R.color.c7).setErrorResId(R.color.c7).setBorderWidth(FZUtils.dip2px(mContext, 6)).setTransformations
                        (LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND);

        ViewGroup.LayoutParams layoutParams = binding.image.getLayoutParams();
        // Integer math truncates: a 1080px screen width gives 1080*139/375 = 400px wide, then
        // 400*78/139 = 224px tall.
        layoutParams.width = FZUtils.getScreenWidth(mContext) * 139 / 375;
        layoutParams.height = layoutParams.width * 78 / 139;
        binding.image.setLayoutParams(layoutParams);
    }

    @Override
    public void updateView(D data, int position) {
        binding.setMoreShow(data);
        binding.setOptions(loaderOptions);
        binding.setClickListener(this);
        // Applies the bindings immediately instead of on the next frame, so a recycled row does
        // not briefly show the previous item's data.
        binding.executePendingBindings();
        FZVipViewUtils.setVipTextStyleWithFlags(binding.gifContent, data.isVip(), data.isSvip());
    }

    @Override
    public void onClick(View v) {
        if (binding.avatar == v) {
            callback.onAvatarClick();
            // The user id comes from the item the binding currently holds, so the tap opens the
            // home page for the row's present item.
            mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mContext, binding.getMoreShow().getUserId()));
        }
    }
}
