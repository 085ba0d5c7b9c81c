/*
 * Shows one floating ad banner at the bottom of the home page, with its picture loaded as a
 * rounded centre crop. A tap on the picture first calls the optional listener and then opens the
 * ad through AdJumpHelper. A tap on close only calls the listener. After layout, the picture's
 * width is capped at the screen width minus 24dp.
 */
package refactor.business.main.home.view;

import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhHomeBottomFloatAdBinding;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.FZAppUtils;

import refactor.business.advert.model.FZAdvertBean;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 首页-首页底部悬浮广告
 */
public class HomeBottomFloatAdVH extends FZBaseViewHolder<FZAdvertBean> {
    private VhHomeBottomFloatAdBinding binding;

    private OnClickListener clickListener;

    /**
     * The listener may be null; both click handlers check it before calling.
     */
    public HomeBottomFloatAdVH(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_home_bottom_float_ad;
    }

    @Override
    public void findView(View convertView) {
        super.findView(convertView);
        binding = VhHomeBottomFloatAdBinding.bind(convertView);
    }

    @Override
    public void updateView(final FZAdvertBean data, int position) {
        ImageLoader.getInstance().display(binding.imgBg, new LoaderOptions()
                .setUrl(data.pic)
                .setBorderWidth(FZUtils.dip2px(mContext, 6))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP,
                        LoaderOptions.Transformation.ROUND)
        );

        binding.imgBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onAdClick(data);
                }
                // The ad jump runs whether or not a listener is set, and only after the listener
                // callback.
                AdJumpHelper.jumpWithParams(mContext, data, FZAppUtils.buildPayParams("底部通栏广告", data.id));
            }
        });

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // Only notifies the listener; hiding or removing the banner is up to it.
                    clickListener.onCloseClick(v, data);
                }
            }
        });

        // Posting defers the check until the view has been laid out, so getWidth is real. For
        // example, on a 1080px screen where 24dp is 72px, any width of 1008px or more is set to
        // 1008px.
        binding.imgBg.post(new Runnable() {
            @Override
            public void run() {
                if (binding.imgBg.getWidth() >= FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 24)) {
                    ViewGroup.LayoutParams lp = binding.imgBg.getLayoutParams();
                    lp.width = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 24);
                    binding.imgBg.setLayoutParams(lp);
                }
            }
        });
    }

    /**
     * Callbacks for a picture tap and a close tap, each given the ad shown.
     */
    public interface OnClickListener {
        void onAdClick(FZAdvertBean adBean);
        void onCloseClick(View v, FZAdvertBean adBean);
    }
}
