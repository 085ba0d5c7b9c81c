/*
 * Searches users by keyword and turns the results into selectable rows for the give-card picker.
 * search stores the keyword and calls subscribe. fetchData shows the empty state for a blank
 * keyword, or else requests a page of matches from offset and pageSize on an IO thread. Each
 * returned entity goes through buildUser on the main thread, and the rows go to handleData.
 * Requests are tracked in the shared disposables.
 */
package com.fz.module.viparea.giftCardGive.find;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.data.javabean.GiveUserEntity;
import com.fz.module.viparea.giftCardGive.GiveUserListener;
import com.fz.module.viparea.giftCardGive.GiveUserVH;
import com.fz.module.viparea.giftCardGive.base.BaseGiveUserPresenter;
import com.fz.module.viparea.net.Response;
import com.fz.module.viparea.net.SingleResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FindPresenter extends BaseGiveUserPresenter implements FindContract$Presenter{

    /**
     * The same view passed to super, kept with its narrower type so showEmpty, which the base view
     * does not declare, can be called.
     */
    private FindContract$View view3;
    /**
     * Null until the first search call.
     */
    private String keyword;

    public FindPresenter(FindContract$View view3, GiveUserListener giveUserListener) {
        super(view3, giveUserListener);
        this.view3 = view3;
    }

    @Override
    protected void fetchData() {
        // Blank keywords skip the network and show the empty placeholder; handleData is not
        // called, so the stored list is left as it was.
        if (FZUtils.isEmptyString(keyword)) {
            view3.showEmpty();
        } else{
            netApi.searchUsers(keyword, offset, pageSize).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleResponseObserver<Response<List<GiveUserEntity>>>() {
                        @Override
                        public void handleResponse(Response<List<GiveUserEntity>> response) {
                            // Here data is the list itself, unlike the fan and follow responses,
                            // which wrap it in a lists field.
                            List<GiveUserEntity> entities = response.data;
                            List<GiveUserVH.GiveUser> giveUsers = new ArrayList<>();
                            if (FZUtils.isListNotEmpty(entities)) {
                                for (GiveUserEntity entity : entities) {
                                    giveUsers.add(buildUser(entity));
                                }
                            }
                            handleData(giveUsers);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }
                    });
        }
    }

    @Override
    public void search(String keyword) {
        // Stored before subscribe so fetchData reads the new keyword.
        this.keyword = keyword;
        subscribe();
    }
}
