/*
 * Callbacks through which comment rows hand user actions on a comment back to their owner; a reply
 * carries both the comment being answered and its top-level comment.
 */
package refactor.business.comment;

import refactor.common.baseUi.comment.model.bean.FZIComment;

public interface CommentListener<D extends FZIComment> {

    void onPraise(D comment);

    void onDelete(D comment);

    void onReport(D comment);

    void onReply(D toComment, D topComment);

    void onMoreReplies(D data);
}
