/*
 * Row holder that only inflates the error item layout; it finds no views and ignores its data, so
 * any item type can use it.
 */
package com.fz.module.syncpractice.common.ui;

import android.view.View;

import com.fz.module.syncpractice.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class ErrorViewHolder<T> extends BaseViewHolder<T> {
    @Override
    public int getLayoutResId() {
        return R.layout.module_sync_practice_item_error;
    }

    @Override
    public void findView(View itemView) {

    }

    @Override
    public void updateView(T data, int offset) {

    }
}
