/*
 * Callbacks a comment view receives from its presenter: the outcomes and errors of collect,
 * subscribe and delete actions, reply success, comment counts, and scrolling to a located comment.
 */
package refactor.common.baseUi.comment.contract;

import refactor.common.base.FZListDataContract$View;
import refactor.common.baseUi.comment.model.bean.FZIComment;

public interface FZBaseCommentContract$IView<P extends FZBaseCommentContract$IPresenter> extends FZListDataContract$View<P> {
    void showCollected();

    void clearInputText();

    void showCommentsClosed();

    void showSubscribeError();

    void scrollToLocatedComment(int position);

    void showCancelSubscribeError();

    void showCollectError();

    void showDeleteSuccess(FZIComment comment);

    void showReplySuccess(FZIComment comment);

    void showErrorView(String msg);

    void showCommentCount(String topicDiscussId, String commentId, int totalCount);

    void showCancelCollectError();
}
