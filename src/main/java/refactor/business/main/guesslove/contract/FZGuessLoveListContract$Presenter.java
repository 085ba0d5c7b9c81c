package refactor.business.main.guesslove.contract;

import com.fz.lib.media.video.FZVideoDefinition;

import java.util.ArrayList;

import refactor.business.main.model.bean.FZGuessLove;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * List presenter over FZGuessLove items, adding selection, collect, favorite and count updates by
 * position to the shared list contract.
 */
public interface FZGuessLoveListContract$Presenter extends FZListDataContract$Presenter<FZGuessLove> {
    int getCurrentIndex();

    ArrayList<FZGuessLove> getDataList();

    int getPageIndex();

    int getStart();

    void onCourseClick(int position);

    void selectItem(int position);

    void setCollected(int position, boolean collected);

    void setDataList(ArrayList<FZGuessLove> list);

    void setFavorite(int position, boolean favorite);

    void submitAlbumCourse(String courseId, String albumId);

    void switchDefinition(FZVideoDefinition definition);

    void updateItemCount(int position, int count);
}
