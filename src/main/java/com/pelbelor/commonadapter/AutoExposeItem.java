/*
 * Marks a data item that remembers whether its exposure callback has already fired.
 */
package com.pelbelor.commonadapter;

/**
 * 功能：实现此接口用于自动曝光功能
 */

public interface AutoExposeItem {

    boolean isAutoTracked();

    void setAutoTracked(boolean autoTracked);
}
