/*
 * Sets the presenter duties for a birthday detail screen: a paged list of plain objects, a support
 * action, access to the loaded detail, sending a comment, and picking a comment to reply to.
 */
package refactor.business.main.dynamic.contract;

import refactor.business.main.dynamic.model.bean.FZBirthDayDetail;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.baseUi.comment.model.bean.FZIComment;

public interface FZBirthDayDetailContract$IPresenter extends FZListDataContract$Presenter<Object> {
    void supportBirthday();

    FZBirthDayDetail getBirthDayDetail();

    void sendComment(String content);

    void setReplyComment(FZIComment fzIComment);
}
