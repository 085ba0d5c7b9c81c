/*
 * Reuses the course album presenter for picking class tasks. Every course is made selectable and
 * is pre-selected when ClassTaskModel already holds a task with its id. The constructor fixes the
 * parent's last three arguments to two empty strings and false.
 */
package refactor.business.main.presenter;

import refactor.business.classTask.ClassTaskModel;
import refactor.business.main.contract.FZCourseAlbumContract$View;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZICourseVideo;

public class FZCourseAlbumTaskPresenter extends FZCourseAlbumPresenter {
    public FZCourseAlbumTaskPresenter(FZCourseAlbumContract$View view, FZMainModel model,
                                      String albumId, boolean canLookVip, int albumType) {
        super(view, model, albumId, canLookVip, albumType, "", "", false);
    }

    @Override
    public void updateCourseSelection() {
        for (FZICourseVideo course : courseVideos) {
            course.setIsCanSelect(true);
            course.setIsSelected(ClassTaskModel.getInstance().containsTask(course.getId()));
        }
    }
}
