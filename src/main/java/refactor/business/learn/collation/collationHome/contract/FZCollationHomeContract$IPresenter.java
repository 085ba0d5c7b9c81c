/*
 * Declares what the collation home view can ask of its presenter: the book, its lessons and the
 * current lesson, the position for a page id, and starting, pausing, resuming or stopping playback
 * of a page or a single track.
 */
package refactor.business.learn.collation.collationHome.contract;

import java.util.ArrayList;

import refactor.business.learn.collation.collationDetail.FZCollationData;
import refactor.business.learn.collation.collationDetail.FZCollationLesson;
import refactor.common.base.FZIBasePresenter;

public interface FZCollationHomeContract$IPresenter extends FZIBasePresenter {
    FZCollationData.BookBean getBook();

    void pausePlay();

    void resumePlay();

    void setCurrentLessonId(String lessonId);

    ArrayList<FZCollationLesson> getLessons();

    int getPagePosition(String pageId);

    FZCollationLesson getCurrentLesson();

    String getCurrentLessonId();

    boolean isPlaying();

    int getLessonStartPosition();

    void startPlay(int pagePosition);

    void playTrack(FZCollationData.BookBean.PageBean.TrackBean track);

    void stopPlay();
}
