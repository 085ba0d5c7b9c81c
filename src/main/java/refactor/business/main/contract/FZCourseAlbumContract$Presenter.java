/*
 * Presenter for a course album page that loads the album and holds its videos, lesson units and
 * bound course. It also handles collecting, purchase checks, sharing, play-time reports and adding
 * the album to books or to a plan.
 */
package refactor.business.main.contract;

import java.util.List;

import refactor.business.main.model.bean.AlbumBindCourse;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.model.bean.LessonUnitListEntity;
import refactor.common.base.FZIBasePresenter;

public interface FZCourseAlbumContract$Presenter extends FZIBasePresenter {
    void changeTab(int tab);

    void checkPurchase(String id);

    void collectAlbum();

    AlbumBindCourse getBindCourse();

    List<FZICourseVideo> getCourseVideos();

    FZCourseAlbum getCourseAlbum();

    List<LessonUnitListEntity.ListEntity> getLessonUnits();

    void loadAlbum();

    void addAlbumToBooks();

    void refreshPurchaseState();

    void reportPlayTime(String id, int playTime);

    void reloadLessonUnits();

    void selectLesson(int position);

    void shareAlbum();

    /**
     * This takes an album id even though getAlbumId also exists, so the caller chooses which id is
     * sent.
     */
    void addAlbumToPlan(String albumId);

    String getAlbumId();

    String getCourseTitle();

    int getVideoCount();

    String getErrorBookUrl();

    String getUrl();
}
