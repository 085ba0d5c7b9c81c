/*
 * Loads cards waiting to be given and turns each server entity into a WaitGiveCard for the list
 * view. fetchData requests the current offset and pageSize, converts the reply on the main thread
 * and hands the result to handleData. loadMore fetches nothing further. The user service is
 * injected by route when the presenter is built.
 */
package com.fz.module.viparea.myGiftCard.waitGive;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.data.javabean.WaitGiveCardEntity;
import com.fz.module.viparea.myGiftCard.BaseGiftCardListPresenter;
import com.fz.module.viparea.net.SingleResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WaitGivePresenter extends BaseGiftCardListPresenter<WaitGiveContract$View,WaitGiveCard> {
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    public WaitGivePresenter(WaitGiveContract$View view) {
        super(view);
        // Injection runs after super(view), so mUserService is still null during the base
        // constructor.
        Router.getInstance().inject(this);
    }

    @Override
    protected void fetchData() {
        netApi.getWaitSendCards(offset, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleResponseObserver<com.fz.module.viparea.net.Response<List<WaitGiveCardEntity>>>() {
                    @Override
                    public void handleResponse(com.fz.module.viparea.net.Response<List<WaitGiveCardEntity>> response) {
                        List<WaitGiveCardEntity> entities = response.data;
                        List<WaitGiveCard> datas = new ArrayList<>();
                        if(FZUtils.isListNotEmpty(entities)){
                            for (WaitGiveCardEntity entity : entities) {
                                // A type of 1 marks a VIP card and any other value gives false;
                                // the description becomes the month text.
                                WaitGiveCard card = new WaitGiveCard(entity.id
                                        ,entity.type == 1
                                        ,entity.description
                                        ,entity.active_num
                                        ,entity.share_url);
                                datas.add(card);
                            }
                        }
                        // When the entity list fails FZUtils.isListNotEmpty, handleData still
                        // receives an empty list.
                        handleData(datas);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Only calls showList(false) on the view; no further page is requested.
        view.showList(false);
    }
}
