package com.fz.module.viparea.myGiftCard.waitReceive;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.data.javabean.WaitReceiveCardEntity;
import com.fz.module.viparea.event.EventUpdateMyGiftCard;
import com.fz.module.viparea.myGiftCard.BaseGiftCardListPresenter;
import com.fz.module.viparea.net.Response;
import com.fz.module.viparea.net.SingleResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the cards sent to the user page by page and receives them one at a time.
 */
public class WaitReceivePresenter extends BaseGiftCardListPresenter<WaitReceiveContract$View, WaitReceiveCard>
        implements WaitReceiveContract$Presenter {

    public WaitReceivePresenter(WaitReceiveContract$View view) {
        super(view);
    }

    @Override
    protected void fetchData() {
        netApi.getWaitDrawCards(offset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleResponseObserver<Response<List<WaitReceiveCardEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void handleResponse(Response<List<WaitReceiveCardEntity>> response) {
                        List<WaitReceiveCard> cards = new ArrayList<>();
                        if (FZUtils.isListNotEmpty(response.data)) {
                            for (WaitReceiveCardEntity entity : response.data) {
                                cards.add(new WaitReceiveCard(entity.id, entity.type == 1, entity.description));
                            }
                        }
                        handleData(cards);
                    }
                });
    }

    @Override
    public void receive(final WaitReceiveCard card) {
        view.showProgress();
        netApi.drawCardSingle(card.getCardNo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleResponseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void handleResponse(Response response) {
                        int index = items.indexOf(card);
                        items.remove(card);
                        if (items.size() == 0) {
                            view.showEmpty();
                        } else {
                            view.onItemRemoved(index);
                        }
                        view.hideProgress();
                        EventBus.getDefault().post(new EventUpdateMyGiftCard(true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideProgress();
                        view.showToast(e.getMessage());
                    }
                });
    }
}
