package com.baidu.android.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.baidu.android.itemview.helper.IData;

/**
 * The LinearLayout form of BaseRelativeLayout: inflates the subclass's layout into itself, lets it
 * find its views, and redraws from the item given to setData.
 */
public abstract class BaseLinearLayout<T> extends LinearLayout implements IData<T> {
    protected T mItem;

    public BaseLinearLayout(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(getLayoutResourceId(), this);
        initView();
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(getLayoutResourceId(), this);
        initView();
    }

    @Override
    public void setData(T data) {
        mItem = data;
        notifyDataChanged();
    }

    protected abstract void notifyDataChanged();

    protected abstract int getLayoutResourceId();

    protected abstract void initView();
}
