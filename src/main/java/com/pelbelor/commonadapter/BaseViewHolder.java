/*
 * Per-row view holder for CommonAdapter: the adapter obtains a root view, calls bindView once to
 * cache that view and its context, then calls updateView each time the row is shown.
 */
package com.pelbelor.commonadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter 中独立的ViewHolder
 */

public abstract class BaseViewHolder<T> {
    protected View mItemView;
    protected Context mContext;

    public void bindView(View itemView){
        this.mItemView=itemView;
        mContext=itemView.getContext();
        findView(itemView);
    }

    public View getItemView(){
        return mItemView;
    }

    public abstract void findView(View convertView);

    public abstract int getLayoutResId();

    public abstract void updateView(T itemData, int position);

    /**
     * Returning null makes CommonAdapter inflate getLayoutResId instead; override it to supply a
     * ready-built root view.
     */
    public View getDataBindingRoot(Context context, ViewGroup viewGroup){
        return null;
    }

    /**
     * 自动曝光的方法，配合自动曝光接口使用
     * @param data
     * @param position
     */
    public void onAutoExpose(T data, int position){
        //默认没有自动曝光功能

    }
}
