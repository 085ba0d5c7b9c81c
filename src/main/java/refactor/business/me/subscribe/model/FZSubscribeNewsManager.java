/*
 * Listens on the default EventBus for subscription notify events and, when stored preferences
 * report a changed latest id for that type, posts a news event carrying the subscription.
 * Registration happens in the private constructor, so events arrive only after getInstance has
 * been called once.
 */
package refactor.business.me.subscribe.model;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.FZPreferenceHelper;
import refactor.business.event.FZEventSubcribeNews;
import refactor.business.event.FZEventSubcribeNotify;
import refactor.business.me.subscribe.model.bean.FZSubscribe;

public class FZSubscribeNewsManager {

    private FZSubscribeNewsManager() {
        EventBus.getDefault().register(this);
    }

    private static FZSubscribeNewsManager instance;

    public static FZSubscribeNewsManager getInstance() {
        if (instance == null) {
            instance = new FZSubscribeNewsManager();
        }
        return instance;
    }

    /**
     * Replaced on each notify event, so it holds only the most recent one built.
     */
    FZSubscribe subscribe;

    /**
     * Delivered on the main thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventSubcribeNotify event) {
        try {
            if (event != null) {
                // A new object for each event, so a news event posted below is never changed by
                // later events.
                subscribe = new FZSubscribe();
                subscribe.id = event.id;
                subscribe.latest_id = event.latestId;
                subscribe.type = event.type;
                FZPreferenceHelper instance = FZPreferenceHelper.getInstance();
                if (instance.isSubscribeNewsChanged(subscribe.latest_id, subscribe.type)) {
                    //有更新发消息
                    EventBus.getDefault().post(new FZEventSubcribeNews(subscribe));
                }
            }
        } catch (Exception e) {

        }
    }
    public void release(){
    }
}
