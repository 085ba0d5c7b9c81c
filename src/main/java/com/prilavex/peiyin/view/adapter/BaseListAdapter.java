package com.prilavex.peiyin.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter over a list of items; subclasses build the rows in getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    /** The same inflater as mInflater, under the name older adapters use. */
    protected LayoutInflater inflater;
    protected List<T> mList = new ArrayList<>();

    public BaseListAdapter() {
    }

    public BaseListAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.inflater = mInflater;
    }

    public BaseListAdapter(Context context, List<T> list) {
        this(context);
        setData(list);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getItems() {
        return mList;
    }

    public List<T> getList() {
        return mList;
    }

    public List<T> getData() {
        return mList;
    }

    /**
     * Replaces the items (null clears them) and refreshes the list.
     */
    public void setData(List<T> list) {
        mList = list == null ? new ArrayList<T>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setList(List<T> list) {
        setData(list);
    }

    public void addData(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        mList.add(item);
        notifyDataSetChanged();
    }

    public void addItem(T item, int position) {
        mList.add(position, item);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    public void removeItem(T item) {
        if (mList.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public void removeItems(List<T> items) {
        if (items != null && mList.removeAll(items)) {
            notifyDataSetChanged();
        }
    }

    public void moveToTop(T item) {
        if (mList.remove(item)) {
            mList.add(0, item);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }
}
