/*
 * Lists the presenter calls the detail fragment makes: liking (like 1 or 0), submitting a recorded
 * comment, and reading the work entity.
 */
package refactor.business.dub.LessonWorkDetail;

import refactor.business.dub.LessonWorkDetail.data.LessonWorkDetailEntity;
import refactor.common.base.FZIBasePresenter;

public interface LessonWorkDetailContract$Presenter extends FZIBasePresenter {

    void setSupport(String workId, int like);

    void submitComment(String workId, String audioPath, String audioDuration);

    LessonWorkDetailEntity getWorkDetail();
}
