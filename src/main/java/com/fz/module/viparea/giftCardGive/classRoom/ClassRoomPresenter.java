/*
 * Loads the user's class rooms and hands them to the view, which builds one tab per room.
 * Selection actions pass straight to the view, which routes them to the visible tab's presenter.
 * The constructor registers this object as the view's presenter, then runs Router injection, which
 * mUserService relies on through its @Autowired annotation.
 */
package com.fz.module.viparea.giftCardGive.classRoom;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.base.BasePresenter;
import com.fz.module.viparea.data.javabean.ClassEntity;
import com.fz.module.viparea.giftCardGive.GiveUserListener;
import com.fz.module.viparea.net.Response;
import com.fz.module.viparea.net.SingleResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomPresenter extends BasePresenter implements ClassRoomContract$Presenter {

    private ClassRoomContract$View view;
    private GiveUserListener listener;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    public ClassRoomPresenter(ClassRoomContract$View view, GiveUserListener listener) {
        this.view = view;
        this.view.setPresenter(this);
        this.listener = listener;
        Router.getInstance().inject(this);
    }

    @Override
    public void syncSelection() {
        view.syncSelection();
    }

    @Override
    public void subscribe() {
        // A session id of exactly "0" skips the request and shows the empty state.
        if ("0".equals(mUserService.getSessionId())) {
            view.showEmpty();
        } else {
            // The request runs on the IO scheduler and is handled on the main thread. The
            // subscription is added to the inherited disposables so it can be cancelled.
            netApi.getChatGroups(mUserService.getSessionId(), 0, 100).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleResponseObserver<Response<List<ClassEntity>>>() {
                        @Override
                        public void handleResponse(Response<List<ClassEntity>> response) {
                            // Each ClassEntity becomes a ClassRoom of its id and name. Null or
                            // empty data leaves the list empty, which shows the empty state
                            // instead of tabs.
                            List<ClassEntity> classes = response.data;
                            List<ClassRoom> list = new ArrayList<>();
                            if (FZUtils.isListNotEmpty(classes)) {
                                for (ClassEntity classEntity : classes) {
                                    list.add(new ClassRoom(classEntity.id, classEntity.name));
                                }
                            }
                            if (FZUtils.isListNotEmpty(list)) {
                                view.showClassRooms(list, listener);
                            } else {
                                view.showEmpty();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The error state is shown after the base observer's own onError
                            // handling; its retry calls subscribe again.
                            view.showError();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }
                    });
        }
    }

    @Override
    public void toggleAll() {
        view.toggleAll();
    }
}
