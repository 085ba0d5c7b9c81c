package refactor.business.contact.presenter;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import refactor.business.contact.contract.FZMoreFriendContract$Presenter;
import refactor.business.contact.contract.FZMoreFriendContract$View;
import refactor.business.contact.model.FZContactModel;
import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func1;

public class FZMoreFriendPresenter extends FZBasePresenter implements FZMoreFriendContract$Presenter {

    private FZMoreFriendContract$View view;
    private FZContactModel contactModel;
    private List<FZFriendInfo> friendList = new ArrayList<>();
    private int offset;
    private int type;
    private static final int DEFAULT_PAGE_SIZE = 20;

    public FZMoreFriendPresenter(FZMoreFriendContract$View view, int type) {
        this.view = view;
        contactModel = new FZContactModel();
        this.type = type;
        view.setPresenter(this);
    }

    @Override
    public List<FZFriendInfo> getFriends() {
        return friendList;
    }

    @Override
    public void loadMore() {
        offset += DEFAULT_PAGE_SIZE;
        loadFriendsDelayed(0);
    }

    @Override
    public void refresh() {
        // The list view's hideLoading shows its loading state and showLoading its error view, as
        // FZListDataPresenter uses them.
        view.hideLoading();
        offset = 0;
        loadFriendsDelayed(2000);
    }


    private void loadFriendsDelayed(int delay) {
        subscriptions.add(FZNetBaseSubscription.subscribe(
                Observable.timer(delay, TimeUnit.MILLISECONDS).flatMap(new Func1<Long, Observable<FZResponse<List<FZFriendInfo>>>>() {
                    @Override
                    public Observable<FZResponse<List<FZFriendInfo>>> call(Long aLong) {
                        return contactModel.getFriendList(type, offset, DEFAULT_PAGE_SIZE);
                    }
                }), new FZNetBaseSubscriber<FZResponse<List<FZFriendInfo>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        if (friendList.isEmpty()) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZFriendInfo>> listFZResponse) {
                        super.onSuccess(listFZResponse);
                        if (offset == 0) {
                            friendList.clear();
                        }
                        boolean isLoadMoreEnabled = false;
                        if (listFZResponse.data != null && !listFZResponse.data.isEmpty()) {
                            if (listFZResponse.data.size() >= DEFAULT_PAGE_SIZE) {
                                isLoadMoreEnabled = true;
                            }
                            friendList.addAll(listFZResponse.data);
                            view.setLoadMoreEnabled(isLoadMoreEnabled);
                        } else {
                            if (friendList.isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.setLoadMoreEnabled(false);
                            }
                        }
                    }
                }));
    }

    @Override
    public void followAll() {
        StringBuilder followUids = new StringBuilder();
        for (FZFriendInfo info : friendList) {
            if (info.is_following <= 0) {
                followUids.append(info.uid);
                followUids.append(",");
            }
        }
        if (followUids.length() > 0) {
            view.showProgress();
            subscriptions.add(
                    FZNetBaseSubscription.subscribe(contactModel.batchAddFans(
                            followUids.substring(0, followUids.length() - 1)),
                            new FZNetBaseSubscriber<FZResponse>() {
                        @Override
                        public void showErrorToast(String msg) {
                            super.showErrorToast(msg);
                            view.hideProgress();
                            view.showFollowAllFailed();
                        }

                        @Override
                        public void onSuccess(FZResponse fzResponse) {
                            super.onSuccess(fzResponse);
                            if (friendList == null || friendList.size() <= 0) {
                                return;
                            }
                            for (FZFriendInfo friendInfo : friendList) {
                                friendInfo.is_following = 1;
                            }
                            view.refreshList();
                            view.showFollowAllSuccess();
                            view.hideProgress();
                        }
                    }));
        } else {
            view.showToast(R.string.followed_all_tip);
        }
    }

    @Override
    public void followFriend(final FZFriendInfo info) {
        subscriptions.add(FZNetBaseSubscription.subscribe(contactModel.addFan(info.uid + ""),
                new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                info.is_following = 1;
                view.refreshList();
            }
        }));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.hideLoading();
        loadFriendsDelayed(0);
    }
}
