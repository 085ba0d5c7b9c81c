/*
 * View contract for the work wall. The presenter pushes to it the volume list with a flag that
 * enables the comment tabs, the user's own work, and a new like state. It can also signal that the
 * wall is empty.
 */
package com.fz.module.lightlesson.workWall;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.lightlesson.data.entity.LessonMyWorkEntity;

import java.util.List;

public interface LessonWorkWallContact$View extends IBaseView<LessonWorkWallContact$Presenter> {
    void onWorkWallEmpty();
    void showVolumes(List<Volume> volumes, boolean hasComment);
    void showMyWork(LessonMyWorkEntity lessonMyWorkEntity);
    void updateLikeStatus(boolean isLiked);
}
