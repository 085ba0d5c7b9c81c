/*
 * Declares presenter operations over a list of FZGuessLove items: loading and reading the list and
 * current index, selecting, pausing, clicking and seeking, switching video definition, and binding
 * a course to an album.
 */
package refactor.business.main.guesslove.contract;

import com.fz.lib.media.video.FZVideoDefinition;

import java.util.ArrayList;

import refactor.business.main.model.bean.FZGuessLove;
import refactor.common.base.FZIBasePresenter;

public interface FZGuessLoveFullContract$Presenter extends FZIBasePresenter {
    int getCurrentIndex();

    ArrayList<FZGuessLove> getDataList();

    void loadData();

    void onCourseClick(int position);

    void setVideoSeek(int seek);

    void selectItem(int position);

    void setPaused(int position, boolean paused);

    void submitAlbumCourse(String courseId, String albumId);

    void switchDefinition(FZVideoDefinition definition);
}
