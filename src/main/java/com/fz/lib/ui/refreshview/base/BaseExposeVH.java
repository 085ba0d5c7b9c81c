package com.fz.lib.ui.refreshview.base;

import android.view.View;

import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * An item view holder that reports to its OnItemExposeListener when its row is attached to the
 * window (visible) and detached (gone), with the position it was last bound to.
 */
public abstract class BaseExposeVH<T> extends BaseViewHolder<T> {
    protected OnItemExposeListener exposeListener;
    protected int position = -1;
    private boolean attachListenerSet;

    public BaseExposeVH(OnItemExposeListener exposeListener) {
        this.exposeListener = exposeListener;
    }

    @Override
    public void updateView(T data, int position) {
        this.position = position;
        if (exposeListener != null && !attachListenerSet && mItemView != null) {
            attachListenerSet = true;
            mItemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    exposeListener.onItemViewVisible(true, BaseExposeVH.this.position);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    exposeListener.onItemViewVisible(false, BaseExposeVH.this.position);
                }
            });
        }
    }
}
