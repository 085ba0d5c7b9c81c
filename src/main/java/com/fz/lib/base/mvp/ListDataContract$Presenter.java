/*
 * Presenter contract for paged lists: item list access, reload from start, next-page load.
 */
package com.fz.lib.base.mvp;

import java.util.List;

public interface ListDataContract$Presenter<D> extends IBasePresenter {
    /**
     * 获取数据列表
     */
    List<D> getData();

    /**
     * 刷新
     */
    void refresh();

    /**
     * 加载更多
     */
    void loadMore();
}
