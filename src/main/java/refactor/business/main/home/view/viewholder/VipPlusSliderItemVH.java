/*
 * Renders one page of a banner slider. createView inflates the page and keeps its image view.
 * UpdateUI loads the slide's picture center-cropped and rounded, and sets a tap that opens the
 * slide's ad target and records the click.
 */
package refactor.business.main.home.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.FZAppUtils;

import refactor.business.data.javabean.VipPlusModule;
import refactor.business.main.home.view.FZHomeVipPlusTrack;

public class VipPlusSliderItemVH implements Holder<VipPlusModule.SliderBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.vh_vip_plus_slider_item, null);
        imageView = (ImageView) view.findViewById(R.id.img_slider);

        return view;
    }

    @Override
    public void UpdateUI(final Context context, final int position, final VipPlusModule.SliderBean data) {
        ImageLoader.getInstance().display(
                imageView
                , new LoaderOptions()
                        .setCornerRadius(R.color.c7)
                        .setErrorResId(R.color.c7)
                        .setBorderWidth(FZUtils.dip2px(context, 6))
                        .setUrl(data.pic)
                        .setTransformations(LoaderOptions.Transformation.CENTER_CROP
                                , LoaderOptions.Transformation.ROUND)
        );

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same banner label goes into the pay parameters and the click tracking, which
                // keeps the two tied to this slot.
                AdJumpHelper.jumpWithParams(context, data
                        , FZAppUtils.buildPayParams("VIP+顶banner", data.id));

                FZHomeVipPlusTrack.trackAdClick("VIP+顶banner", data.id
                        , data.title, String.valueOf(position + 1));
            }
        });


    }
}
