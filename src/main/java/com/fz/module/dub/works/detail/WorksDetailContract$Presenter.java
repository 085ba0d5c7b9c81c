package com.fz.module.dub.works.detail;

import com.fz.lib.base.mvp.ListDataContract$Presenter;
import com.fz.module.dub.listVideo.BaseListVideoContract$BaseListVideoPresenter;
import com.fz.module.dub.works.data.WorksFollowEntity;

/**
 * Combines list loading with the shared video-list actions for the works detail screen.
 */
interface WorksDetailContract$Presenter extends ListDataContract$Presenter<Object>, BaseListVideoContract$BaseListVideoPresenter {

    /**
     * 设置课程id并刷新，默认为"0"
     * @param courseId
     */
    void setCourseId(String courseId);

    /**
     * Loads a show and hands it to the view as the next video to play.
     */
    void loadShowDetail(String showId);

    /**
     * The presenter calls this with action "曝光" for every item it maps while loading.
     */
    void onItemClick(WorksFollowEntity data, String showType, String action);
}
