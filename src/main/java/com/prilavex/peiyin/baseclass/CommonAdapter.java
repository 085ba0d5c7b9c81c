/*
 * Adapts a list to a BaseAdapter and hands each row's layout and binding to a BaseViewHolder from
 * the subclass's createViewHolder. getView inflates a new row only when no recycled view is
 * offered, and it stores the holder as that view's tag. On reuse it reads the holder back from the
 * tag, then calls bindData with the item and its position.
 */
package com.prilavex.peiyin.baseclass;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {

    private List<T> data;

    public CommonAdapter(List<T> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v;
        BaseViewHolder viewHolder;
        if (view == null) {
            // getItemViewType is not overridden here, so with BaseAdapter's default
            // createViewHolder receives 0 unless a subclass overrides it.
            viewHolder = createViewHolder(getItemViewType(i));
            v = LayoutInflater.from(viewGroup.getContext()).inflate(viewHolder.getLayoutId(), viewGroup, false);
            viewHolder.bindView(v);
            v.setTag(viewHolder);
        } else {
            v = view;
            // Relies on the tag set when this view was first created in the branch above.
            viewHolder = (BaseViewHolder) v.getTag();
        }

        viewHolder.bindData(data.get(i), i);
        return v;
    }

    public abstract BaseViewHolder<T> createViewHolder(int viewType);
}
