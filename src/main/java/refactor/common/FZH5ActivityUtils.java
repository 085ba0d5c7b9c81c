/*
 * Opens a VIP overtime-card web page for a given key, but only when the stored preference marks
 * the card as available and the user is not a guest; otherwise it does nothing. On a response with
 * a non-empty url, it posts a refresh event for the dubbing main screen and starts DialogActivity
 * with that url.
 */
package refactor.common;

import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZPreferenceHelper;
import refactor.business.event.FZEventRefreshDubMainEvent;
import refactor.business.main.model.bean.FZSingleUrl;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class FZH5ActivityUtils {

    public static void openSingleUrl(final Context context, String key) {
        // Local to this call; it holds only the one request made below.
        final CompositeSubscription compositeSubscription = new CompositeSubscription();
        boolean isVipOvertimeCard = FZPreferenceHelper.getInstance().isVipOvertimeCard();
        FZRequestApi requestApi = FZNetManager.getInstance().getRequestApi();
        boolean isGuest = FZLoginManager.getInstance().isGuest();

        if (isVipOvertimeCard && !isGuest) {
            compositeSubscription.add(FZNetBaseSubscription.subscribe(
                    requestApi.gainVipOvertimeCard(key),
                    new FZNetBaseSubscriber<FZResponse<FZSingleUrl>>() {
                        @Override
                        public void onSuccess(FZResponse<FZSingleUrl> fzResponse) {
                            super.onSuccess(fzResponse);
                            // An empty url means there is nothing to show, so neither the event
                            // nor the activity follows.
                            if (!fzResponse.data.url.equals("")) {
                                EventBus.getDefault().post(new FZEventRefreshDubMainEvent());
                                Intent intent = new Intent(context, DialogActivity.class);
                                intent.putExtra("url", fzResponse.data.url);
                                context.startActivity(intent);
                            }
                        }

                        // Left empty so that request failures show no toast.
                        @Override
                        public void showErrorToast(String msg) {
                        }
                    }
            ));
        }
    }
}
