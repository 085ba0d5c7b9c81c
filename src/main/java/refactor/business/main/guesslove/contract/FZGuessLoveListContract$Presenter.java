package refactor.business.main.guesslove.contract;

import com.fz.lib.media.video.FZVideoDefinition;

import java.util.ArrayList;

import refactor.business.main.model.bean.FZGuessLove;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * List presenter over FZGuessLove items, adding selection, pause state, playback progress and
 * collecting by position to the shared list contract.
 */
public interface FZGuessLoveListContract$Presenter extends FZListDataContract$Presenter<FZGuessLove> {
    int getCurrentIndex();

    ArrayList<FZGuessLove> getDataList();

    int getPageIndex();

    int getStart();

    void onCourseClick(int position);

    void selectItem(int position);

    void setPaused(int position, boolean paused);

    void setDataList(ArrayList<FZGuessLove> list);

    void selectItem(int position, boolean forceRefresh);

    void submitAlbumCourse(String courseId, String albumId);

    void switchDefinition(FZVideoDefinition definition);

    void saveProgress(int videoSeek, int duration);
}
