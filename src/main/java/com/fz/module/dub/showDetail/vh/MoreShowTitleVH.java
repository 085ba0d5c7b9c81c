/*
 * Shows a fixed row from the more_show_title layout; it has no binding and no per-item data, so
 * findView and updateView do nothing and only the layout id is supplied.
 */
package com.fz.module.dub.showDetail.vh;

import android.view.View;

import com.fz.module.dub.R;
import com.fz.module.dub.showDetail.bean.MoreShowTitle;
import com.pelbelor.commonadapter.BaseViewHolder;

public class MoreShowTitleVH<D extends MoreShowTitle> extends BaseViewHolder<D> {

    @Override
    public void updateView(D data, int position) {
    }

    @Override
    public void findView(View itemView) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_more_show_title;
    }
}
