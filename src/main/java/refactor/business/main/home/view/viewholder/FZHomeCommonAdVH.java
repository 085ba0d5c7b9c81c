/*
 * Renders a single-image banner ad row in a list. When bound with a FZHomeCommonAD it loads the
 * first advert's picture into a rounded, center-cropped image and wires two click handlers.
 * Tapping the row reports that advert to the optional Callback, then opens its target through
 * AdJumpHelper with pay parameters built from a fixed label and the advert id. Tapping the close
 * image only reports to the Callback. The binding is created in findView, so updateView relies on
 * findView having run first.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzViewHomeCommonAdBinding;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.FZAppUtils;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.model.bean.FZHomeCommonAD;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZHomeCommonAdVH extends FZBaseViewHolder<Object> {

    private FzViewHomeCommonAdBinding binding;
    /**
     * Holds the last bound ad; both click listeners read it when tapped, so they act on whatever
     * entity was bound most recently.
     */
    private FZHomeCommonAD adData;
    private FZHomeCommonAdVH.Callback callback;

    public FZHomeCommonAdVH(FZHomeCommonAdVH.Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_home_common_ad;
    }

    @Override
    public void findView(View rootView) {
        super.findView(rootView);
        binding = FzViewHomeCommonAdBinding.bind(rootView);
    }

    @Override
    public void updateView(Object entity, int position) {
        // Any other entity type, or null, leaves the image and listeners from the previous bind in
        // place.
        if(null != entity && entity instanceof FZHomeCommonAD) {
            // An empty or null adList makes get(0) throw; the catch prints and swallows it, so
            // nothing further is updated for that entity.
            try {
                adData = (FZHomeCommonAD) entity;
                ImageLoader.getInstance().display(binding.imgAd, new LoaderOptions()
                        .setCornerRadius(R.color.c7).setErrorResId(R.color.c7)
                        .setUrl(adData.adList.get(0).pic)
                        .setBorderWidth(FZUtils.dip2px(mContext, 8))
                        .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND));
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(null != callback) {
                            callback.onAdClick(adData.adList.get(0));
                        }
                        // The jump runs whether or not a callback is set, and always after the
                        // callback has been told.
                        AdJumpHelper.jumpWithParams(mContext, adData.adList.get(0), FZAppUtils.buildPayParams("通栏广告", adData.adList.get(0).id));
                    }
                });
                binding.imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(null != callback) {
                            callback.onAdActionClick(adData, adData.adList.get(0));
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onAdActionClick gets the whole ad plus its first advert, so the owner can act on the entire
     * banner row when the close image is tapped.
     */
    public interface Callback{
        void onAdClick(FZAdvertBean advert);
        void onAdActionClick(FZHomeCommonAD adItem,FZAdvertBean advert);
    }
}
