/*
 * Presenter for the find-friend screen, which supplies friend modules, reloads them on refresh and
 * follows one friend.
 */
package refactor.business.contact.contract;

import java.util.List;

import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.contact.model.bean.FZFriendModuleInfo;
import refactor.common.base.FZIBasePresenter;

public interface FZFindFriendContract$Presenter extends FZIBasePresenter {
    List<FZFriendModuleInfo> getFriendModules();

    void refresh();

    void followFriend(FZFriendInfo friend);
}
