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
     * a(...) and c(...) are left empty, so only b(...) and d(...) ever change the text color.
     */
    @Override
    public void a(int index, int totalCount) {
    }

    @Override
    public void c(int index, int totalCount) {
    }

    @Override
    public void b(int index, int totalCount, float percent, boolean leftToRight) {
        if (percent >= changePercent) {
            setTextColor(a);
        } else {
            setTextColor(b);
        }
    }

    @Override
    public void d(int index, int totalCount, float percent, boolean leftToRight) {
        if (percent >= changePercent) {
            setTextColor(b);
        } else {
            setTextColor(a);
        }
    }

    public float getChangePercent() {
        return changePercent;
    }

    /**
     * Not range-checked: a value of 0 or below always takes the first branch, and one above 1
     * never does.
     */
    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
