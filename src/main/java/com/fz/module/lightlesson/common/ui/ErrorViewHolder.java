/*
 * Row holder for an error item: it supplies the module_lightlesson_item_error layout and binds
 * nothing, so the row looks the same for every item and position.
 */
package com.fz.module.lightlesson.common.ui;

import android.view.View;

import com.fz.module.lightlesson.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class ErrorViewHolder<T> extends BaseViewHolder<T> {

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_error;
    }

    @Override
    public void findView(View itemView) {

    }

    @Override
    public void updateView(T object, int position) {

    }
}
