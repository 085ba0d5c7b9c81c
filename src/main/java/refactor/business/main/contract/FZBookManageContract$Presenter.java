package refactor.business.main.contract;

import java.util.List;

import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZIBasePresenter;

/**
 * Exposes the album list and whether the learning album is among the selected ones.
 */
public interface FZBookManageContract$Presenter extends FZIBasePresenter {
    void selectAlbum(FZCourseAlbum album);

    boolean isLearningSelected();

    List<FZICourseVideo> getVideos();

    void loadMore();

    boolean isEditing();

    void setLearning();

    void remove();

    void setEditMode(boolean editMode);
}
