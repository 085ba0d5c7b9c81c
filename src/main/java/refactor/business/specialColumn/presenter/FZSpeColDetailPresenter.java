/*
 * Loads one special column and its reward users for a comment page, then fills the inherited
 * comment params from the column. subscribe() zips the column request with a short reward-user
 * request. It writes the users into the shared users list, and on success it shows the column, or
 * an offline or empty state, and then calls the inherited refresh(). refreshUsers() reloads that
 * same list after a reward. updateFollow() needs the column that subscribe() stored.
 * onCollectSuccess() adds a tracking event.
 */
package refactor.business.specialColumn.presenter;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.login.model.FZUser;
import refactor.business.specialColumn.contract.FZSpeColDetailContract$IPresenter;
import refactor.business.specialColumn.contract.FZSpeColDetailContract$IView;
import refactor.business.specialColumn.model.FZSpecialColModel;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.presenter.FZBaseCommentPresenter;
import refactor.common.utils.FZResourceUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.functions.Func2;

public class FZSpeColDetailPresenter extends FZBaseCommentPresenter<FZSpeColDetailContract$IView, FZSpecialColModel, FZCommentBase<FZCommentBase>> implements FZSpeColDetailContract$IPresenter {

    /**
     * Null until subscribe() receives column data; getSpecialCol() returns null before that, and
     * updateFollow() reads its fields directly, so it must run only after a successful load.
     */
    FZSpecialCol specialCol;
    /**
     * subscribe() and refreshUsers() both fill this one list, and the view is handed this same
     * instance.
     */
    List<FZUser> users = new ArrayList<>();

    /**
     * Key for both requests in subscribe(), for refreshUsers() and for the collect tracking event.
     */
    String collectionId;

    public FZSpeColDetailPresenter(FZSpeColDetailContract$IView view, String collectionId, String name, int commentOff) {
        super(view, new FZSpecialColModel(), name, commentOff);
        this.collectionId = collectionId;
    }

    @Override
    public void refreshUsers() {
        // Passes 20 as the last argument where subscribe() passes 10.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getUserList(collectionId, 0, 20), new FZNetBaseSubscriber<FZResponse<List<FZUser>>>() {
            @Override
            public void showErrorToast(String msg) {
                // On failure only the progress indicator goes away; the users list and the header
                // keep what they had.
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse<List<FZUser>> response) {
                view.hideProgress();
                // A null or empty reply keeps the earlier users, and showUsers() is still called
                // with them.
                if (response.data != null && response.data.size() > 0) {
                    users.clear();
                    users.addAll(response.data);
                }
                view.showUsers(users);
            }
        }));
    }

    @Override
    protected String getPageName() {
        // Same label that onCollectSuccess() sends as the collection type.
        return "专栏";
    }

    @Override
    public FZSpecialCol getSpecialCol() {
        return specialCol;
    }

    @Override
    public void subscribe() {
        view.hideLoading();

        // Combines the column details with the first page of reward users
        Observable ob = Observable.zip(model.getSpecialColById(collectionId), model.getUserList(collectionId, 0, 10),
                new Func2<FZResponse<FZSpecialCol>, FZResponse<List<FZUser>>, FZResponse<FZSpecialCol>>() {
                    @Override
                    public FZResponse<FZSpecialCol> call(FZResponse<FZSpecialCol> specialColRes, FZResponse<List<FZUser>> userRes) {
                        // zip calls this only after both requests emit, so users are added before
                        // onSuccess hands the list to showSpecialCol(); if either request fails,
                        // the zip fails instead and showErrorToast shows the empty view.
                        if (userRes.data != null && userRes.data.size() > 0) {
                            users.addAll(userRes.data);
                        }
                        // Only the column reply goes downstream; the users reach the view through
                        // the shared list.
                        return specialColRes;
                    }
                });
        subscriptions.add(FZNetBaseSubscription.subscribe(ob, new FZNetBaseSubscriber<FZResponse<FZSpecialCol>>() {
            @Override
            public void showErrorToast(String msg) {
                view.showEmpty();
            }

            @Override
            public void onErrorStatus(int statusCode, String msg) {
                // Only a 404 shows the error view with the server message; other status codes get
                // no handling in this class.
                if (statusCode == 404) view.showErrorView(msg);
            }

            @Override
            public void onSuccess(FZResponse<FZSpecialCol> response) {
                if (response.data != null) {
                    // params belongs to the comment base class; copying id, uid, count and flags
                    // here points later comment actions at this column.
                    specialCol = response.data;
                    params.objectId = specialCol.id;
                    params.commentUid = specialCol.uid;
                    params.totalComments = specialCol.comments;
                    params.collect_id = specialCol.collect_id;
                    params.report_url = specialCol.report_url;
                    params.isForbiddenComment = specialCol.isForbiddenComment();
                    // The params are filled before this check, so an offline column still has them
                    // set, but showSpecialCol() and refresh() are skipped.
                    if (specialCol.isOffline()) {
                        view.showErrorView(FZResourceUtils.getString(R.string.content_offline));
                        return;
                    }

                    view.showSpecialCol(specialCol, users);
                    // Comments load only after the header has been shown.
                    refresh();
                } else view.showEmpty();
            }
        }));
    }

    @Override
    protected void onCollectSuccess() {
        // The base handling runs first, then the tracking event is sent.
        super.onCollectSuccess();

        Map<String, Object> sensorsMap = new HashMap<>();
        sensorsMap.put("collection_type", "专栏");
        sensorsMap.put("collection_id", collectionId);
        FZSensorsTrack.trackEvent("collection", sensorsMap);
    }

    @Override
    public void updateFollow() {
        // The current state (is_following == 1) goes to the model along with the author uid. Both
        // callbacks are empty, so neither the view nor is_following changes here.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.updateFollow(specialCol.is_following == 1, specialCol.uid), new FZNetBaseSubscriber<FZResponse>() {

            @Override
            public void onSuccess(FZResponse response) {
            }

            @Override
            public void showErrorToast(String msg) {
            }
        }));
    }
}
