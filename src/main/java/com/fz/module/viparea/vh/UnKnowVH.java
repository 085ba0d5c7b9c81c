/*
 * Placeholder holder for unrecognized items. Binding ignores the item and shrinks the row to 1
 * pixel high, so it takes almost no space, and findView has nothing to look up.
 */
package com.fz.module.viparea.vh;

import android.view.View;
import android.view.ViewGroup;

import com.fz.module.viparea.R;
import com.fz.module.viparea.base.MyBaseViewHolder;

public class UnKnowVH extends MyBaseViewHolder {

    @Override
    public void bindData(Object item, int position) {
        ViewGroup.LayoutParams lp = mItemView.getLayoutParams();
        lp.height = 1;
        mItemView.setLayoutParams(lp);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_unknow;
    }

    @Override
    public void findView(View rootView) {

    }
}
