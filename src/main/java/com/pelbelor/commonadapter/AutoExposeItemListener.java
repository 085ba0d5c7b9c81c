/*
 * Callback that receives an exposed item together with its list position.
 */
package com.pelbelor.commonadapter;

/**
 * 功能：列表自动曝光回调
 */
public interface AutoExposeItemListener<T> {
    void onAutoExposeItem(T data, int position);
}
