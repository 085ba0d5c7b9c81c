/*
 * Actions a comment screen's presenter handles for its view: paging, liking, replying, submitting,
 * deleting, collecting and subscribing, along with the request parameters it holds.
 */
package refactor.common.baseUi.comment.contract;

import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.baseUi.comment.model.bean.FZCommentParamas;
import refactor.common.baseUi.comment.model.bean.FZIComment;

public interface FZBaseCommentContract$IPresenter extends FZListDataContract$Presenter<Object> {

    void onCancelSubscribe();

    void onLoadMoreClick(int position);

    void onCollect();

    void onCommentClick(FZIComment comment);

    void onDelete();

    void onSubmit(String filePath, int timeLen);

    void onReply(String text);

    void onLike(String commentId);

    FZCommentParamas getCommentParams();

    void onSubscribe();

    void onCancelCollect();
}
