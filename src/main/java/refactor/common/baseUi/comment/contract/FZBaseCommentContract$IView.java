package refactor.common.baseUi.comment.contract;

import refactor.common.base.FZListDataContract$View;
import refactor.common.baseUi.comment.model.bean.FZIComment;

/**
 * View side of the comment screen. P binds the view to a presenter of this contract, on top of the
 * list view methods.
 */
public interface FZBaseCommentContract$IView<P extends FZBaseCommentContract$IPresenter> extends FZListDataContract$View<P> {
    void showRefreshing();

    void showLoading2();

    void hideLoading2();

    void showNoMore();

    void showPageIndex(int cursor);

    void showCommentList();

    void showEmptyComments();

    void showReplySuccess(FZIComment comment);

    void showDeleteSuccess(FZIComment comment);

    void showToast2(String msg);

    void showCommentDialog(String hint, String text, int type);

    void showCancelCollectError();
}
