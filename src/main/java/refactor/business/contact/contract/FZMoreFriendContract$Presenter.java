/*
 * Presenter for the more-friends list, which holds the friends, pages with loadMore, refreshes,
 * and follows one friend or all.
 */
package refactor.business.contact.contract;

import java.util.List;

import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.common.base.FZIBasePresenter;

public interface FZMoreFriendContract$Presenter extends FZIBasePresenter {

    void followAll();

    void loadMore();

    void followFriend(FZFriendInfo friend);

    List<FZFriendInfo> getFriends();

    void refresh();
}
