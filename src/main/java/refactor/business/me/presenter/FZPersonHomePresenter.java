/*
 * Drives a user's profile home screen. subscribe loads the mini-video count first and then the
 * person space. The last loaded FZPersonSpace is cached: follow and unfollow flip its is_following
 * field in place and redisplay it, and getPersonSpace exposes it. The other actions (blacklist,
 * remark, recommended follow) each send one model request and update the view on success. Every
 * request is tracked in the subscriptions list inherited from FZBasePresenter.
 */
package refactor.business.me.presenter;

import com.fz.module.dub.follow.data.RecommendFollowUserNetEntity;

import java.util.List;

import refactor.business.login.model.FZUser;
import refactor.business.me.contract.FZPersonHomeContract$Presenter;
import refactor.business.me.contract.FZPersonHomeContract$View;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.me.model.bean.MiniVideoCountEntity;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.db.bean.FZRemark;
import refactor.service.db.dao.FZRemarkDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class FZPersonHomePresenter extends FZBasePresenter implements FZPersonHomeContract$Presenter {

    private FZPersonHomeContract$View view;
    private FZMeModel model;
    /**
     * Null until a person-space request succeeds with non-null data; the follow handlers check for
     * null before using it.
     */
    private FZPersonSpace personSpace;
    private String userId;
    /**
     * Read only when the person-space request fails, to choose the empty view's mode.
     */
    private boolean fromFollow;

    public FZPersonHomePresenter(FZPersonHomeContract$View view, FZMeModel model, String userId, boolean fromFollow) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        // The view receives this presenter as soon as it is built, before any request runs.
        this.view.setPresenter(this);
        this.userId = userId;
        this.fromFollow = fromFollow;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // The mini-video count comes first, and loadPersonSpace runs from both its error and
        // success paths, so the person-space request always starts after the count finishes. On
        // failure the count shows 0.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getApi().getMiniCourseCount(userId), new FZNetBaseSubscriber<FZResponse<MiniVideoCountEntity>>() {
            @Override
            public void showErrorToast(String message) {
                super.showErrorToast(message);
                view.showMiniVideoTab(0);
                loadPersonSpace();
            }

            @Override
            public void onSuccess(FZResponse<MiniVideoCountEntity> result) {
                super.onSuccess(result);
                view.showMiniVideoTab(result.data.num);
                loadPersonSpace();
            }
        }));
    }

    @Override
    public void loadPersonSpace() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getPersonSpace(userId), new FZNetBaseSubscriber<FZResponse<FZPersonSpace>>() {
            @Override
            public void showErrorToast(String message) {
                super.showErrorToast(message);
                // On failure the view shows the cancel-follow button only when opened from a follow
                // list.
                view.showEmptyView(fromFollow);
            }

            @Override
            public void onSuccess(FZResponse<FZPersonSpace> result) {
                super.onSuccess(result);
                FZPersonSpace space = result.data;
                // Null data keeps any earlier cached space and leaves the view unchanged.
                if (space != null) {
                    personSpace = space;
                    view.showPersonSpace(personSpace);
                }
            }
        }));
    }

    @Override
    public void unfollowPerson() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.removeFan(userId), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse result) {
                super.onSuccess(result);
                if (personSpace != null) {
                    // For 0 and 1 this toggles the flag: 1 becomes 0. The same cached object is
                    // then redrawn.
                    personSpace.is_following = 1 - personSpace.is_following;
                    view.showPersonInfo(personSpace);
                    view.clearRemarkIfUnfollowed();
                } else {
                    // With no cached space there is nothing to redraw, so the view refreshes its
                    // follow list and finishes instead.
                    view.refreshFollowListAndFinish();
                }

            }
        }));
    }

    @Override
    public void addToBlacklist() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.addToBlacklist(userId), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse result) {
                super.onSuccess(result);
                view.showRemoveBlackSuccess();
            }
        }));
    }

    @Override
    public void updateRemark(String remarkName) {
        // Progress shows before the request and is hidden on both the error and the success path.
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.updateNickname(userId, remarkName), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String message) {
                super.showErrorToast(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse result) {
                super.onSuccess(result);
                view.hideProgress();
                // Reads the logged-in user; its uid, as a string, and the profile's userId key the
                // local remark.
                FZUser user = FZLoginManager.getInstance().getUser();
                // The local remark store changes only after the server accepts. A null or empty
                // name deletes the stored remark; any other name saves a new FZRemark.
                if (remarkName == null || remarkName.isEmpty()) {
                    FZRemarkDao.getInstance().deleteRemark(user.uid + "", userId);
                } else {
                    FZRemark remark = new FZRemark(remarkName, userId, user.uid + "");
                    FZRemarkDao.getInstance().saveRemark(remark);
                }
            }
        }));
    }

    @Override
    public void followRecommendUser(String uid) {
        // Follows the passed recommended uid, not userId; success does nothing beyond the base
        // class.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.addFan(uid), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse result) {
                super.onSuccess(result);
            }
        }));
    }

    @Override
    public void removeFromBlacklist() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.removeFromBlacklist(userId), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse result) {
                super.onSuccess(result);
                view.showAddBlackSuccess();
            }
        }));
    }

    @Override
    public void followPerson() {
        // Follows the profile's own userId, unlike followRecommendUser.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.addFan(userId), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse result) {
                super.onSuccess(result);
                if (personSpace != null) {
                    personSpace.is_following = 1 - personSpace.is_following;
                    view.showPersonInfo(personSpace);
                }
            }
        }));
        // Runs alongside the follow request rather than after it, so recommendations can load even
        // if the follow fails. The arguments 9 and 4 are passed as they stand.
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getRecommendFollowUsers(9, 4),
                new FZNetBaseSubscriber<FZResponse<List<RecommendFollowUserNetEntity>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<RecommendFollowUserNetEntity>> result) {
                        super.onSuccess(result);
                        view.showRecommendUsers(result.data);
                    }
                }));
    }

    @Override
    public FZPersonSpace getPersonSpace() {
        // May be null if no person-space load has succeeded yet.
        return personSpace;
    }
}
