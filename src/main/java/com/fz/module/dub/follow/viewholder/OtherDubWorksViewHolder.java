/*
 * Displays one dubbed work as a rounded, center-cropped cover with a title. findView stores the
 * context in mContext and finds the views, then updateView loads the cover and sets the title from
 * the bound OtherDubWorksEntity. The root layout is registered for clicks, which onClick leaves
 * unhandled.
 */
package com.fz.module.dub.follow.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;
import com.fz.module.dub.follow.data.OtherDubWorksEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

public class OtherDubWorksViewHolder extends BaseViewHolder<OtherDubWorksEntity> implements View.OnClickListener {

    private ImageView coverImage;
    private TextView titleView;
    private ConstraintLayout rootLayout;

    @Override
    public void updateView(OtherDubWorksEntity o, int position) {
        // The border width is 4 dp, converted by dip2px using the mContext saved in findView.
        ImageLoader.getInstance().display(coverImage, new LoaderOptions().setUrl(o.getTitle())
        .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(mContext,4)));

        titleView.setText(o.getTitle());
    }

    @Override
    public void findView(View v) {
        // mContext is assigned here because updateView needs it for dip2px, so findView must run
        // before any bind.
        mContext = v.getContext();
        coverImage = v.findViewById(R.id.img_cover);
        titleView = v.findViewById(R.id.title_layout);
        rootLayout = v.findViewById(R.id.root_layout);
        rootLayout.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_other_dub_item;
    }

    @Override
    public void onClick(View v) {

    }
}
