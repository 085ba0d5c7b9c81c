/*
 * Presenter contract shared by the detail screen and the intro tab: praising the show, following a
 * user, exposing the loaded item list and paging in more recommendations.
 */
package com.fz.module.dub.showDetail;

import com.fz.lib.base.mvp.IBasePresenter;

import java.util.List;

public interface ShowDetailContract$Presenter extends IBasePresenter {

    /**
     * 点赞
     */
    void praise();

    void followUser(final String uid);

    /**
     * 获取加载数据
     */
    List<Object> getItems();

    /**
     * 加载更多
     */
    void loadMore();
}
