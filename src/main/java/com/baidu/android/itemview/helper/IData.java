package com.baidu.android.itemview.helper;

/**
 * An item view that shows one data item.
 */
public interface IData<T> {
    void setData(T data);
}
