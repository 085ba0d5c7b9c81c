package refactor.business.main.contract;

import java.util.List;

import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZIBasePresenter;

/**
 * Selection is exposed both as a whole (isAllSelected) and as the selected video list.
 */
public interface FZBookManageContract$Presenter extends FZIBasePresenter {
    void selectAlbum(FZCourseAlbum album);

    boolean isAllSelected();

    List<FZICourseVideo> getSelectedVideos();

    void loadSelectableVideos();

    boolean isEditing();

    void selectAll();

    void remove();

    void setEditMode(boolean editMode);
}
