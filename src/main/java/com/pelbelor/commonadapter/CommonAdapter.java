/*
 * Feeds a list into an Android BaseAdapter: getView creates a holder for the row's view type on
 * first use, stores it as the row's tag, and reuses it for recycled rows. Each shown item that
 * implements AutoExposeItem triggers the holder's onAutoExpose once, after which its flag blocks
 * repeats.
 */
package com.pelbelor.commonadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用的Adapter
 * 采用泛型，通过构造函数实现，可选择是否首次设置显示数据
 * 通过实现BaseViewHolder实现
 */

public abstract class CommonAdapter<T> extends BaseAdapter {
    private List<T> mDatas;

    public CommonAdapter(List<T> datas){
        mDatas=datas;
    }

    public CommonAdapter(){

    }

    public void setDatas(List<T> datas){
        this.mDatas=datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions yield null rather than throwing.
        return position>=0 && position < mDatas.size() ? mDatas.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder<T> viewHolder;
        // A null convertView means no recycled row exists, so the holder and view are built here
        // and linked through the tag.
        if(convertView == null){
            viewHolder=createViewHolder(getItemViewType(position));
            convertView=viewHolder.getDataBindingRoot(parent.getContext(), parent);
            if(convertView==null){
                convertView= LayoutInflater.from(parent.getContext()).inflate(viewHolder.getLayoutResId(), parent, false);
            }

            viewHolder.bindView(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(BaseViewHolder<T>) convertView.getTag();
        }
        final T data=mDatas.get(position);
        viewHolder.updateView(data, position);

        if(data instanceof AutoExposeItem){
            AutoExposeItem exposeItem= (AutoExposeItem) data;
            // The flag is set after the callback, so an item is exposed once per data object, even
            // if it scrolls back into view later.
            if(!exposeItem.isAutoTracked()){
                //这段代码没有做到滑动过程中的曝光
                viewHolder.onAutoExpose(data, position);
                exposeItem.setAutoTracked(true);
            }
        }
        return convertView;
    }

    public abstract BaseViewHolder<T> createViewHolder(int viewType);
}
