/*
 * Acts as a page holder for a banner library. createView inflates a single image and keeps its
 * ImageView, and UpdateUI loads the ad's big picture into it and sets a click handler. On click,
 * the jump URL is chosen by ad type and an empty URL does nothing. Otherwise the listener receives
 * the URL and the ad title, and an ad click is tracked with the page position. Because coverView
 * is a single field, each instance serves one page view.
 */
package com.fz.module.viparea.vh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.data.javabean.VipAdBean;
import com.fz.module.viparea.utils.TrackUtils;

public class VipImageHolderView implements Holder<VipAdBean> {
    private ImageView coverView;
    private ClickListener clickListener;

    public interface ClickListener {
        /**
         * The second argument receives the ad's title.
         */
        void onItemClick(String url,String testId);
    }

    public VipImageHolderView(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.module_viparea_single_image,null);
        coverView = view.findViewById(R.id.iv_cover);
        return view;
    }

    @Override
    public void UpdateUI(Context context, final int i, final VipAdBean s) {
        ImageLoader.getInstance().display(coverView,new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7).setBorderWidth(FZUtils.dip2px(context,10)).setUrl(s.big_pic));
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = i;
                VipAdBean adBean = s;
                String url = getJumpUrl(adBean);
                if (FZUtils.isEmptyString(url)){
                    return;
                }
                clickListener.onItemClick(url, adBean.title);
                {
                    TrackUtils.trackAdClick("会员中心中部资源位", adBean.title, adBean.id, position);
                }
            }
        });
    }

    private String getJumpUrl(VipAdBean adBean) {
        // Ads of type "custom" jump to url; every other type, including a null type, uses
        // scheme_url.
        if ("custom".equals(adBean.getStringType())){
            return adBean.url;
        }
        return adBean.scheme_url;
    }
}
