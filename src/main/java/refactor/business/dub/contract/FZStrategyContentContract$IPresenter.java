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
     * stopPlay stops playback and its progress updates; refresh reloads the list from the first
     * page.
     */
    void stopPlay();
    void refresh();
    void playAudio(String url);
    void setStrategyDetail(FZStrategyDetailInfo detailInfo);
    FZStrategyDetailInfo getStrategyDetail();
    FZStrategyContentInfo getCurrentContent();
    void setCurrentContent(FZStrategyContentInfo info);
    void loadMore();
    /**
     * startPlay, pause and release cover playback lifecycle; release ends it for good.
     */
    void startPlay();
    void pause();

    void release();
}
