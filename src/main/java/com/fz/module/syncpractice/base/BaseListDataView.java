/*
 * Callbacks a paged list screen uses to end refresh or load-more and to switch between content and
 * error.
 */
package com.fz.module.syncpractice.base;

/**
 * 列表加载通用处理
 */
public interface BaseListDataView {

    void finishRefresh();

    void finishLoadMore(boolean isEnd);

    void showContent();

    void showError();

}
