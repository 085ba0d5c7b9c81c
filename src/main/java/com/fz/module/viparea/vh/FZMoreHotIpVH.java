/*
 * Shows a series bundle as a fixed-ratio card. findView looks up the card, cover and count views,
 * then sizes the card once from the screen width. updateView loads the bundle picture into the
 * cover, with the error image set, and writes the episode count.
 */
package com.fz.module.viparea.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.data.javabean.FZSeriesBagBean;
import com.pelbelor.commonadapter.BaseViewHolder;

public class FZMoreHotIpVH extends BaseViewHolder<FZSeriesBagBean> {
    private CardView cardLayout;
    private ImageView coverImage;
    private TextView numText;

    @Override
    public void updateView(final FZSeriesBagBean bagBean, int position) {
        ImageLoader.getInstance().display(coverImage, new LoaderOptions()
                .setCornerRadius(R.color.c7)
                .setErrorResId(R.color.c7).setUrl(bagBean.pic));
        // The count is joined to the "集" suffix, so a num of 12 shows as "12集".
        numText.setText(bagBean.num+"集");
    }

    @Override
    public void findView(View root) {
        cardLayout = root.findViewById(R.id.card_layout);
        coverImage = root.findViewById(R.id.iv_cover);
        numText = root.findViewById(R.id.tv_num);

        // The cast assumes the card's parent is a LinearLayout. The width and height set here stay
        // in place for every later bind of this holder.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardLayout.getLayoutParams();
        // Width is the screen width minus twice the 10-unit margin from dip2px.
        int width = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 10) * 2;
        params.width = width;
        // Height keeps a 355:130 width-to-height ratio using integer arithmetic, so a 710-pixel
        // width gives 710 * 130 / 355 = 260 pixels.
        params.height = width * 130 / 355;
        cardLayout.setLayoutParams(params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_more_hot_ip_vh;
    }
}
