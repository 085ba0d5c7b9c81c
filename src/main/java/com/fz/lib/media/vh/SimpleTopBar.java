/*
 * Default TopBar: inflates the top bar layout once and hands out its root, back button, title
 * label and menu button through the TopBar getters. The views are public fields, returned as they
 * stand.
 */
package com.fz.lib.media.vh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fz.lib.media.R;
import com.fz.lib.media.impl.TopBar;

public class SimpleTopBar implements TopBar {
    public View rootView;
    public View backButton;
    public TextView titleView;
    public View menuButton;
    private Context context;

    public SimpleTopBar(Context context) {
        this.context = context;
        initView();
    }

    /**
     * Called from the constructor after context is set. The root is inflated without a parent, so
     * the container that adds it supplies its layout params.
     */
    protected void initView(){
        rootView = LayoutInflater.from(context).inflate(R.layout.fz_lib_media_vh_simple_top_bar, null);
        backButton = rootView.findViewById(R.id.mImgBack);
        titleView = rootView.findViewById(R.id.mTvTitle);
        menuButton = rootView.findViewById(R.id.mImgMenu);
    }


    @Override
    public View getBackButton() {
        return backButton;
    }

    @Override
    public View getMenuButton() {
        return menuButton;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public TextView getTitleView() {
        return titleView;
    }
}
