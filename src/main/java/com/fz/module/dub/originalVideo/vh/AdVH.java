/*
 * Binds one advertisement row in a RecyclerView list. findView looks up the cover image and the
 * title and creates the image loader options once. updateView then loads the ad image with
 * centre-crop and rounded corners and a 4dp border, sets the title, and reports the bind to the
 * AdListener as an ad show. A tap on the whole row is sent on as an ad click for the most recently
 * bound ad, so findView must run before updateView.
 */
package com.fz.module.dub.originalVideo.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.Injection;
import com.fz.module.dub.R;
import com.fz.module.dub.common.bean.AdBean;
import com.pelbelor.commonadapter.BaseViewHolder;

public class AdVH<D extends AdVH.CourseAd> extends BaseViewHolder<D> implements View.OnClickListener {
    private TextView titleView;
    private ImageView imageCover;
    private LoaderOptions loaderOptions;
    private AdListener listener;
    /**
     * Ad from the latest updateView; onClick reports this one, so a recycled holder reports the ad
     * it currently shows.
     */
    private D ad;

    public AdVH(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(D ad, int position) {
        this.ad = ad;
        ImageLoader.getInstance().display(imageCover, loaderOptions
                .setUrl(ad.getImageUrl())
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(mContext, 4)));
        titleView.setText(ad.getTitle());
        mItemView.setOnClickListener(this);
        // Runs on every bind, so binding the same ad again after scrolling produces another
        // onAdShow call.
        listener.onAdShow(ad);
    }

    @Override
    public void findView(View convertView) {
        loaderOptions = Injection.createDefaultLoaderOptions();
        imageCover = convertView.findViewById(R.id.img_cover);
        titleView = convertView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_original_video_ad;
    }

    @Override
    public void onClick(View v) {
        if (mItemView == v) {
            listener.onAdClick(ad);
        }
    }

    public interface AdListener {
        void onAdClick(CourseAd ad);

        void onAdShow(CourseAd ad);
    }

    /**
     * Adds no fields or behaviour to AdBean; it only passes every constructor argument through.
     */
    public static class CourseAd extends AdBean {

        public CourseAd(String id, String title, String subtitle, String image, String url, String target, String label, String bannerSource, String bannerAd, boolean interceptExposure) {
            super(id, title, subtitle, image, url, target, label, bannerSource, bannerAd, interceptExposure);
        }
    }

}
