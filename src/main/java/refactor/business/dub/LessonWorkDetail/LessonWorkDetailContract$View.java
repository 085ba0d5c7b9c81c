/*
 * Lists what the presenter pushes to the detail fragment: the loaded work, a teacher comment, and
 * the new like state after setSupport.
 */
package refactor.business.dub.LessonWorkDetail;

import refactor.business.dub.LessonWorkDetail.data.LessonCommentEntity;
import refactor.business.dub.LessonWorkDetail.data.LessonWorkDetailEntity;
import refactor.common.base.FZIBaseView;

public interface LessonWorkDetailContract$View extends FZIBaseView<LessonWorkDetailContract$Presenter> {


    void showWorkDetail(LessonWorkDetailEntity workDetail);

    void showTeacherComment(LessonCommentEntity teacherComment);

    void updateLikeState(boolean isLike);
}
