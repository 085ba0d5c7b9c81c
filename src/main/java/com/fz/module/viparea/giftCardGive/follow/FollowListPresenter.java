/*
 * Loads one page of accounts the current user follows and turns each into a selectable row for the
 * gift-card give picker. Paging state, the API, buildUser, handleData and disposables come from
 * the base presenter. The request runs on an IO thread and results are mapped on the main thread.
 * The rows then pass to handleData. mUserService is injected during construction and read for the
 * uid on every fetch, so it must be set before fetchData runs.
 */
package com.fz.module.viparea.giftCardGive.follow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.data.javabean.FollowFansEntity;
import com.fz.module.viparea.data.javabean.GiveUserEntity;
import com.fz.module.viparea.giftCardGive.GiveUserListener;
import com.fz.module.viparea.giftCardGive.GiveUserVH;
import com.fz.module.viparea.giftCardGive.base.BaseGiveUserPresenter;
import com.fz.module.viparea.giftCardGive.base.GiveUserContract$View;
import com.fz.module.viparea.net.Response;
import com.fz.module.viparea.net.SingleResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FollowListPresenter extends BaseGiveUserPresenter {

    /**
     * Assigned by router injection in the constructor; nothing in this class writes it directly.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    public FollowListPresenter(GiveUserContract$View view, GiveUserListener giveUserListener) {
        super(view,giveUserListener);
        // Injection follows super; fetchData reads mUserService.getUid(), so a fetch before this
        // point would throw NullPointerException.
        Router.getInstance().inject(this);
    }

    @Override
    protected void fetchData() {
        // Uses the base's current offset and pageSize, so which page is fetched depends on the
        // base's paging state.
        netApi.getFollows(mUserService.getUid(), offset, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleResponseObserver<Response<FollowFansEntity>>() {
                    @Override
                    public void handleResponse(Response<FollowFansEntity> response) {
                        // A null response.data throws here; the followed users sit in its lists
                        // field.
                        List<GiveUserEntity> entities = response.data.lists;
                        List<GiveUserVH.GiveUser> giveUsers = new ArrayList<>();
                        // Null or empty lists still produce a call to handleData, with an empty
                        // list.
                        if (FZUtils.isListNotEmpty(entities)) {
                            for (GiveUserEntity entity:entities) {
                                giveUsers.add(buildUser(entity));
                            }
                        }
                        handleData(giveUsers);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The request's Disposable joins the shared composite, so disposing it
                        // cancels this call too.
                        disposables.add(d);
                    }
                });
    }
}
