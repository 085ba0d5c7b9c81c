package refactor.business.learn.contract;

import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.common.base.FZIBaseView;

/**
 * View for the audio detail screen. The results of collecting, subscribing and adding a word are
 * shown as toasts, and the comment and subtitle lists are refreshed through their own methods.
 */
public interface FZFmCourseAudioDetailContract$View extends FZIBaseView<FZFmCourseAudioDetailContract$Presenter> {
    String getCommentTitle(int count);

    String getHotCommentTitle(int count);

    void hideCommentButton();

    void scrollToTop();

    void onCollectFail(boolean collecting);

    void onCollectSuccess(boolean collected);

    void showAddWordResult(boolean alreadyAdded);

    void setAudioListLoadMoreEnabled(boolean loadMoreEnabled);

    void setCommentLoadMoreEnabled(boolean loadMoreEnabled);

    void showUnsubscribeResult(boolean success);

    void showSubscribeResult(boolean success);

    void showCourseDetail(FZFmCourseDetail courseDetail);

    void showSubscribeState(FZFmCourseDetail courseDetail);

    void showEmpty();

    void showNoNetwork();

    void updateSrtList();

    void scrollToComment(int position);

    /**
     * Passes the total time along with the position.
     */
    void updateProgress(int position, int totalTime);
}
