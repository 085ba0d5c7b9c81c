/*
 * View contract for the work-wall list, with two hooks that redraw rows after a like or a
 * comment-read change.
 */
package com.fz.module.lightlesson.workWallList;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface LessonWallListContract$View extends ListDataContract$View<LessonWallListContract$Presenter> {
    void refreshCommentState();

    void refreshLikeState();
}
