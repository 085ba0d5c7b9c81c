package refactor.business.message.presenter;

import java.util.List;

import refactor.business.message.contract.FZFansContract;
import refactor.business.message.model.FZMessageModel;
import refactor.business.message.model.bean.FZMessageRemindInfo;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * Pages through the "fans" reminders and follows or unfollows their senders.
 */
public class FZNewFansPresenter extends FZListDataPresenter<FZFansContract.View, FZMessageModel, FZMessageRemindInfo>
        implements FZFansContract.Presenter {

    public FZNewFansPresenter(FZFansContract.View view, FZMessageModel model) {
        super(view, model);
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getRemindInfos(offset, pageSize, "fans"),
                new FZNetBaseSubscriber<FZResponse<List<FZMessageRemindInfo>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        onLoadFailed(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZMessageRemindInfo>> response) {
                        super.onSuccess(response);
                        onResponse(response);
                    }
                }));
    }

    @Override
    public void refreshFans() {
        refresh();
    }

    @Override
    public void loadMoreFans() {
        loadMore();
    }

    @Override
    public void unfollowUser(final String uid) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.removeFan(uid), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                setFollowing(uid, 0);
            }
        }));
    }

    @Override
    public void followUser(final String uid) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.addFan(uid), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                setFollowing(uid, 1);
            }
        }));
    }

    @Override
    public List<FZMessageRemindInfo> getFans() {
        return getData();
    }

    private void setFollowing(String uid, int following) {
        for (FZMessageRemindInfo info : items) {
            if (String.valueOf(info.tyid).equals(uid)) {
                info.is_following = following;
            }
        }
        view.redrawFans();
    }
}
