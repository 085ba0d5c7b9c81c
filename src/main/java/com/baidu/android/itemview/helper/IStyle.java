package com.baidu.android.itemview.helper;

/**
 * A data item that tells which row view shows it (its view type).
 */
public interface IStyle {
    int getStyle();
}
