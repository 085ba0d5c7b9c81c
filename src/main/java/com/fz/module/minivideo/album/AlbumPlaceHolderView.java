/*
 * Customises the shared placeholder for the album screen: after the base class builds its views,
 * the content block is moved from the centre of its RelativeLayout to the top, 70dp down, and
 * stays centred horizontally.
 */
package com.fz.module.minivideo.album;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.R;

public class AlbumPlaceHolderView extends PlaceHolderView {

    public AlbumPlaceHolderView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        // Pin the placeholder content to the top instead of centering it
        View contentView = rootView.findViewById(R.id.layout_content);
        // The cast assumes layout_content sits inside a RelativeLayout; any other parent layout
        // throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.topMargin = FZUtils.dip2px(context, 70);
        // The centring rule is removed first so that it no longer applies alongside the top
        // alignment added below.
        layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        contentView.setLayoutParams(layoutParams);
    }
}
