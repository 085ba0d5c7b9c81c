package refactor.business.dub.contract;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import java.util.List;

import refactor.common.base.FZIBasePresenter;

/**
 * Presenter for a paged set of dubbings, addressed by position from 0 to getCount() - 1.
 */
public interface FZShowDubWrapperContract$IPresenter extends FZIBasePresenter {
    void updateDubbing(DubbingArt dubbing, int position);

    DubbingArt getDubbingAt(int position);

    String getTitleAt(int position);

    void setPlaying(boolean isPlaying);

    String getCurrentTitle();

    int getCurrentPosition();

    int getCount();

    /**
     * Changing the position changes what getCurrentTitle returns.
     */
    void setCurrentPosition(int position);

    boolean isPraised();

    String getCover();

    List<Object> getMessageList();

    int getRemainCount();

    /**
     * Removing shifts later positions down by one, so cached positions go stale.
     */
    void removeDubbingAt(int position);

    String getUserName();

    String getDubbingType();
}
