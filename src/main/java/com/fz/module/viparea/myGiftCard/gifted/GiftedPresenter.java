/*
 * Loads the user's given gift cards page by page and carries out take-back and remind actions
 * through the network API. It updates the shared items list and tells the view which row changed.
 * Each request runs on an IO thread, delivers its result on the main thread and adds its
 * Disposable to disposables. Whether a card was reminded today is kept in a local database keyed
 * by user id and card id: fetchData reads it for each card, and a successful remind writes it.
 */
package com.fz.module.viparea.myGiftCard.gifted;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.data.db.AppDatabaseHelper;
import com.fz.module.viparea.data.db.giftCard.GiftCardDb;
import com.fz.module.viparea.data.javabean.GiftedCardEntity;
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

public class GiftedPresenter extends BaseGiftCardListPresenter<GiftedContract$View, GiftedCard>
        implements GiftedContract$Presenter {

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    public GiftedPresenter(GiftedContract$View view) {
        super(view);
        // Must run in the constructor because hasRemindedToday and markReminded read
        // mUserService.getUid().
        Router.getInstance().inject(this);
    }

    @Override
    public void takeBack(final GiftedCard card) {
        view.showProgress();
        netApi.recoverGiftCard(card.getCardNo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleResponseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void handleResponse(Response response) {
                        // The index is taken before removal; taken afterwards it would no longer
                        // point at this card's row.
                        int index = items.indexOf(card);
                        items.remove(card);
                        // Removing the last card switches the view to its empty state instead of
                        // removing a row. For example, with one card left the size drops to 0 and
                        // showEmpty is called.
                        if (items.size() == 0) {
                            view.showEmpty();
                        } else {
                            view.onItemRemoved(index);
                        }
                        view.hideProgress();
                        // Tells other subscribers, including onEvent below, that the card lists
                        // changed; whether this presenter then reloads depends on getUpdated.
                        EventBus.getDefault()
                                .post(new EventUpdateMyGiftCard());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideProgress();
                        // Shows the throwable's message as the toast text.
                        view.showToast(e.getMessage());
                    }
                });
    }

    @Override
    protected void fetchData() {
        // offset and pageSize come from the base list presenter and select the page that is
        // fetched.
        netApi.getAlreadySentCards(offset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleResponseObserver<Response<List<GiftedCardEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void handleResponse(Response<List<GiftedCardEntity>> response) {
                        List<GiftedCardEntity> list = response.data;
                        // A new local list that shadows the items field. Entities are only mapped
                        // here, and handleData decides how they join the shown list.
                        List<GiftedCard> items = new ArrayList<>();
                        if (FZUtils.isNotEmpty(list)) {
                            for (GiftedCardEntity entity : list) {
                                String cardNo = entity.id;
                                // Server status 2 becomes type 1, which GiftedCardVH shows as
                                // received; any other status becomes 0, which shows as not
                                // received.
                                int type = entity.gift_card_status == 2 ? 1 : 0;
                                GiftedCard giftedCard = new GiftedCard(cardNo,
                                        entity.type == 1,
                                        entity.description,
                                        type,
                                        entity.exchange_time,
                                        entity.gift_card_send_time,
                                        entity.nickname,
                                        hasRemindedToday(cardNo),
                                        entity.share_url,
                                        entity.gift_card_receive_uid
                                );
                                items.add(giftedCard);
                            }
                        }
                        // An empty or null response list still reaches handleData, as an empty
                        // list.
                        handleData(items);
                    }
                });
    }

    @Override
    public void onEvent(EventUpdateMyGiftCard event) {
        // Only events flagged as updated trigger a reload through subscribe.
        if (event.getUpdated()) {
            subscribe();
        }
    }

    @Override
    public void remind(final GiftedCard card) {
        // A card already reminded is ignored with no progress and no message, so a repeated tap
        // sends nothing.
        if (!card.isReminded()) {
            view.showProgress();
            netApi.getCardMessage(card.getCardNo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleResponseObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void handleResponse(Response response) {
                            // Both the in-memory flag and the database record are updated, so the
                            // button stays disabled now and after a reload on the same day.
                            card.setReminded(true);
                            markReminded(card.getCardNo());
                            // indexOf relies on the same card instance still being in items; the
                            // row is rebound to show the reminded state.
                            view.onItemChanged(items.indexOf(card));
                            view.showNotifySuccess();
                            view.hideProgress();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Failure only hides the progress dialog; the card stays unreminded,
                            // so the user can try again.
                            view.hideProgress();
                        }
                    });
        }
    }

    /**
     * True only when a record exists for this user and card and its remind time falls on the same
     * day as now. For example, a remind stored yesterday gives false, and the button is enabled
     * again.
     */
    private boolean hasRemindedToday(String giftCardId) {
        GiftCardDb record = AppDatabaseHelper.getInstance()
                .getGiftCardDao()
                .findGiftCard(mUserService.getUid(), giftCardId);
        if (record != null) {
            return FZUtils.isSameDay(System.currentTimeMillis(), record.getRemindTime());
        }
        return false;
    }

    /**
     * Stores the remind time for this user and card: an existing record gets the current time,
     * otherwise a new record with the current time is inserted.
     */
    private void markReminded(String giftCardId) {
        GiftCardDb record = AppDatabaseHelper.getInstance()
                .getGiftCardDao()
                .findGiftCard(mUserService.getUid(), giftCardId);
        if (record != null) {
            record.setRemindTime(System.currentTimeMillis());
            AppDatabaseHelper.getInstance().getGiftCardDao().update(record);
        } else {
            GiftCardDb db = new GiftCardDb(giftCardId, mUserService.getUid(), System.currentTimeMillis());
            AppDatabaseHelper.getInstance().getGiftCardDao().insert(db);
        }
    }
}
