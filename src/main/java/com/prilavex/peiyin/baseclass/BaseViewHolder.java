/*
 * Row binder for CommonAdapter: bindView runs first and captures the row's Context before any
 * bindData call.
 */
package com.prilavex.peiyin.baseclass;

import android.content.Context;
import android.view.View;

public abstract class BaseViewHolder<T> {
    public Context context;
    public void bindView(View view){
        context = view.getContext();
    }
    public abstract int getLayoutId();
    public abstract void bindData(T t,int position);
}
