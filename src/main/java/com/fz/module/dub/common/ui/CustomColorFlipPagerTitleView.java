/*
 * Pager tab title whose text color flips between the inherited normal and selected colors at a
 * threshold instead of blending. While a title is being left, it keeps the selected color until
 * the scroll fraction reaches changePercent, then turns normal; a title being entered does the
 * mirror. With the default 0.5, leaving at 0.4 stays selected and leaving at 0.5 goes normal.
 */
package com.fz.module.dub.common.ui;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CustomColorFlipPagerTitleView extends SimplePagerTitleView {

    //翻转的百分比
    private float changePercent = 0.5f;

    public CustomColorFlipPagerTitleView(Context context) {
        super(context);
    }

    /**
     * onDeselected and onSelected are left empty, so only onLeave and onEnter ever change the text color.
     */
    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
        if (percent >= changePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
        if (percent >= changePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
