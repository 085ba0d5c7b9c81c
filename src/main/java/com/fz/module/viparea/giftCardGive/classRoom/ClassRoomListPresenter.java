/*
 * Loads the members of the class room identified by classId into a selectable user list.
 */
package com.fz.module.viparea.giftCardGive.classRoom;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.data.javabean.ClassMemberEntity;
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

public class ClassRoomListPresenter extends BaseGiveUserPresenter {

    private String classId;

    ClassRoomListPresenter(GiveUserContract$View view, GiveUserListener listener, String classId) {
        super(view, listener);
        this.classId = classId;
    }

    /**
     * No paging: fetchData loads all members in one request.
     */
    @Override
    public void loadMore() {
    }

    @Override
    protected void fetchData() {
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the list is touched. The disposable joins the shared set, so unsubscribe cancels
        // it.
        netApi.getGroupMembers(classId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleResponseObserver<Response<List<ClassMemberEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void handleResponse(Response<List<ClassMemberEntity>> response) {
                        // Each member goes through buildUser, so members already chosen elsewhere
                        // arrive checked. A null or empty data field still results in an empty
                        // list being passed to handleData.
                        List<ClassMemberEntity> members = response.data;
                        List<GiveUserVH.GiveUser> users = new ArrayList<>();
                        if (FZUtils.isListNotEmpty(members)) {
                            for (ClassMemberEntity entity : members) {
                                users.add(buildUser(entity));
                            }
                        }
                        handleData(users);
                    }
                });
    }
}
