package com.prilavex.peiyin.view.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * A list adapter that leaves counting and building the rows to a provider.
 */
public class BaseListAdapterWithGetViewInterface<T> extends BaseListAdapter<T> {

    public interface GetCountAndView<T> {
        int getCount(java.util.List<T> data);

        View getView(java.util.List<T> data, int position, View convertView, ViewGroup parent);
    }

    private final GetCountAndView<T> provider;

    public BaseListAdapterWithGetViewInterface(GetCountAndView<T> provider) {
        this.provider = provider;
    }

    @Override
    public int getCount() {
        return provider.getCount(mList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return provider.getView(mList, position, convertView, parent);
    }
}
