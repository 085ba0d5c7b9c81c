/*
 * Adds three things to the list presenter contract: looking up the course id, marking a teacher
 * comment read, and loading works with a filter type.
 */
package com.fz.module.lightlesson.myCreation.list;

import com.fz.lib.base.mvp.ListDataContract$Presenter;
import com.fz.module.lightlesson.data.entity.LessonWorkWallEntity;

public interface MyCreationListContract$Presenter extends ListDataContract$Presenter<LessonWorkWallEntity> {
    String getCourseId();

    void markCommentRead(String worksId, String commentId);

    void loadWorks(int filterType);
}
