package refactor.business.dub.contract;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import java.util.List;

import refactor.common.base.FZIBasePresenter;

/**
 * Presenter for a paged set of dubbings, addressed by position from 0 to getPageCount() - 1.
 */
public interface FZShowDubWrapperContract$IPresenter extends FZIBasePresenter {
    void updateDubbing(DubbingArt dubbing, int position);

    DubbingArt getDubbingAt(int position);

    String getShowIdAt(int position);

    void setPlaying(boolean isPlaying);

    String getWorksType();

    int getPageCount();

    int getCurrentPosition();

    /**
     * Changing the position changes what getCurrentPosition returns.
     */
    void setCurrentPosition(int position);

    boolean canDub();

    String getUserName();

    List<Object> getDisplayItems();

    int getCurrentIndex();

    /**
     * Makes position the current index, and loads the next page when at most one entry is left
     * past it.
     */
    void selectIndex(int position);

    String getAuthorId();

    String getTitle();
}
