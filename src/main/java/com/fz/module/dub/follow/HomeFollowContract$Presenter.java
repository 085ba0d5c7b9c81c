/*
 * Declares the follow-feed presenter calls the view relies on: paging, refresh, the display list,
 * play recording and exposure tracking, on top of base and list-video presenter calls.
 */
package com.fz.module.dub.follow;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.dub.listVideo.BaseListVideoContract$BaseListVideoPresenter;
import com.fz.module.dub.works.data.WorksFollowEntity;

import java.util.List;

interface HomeFollowContract$Presenter extends IBasePresenter, BaseListVideoContract$BaseListVideoPresenter {
    void loadNextPage();
    List<Object> getDisplayItems();

    @Override
    void recordPlay(String showId);

    void refresh();

    /**
     * 作品埋点
     */
    void trackShowExposure(WorksFollowEntity entity,String action);
}
