package refactor.common.baseUi.comment.contract;

import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.baseUi.comment.model.bean.FZCommentParamas;
import refactor.common.baseUi.comment.model.bean.FZIComment;

/**
 * Presenter side of the comment screen. List paging comes from FZListDataContract$Presenter, with
 * items typed as Object.
 */
public interface FZBaseCommentContract$IPresenter extends FZListDataContract$Presenter<Object> {

    void onRefreshComments();

    void onPageSelected(int position);

    void onStart();

    void onCommentClick(FZIComment comment);

    void onLike();

    void onSubmit(String text, int type);

    void onReply(String text);

    void onCommentEdit(String s);

    FZCommentParamas getCommentParams();

    void onDelete();

    void onCancelCollect();
}
