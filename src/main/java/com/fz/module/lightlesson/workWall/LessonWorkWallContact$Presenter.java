/*
 * Presenter contract for the work wall. It reports a tap on the user's own work, sends a like or
 * unlike for a work, and returns the current own-work entity.
 */
package com.fz.module.lightlesson.workWall;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.lightlesson.data.entity.LessonMyWorkEntity;

public interface LessonWorkWallContact$Presenter extends IBasePresenter {
    void reportMyWorkClick(String uid);
    void likeWork(String workId, int support);
    LessonMyWorkEntity getMyWork();
}
