package refactor.business.message.contract;

import java.util.List;

import refactor.business.message.model.bean.FZMessageRemindInfo;
import refactor.common.base.FZListDataContract$View;
import refactor.common.base.FZIBasePresenter;

/**
 * The new-fans list: reminders of users who followed the current user, each of whom can be
 * followed back or unfollowed.
 */
public interface FZFansContract {

    interface Presenter extends FZIBasePresenter {
        /** Loads the first page again. */
        void refreshFans();

        /** Loads the next page. */
        void loadMoreFans();

        /** Stops following the user with this id. */
        void unfollowUser(String uid);

        /** Follows the user with this id back. */
        void followUser(String uid);

        List<FZMessageRemindInfo> getFans();
    }

    interface View extends FZListDataContract$View<Presenter> {
        /** The follow state of a row changed; the rows are drawn again. */
        void redrawFans();
    }
}
