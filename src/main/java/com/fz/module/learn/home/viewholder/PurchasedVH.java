/*
 * Shows a fixed purchased-items layout; findView and updateView do nothing, so the item's data
 * never changes what is displayed.
 */
package com.fz.module.learn.home.viewholder;

import android.view.View;

import com.fz.module.learn.R;
import com.fz.module.learn.home.bean.Purchased;
import com.pelbelor.commonadapter.BaseViewHolder;

public class PurchasedVH<D extends Purchased> extends BaseViewHolder<D> {
    @Override
    public void findView(View itemView) {

    }

    @Override
    public void updateView(D data, int position) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_home_purchased;
    }
}
