package refactor.business.login.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.login.contract.FZRecommendFollowContract;
import refactor.business.login.model.FZLoginModel;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * Loads batches of recommended users and follows the selected ones in one request.
 */
public class FZRecommendFollowPresenter extends FZBasePresenter implements FZRecommendFollowContract.Presenter {
    /** One batch fills the five rows of the screen. */
    private static final int ROWS = 5;
    private static final int TYPE = 2;

    private final FZRecommendFollowContract.View view;
    private final FZLoginModel model;
    private final List<FZFriendInfo> friends = new ArrayList<>();

    public FZRecommendFollowPresenter(FZRecommendFollowContract.View view, FZLoginModel model) {
        this.view = view;
        this.model = model;
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        loadMore();
    }

    @Override
    public List<FZFriendInfo> getRecommendFriends() {
        return friends;
    }

    @Override
    public void loadMore() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getFriends(ROWS, TYPE),
                new FZNetBaseSubscriber<FZResponse<List<FZFriendInfo>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<FZFriendInfo>> response) {
                        super.onSuccess(response);
                        friends.clear();
                        if (response.data != null) {
                            friends.addAll(response.data);
                        }
                        if (friends.isEmpty()) {
                            view.showEmpty();
                        } else {
                            view.hideLoading();
                            view.setLoadMoreEnabled(false);
                        }
                    }

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideLoading();
                    }
                }));
    }

    @Override
    public void followSelected() {
        StringBuilder uids = new StringBuilder();
        for (FZFriendInfo friend : friends) {
            if (friend.select) {
                if (uids.length() > 0) {
                    uids.append(",");
                }
                uids.append(friend.uid);
            }
        }
        if (uids.length() == 0) {
            view.onFollowFinished(false);
            return;
        }
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.deleteFan(uids.toString()),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        for (FZFriendInfo friend : friends) {
                            if (friend.select) {
                                friend.is_following = 1;
                            }
                        }
                        view.onFollowFinished(true);
                    }

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.showFollowFailed();
                    }
                }));
    }

    @Override
    public void updateFollowCount(int count) {
        view.showFollowCount(count);
    }
}
