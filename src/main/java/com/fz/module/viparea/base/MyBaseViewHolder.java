/*
 * Base list view holder that collapses its item view to a 1-pixel height when data is missing or
 * binding fails, and restores the height on the next bind. updateView undoes any collapse before
 * calling the subclass's bindData, so a recycled holder does not stay hidden. An exception from
 * bindData is printed and collapses the item instead of propagating.
 */
package com.fz.module.viparea.base;

import android.view.View;
import android.view.ViewGroup;

import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.List;

public abstract class MyBaseViewHolder<T> extends BaseViewHolder<T>{
    /**
     * Static, so every holder shares it, and it holds the simple class name of whichever subclass
     * bound a view last.
     */
    protected static String tag = "MyBaseViewHolder";

    /**
     * Layout height saved only on the first collapse; collapsed stops repeat calls from
     * overwriting it with 1.
     */
    private int originalHeight;
    private boolean collapsed;



    public abstract void bindData(T t, int position);

    @Override
    public void bindView(View itemView) {
        super.bindView(itemView);
        tag = getClass().getSimpleName();
    }

    public boolean checkData(Object data) {
        if (data == null || (data instanceof List && ((List) data).isEmpty())) {
            hideItemView();
            return false;
        }
        return true;
    }

    public boolean checkDataOrGone(Object data, View view) {
        if (data == null || (data instanceof List && ((List) data).isEmpty())) {
            setViewGone(view);
            return false;
        }
        return true;
    }

    public void setViewGone(View view) {
        if(view == getItemView()) {
            hideItemView();
        } else {
            view.setVisibility(View.GONE);
        }

    }

    public void hideItemView() {
        ViewGroup.LayoutParams layoutParams = getItemView().getLayoutParams();
        if (!collapsed) {
            originalHeight = layoutParams.height;
            collapsed = true;
        }
        layoutParams.height = 1;
        getItemView().setLayoutParams(layoutParams);
    }

    @Override
    public void updateView(T t, int i) {
        if (collapsed) {
            ViewGroup.LayoutParams layoutParams = getItemView().getLayoutParams();
            layoutParams.height = originalHeight;
            getItemView().setLayoutParams(layoutParams);
            collapsed = false;
        }
        try {
            bindData(t, i);
        } catch (Exception e) {
            e.printStackTrace();
            hideItemView();
        }
    }
}
