package com.fz.module.dub.common.ui;

import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubConfig;
import com.fz.module.dub.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class ErrorViewHolder<T> extends BaseViewHolder<T> {
    /**
     * Footer row whose height is switched on and off by DubConfig.showErrorView.
     */
    @Override
    public void findView(View itemView) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_error;
    }

    @Override
    public void updateView(T t, int position) {
        ViewGroup.LayoutParams params = mItemView.getLayoutParams();
        // Height 0 collapses the row but keeps it in the adapter. Otherwise the height is what
        // FZUtils.dip2px returns for 45.
        params.height = DubConfig.showErrorView ? FZUtils.dip2px(mContext, 45) : 0;
        mItemView.setLayoutParams(params);
    }
}
