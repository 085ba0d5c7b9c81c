/*
 * Detail view contract. On top of the base comment view, it shows a loaded column together with
 * its user list, and it can refresh the user list by itself.
 */
package refactor.business.specialColumn.contract;

import java.util.List;

import refactor.business.login.model.FZUser;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.common.baseUi.comment.contract.FZBaseCommentContract$IView;

public interface FZSpeColDetailContract$IView extends FZBaseCommentContract$IView<FZSpeColDetailContract$IPresenter> {
    void showSpecialCol(FZSpecialCol specialCol, List<FZUser> users);

    void showUsers(List<FZUser> users);
}
