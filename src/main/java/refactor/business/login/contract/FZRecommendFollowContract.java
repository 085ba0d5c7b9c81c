package refactor.business.login.contract;

import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.common.base.FZIBaseView;
import refactor.common.base.FZIBasePresenter;
import refactor.common.baseUi.FZIListDataView;

/**
 * Recommend-follow screen: a batch of recommended users, all selected at first, that the user
 * can swap for another batch or follow together.
 */
public interface FZRecommendFollowContract {

    interface View extends FZIBaseView<Presenter>, FZIListDataView {
        /** Following failed. */
        void showFollowFailed();

        /** Following finished; true when the server accepted it. */
        void onFollowFinished(boolean success);

        /** The number of selected users changed to count. */
        void showFollowCount(int count);

        CommonRecyclerAdapter getAdapter();
    }

    interface Presenter extends FZIBasePresenter {
        List<FZFriendInfo> getRecommendFriends();

        /** Replaces the shown users with another batch. */
        void loadMore();

        /** Follows the selected users. */
        void followSelected();

        /** The number of selected users changed to count. */
        void updateFollowCount(int count);
    }
}
