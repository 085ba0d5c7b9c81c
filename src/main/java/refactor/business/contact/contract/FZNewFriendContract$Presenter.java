/*
 * Presenter for the new-friend screen, which supplies grouped new-friend modules and follows a
 * single friend from them.
 */
package refactor.business.contact.contract;

import java.util.List;

import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.contact.model.bean.FZFriendModuleInfo;
import refactor.common.base.FZIBasePresenter;

public interface FZNewFriendContract$Presenter extends FZIBasePresenter {
    List<FZFriendModuleInfo> getNewFriendModules();

    void followFriend(FZFriendInfo friend);
}
