package refactor.business.learn.contract;

import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.common.base.FZIBaseView;

/**
 * View side of the evaluate dialog. getCommentTitle and getHotCommentTitle take a comment count and
 * hand back the title text.
 */
public interface FZFmAudioEvaluateDialogContract$View extends FZIBaseView<FZFmAudioEvaluateDialogContract$Presenter> {
    String getCommentTitle(int count);

    String getHotCommentTitle(int count);

    void hideCommentButton();

    void setCommentLoadMoreEnabled(boolean loadMoreEnabled);

    void refreshCommentList(FZFmCourseDetail courseDetail);

    void showEmpty();

    void scrollToComment(int position);
}
