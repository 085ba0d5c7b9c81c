package refactor.business.dub.contract;

import java.util.List;

import refactor.business.dub.model.bean.FZStrategyContentInfo;
import refactor.business.dub.model.bean.FZStrategyDetailInfo;
import refactor.common.base.FZIBasePresenter;

/**
 * Presenter for paged strategy content. It also owns audio playback.
 */
public interface FZStrategyContentContract$IPresenter extends FZIBasePresenter {
    List<FZStrategyContentInfo> getContentList();
    /**
     * Moves to the next or previous content item.
     */
    void loadNext();
    void loadPrevious();
    void playAudio(String url);
    void setStrategyDetail(FZStrategyDetailInfo detailInfo);
    FZStrategyDetailInfo getStrategyDetail();
    FZStrategyContentInfo getCurrentContent();
    void setCurrentContent(FZStrategyContentInfo info);
    void loadContent();
    /**
     * stopPlay, pause and release cover playback lifecycle; release ends it for good.
     */
    void stopPlay();
    void pause();

    void release();
}
