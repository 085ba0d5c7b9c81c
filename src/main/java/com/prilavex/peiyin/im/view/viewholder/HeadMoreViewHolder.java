/*
 * Shows a fixed header row from view_head_more for any item type; bindData ignores its data and
 * bindView does only the base binding.
 */
package com.prilavex.peiyin.im.view.viewholder;

import android.view.View;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseViewHolder;

public class HeadMoreViewHolder<T> extends BaseViewHolder<T> {
    @Override
    public int getLayoutId() {
        return R.layout.view_head_more;
    }

    @Override
    public void bindData(T data, int position) {

    }

    @Override
    public void bindView(View convertView) {
        super.bindView(convertView);
    }
}
