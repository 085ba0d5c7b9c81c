/*
 * Presenter contract for the work-wall list: paging from ListDataContract, plus liking a work,
 * giving out the course id and marking a teacher comment read.
 */
package com.fz.module.lightlesson.workWallList;

import com.fz.lib.base.mvp.ListDataContract$Presenter;
import com.fz.module.lightlesson.data.entity.LessonWorkWallEntity;

public interface LessonWallListContract$Presenter extends ListDataContract$Presenter<LessonWorkWallEntity> {
    void supportWork(String uid, int support);

    String getCourseId();

    void markCommentRead(String worksId, String commentId);
}
