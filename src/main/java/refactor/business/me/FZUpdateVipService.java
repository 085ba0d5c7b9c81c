/*
 * Refreshes the logged-in user's VIP data from the server when the locally stored VIP end time has
 * already passed. onStartCommand exits early unless the app reports a first launch and a user with
 * an end-time string exists. It fetches the person space only if the user is still flagged VIP but
 * expired, then copies the VIP flag and both end times back and saves the user. Each branch calls
 * stopSelf, the network branch from its callbacks, and onDestroy unsubscribes the pending request.
 */
package refactor.business.me;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.prilavex.peiyin.IShowDubbingApplication;

import refactor.business.login.model.FZUser;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;

import rx.subscriptions.CompositeSubscription;

public class FZUpdateVipService extends Service {

    /**
     * Collects the person-space request so onDestroy can cancel it if the service stops first.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is not supported.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs the check only when firstLaunch is set; any other start stops the service at once.
        if (!IShowDubbingApplication.getInstance().firstLaunch){
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        FZUser user = FZLoginManager.getInstance().getUser();
        if (user == null || TextUtils.isEmpty(user.getVipEndTimeStr())){
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        // The end time is kept as a numeric string; a non-numeric value would make parseLong throw
        // here, as the empty case is already excluded.
        long vip_endtime = Long.parseLong(user.getVipEndTimeStr());
        // timeDelta is only logged; for example an end time of 1000 against a running time of 1200
        // gives -200.
        long timeDelta = vip_endtime - IShowDubbingApplication.getInstance().getRunningTime();

        FZLog.logMessage("剩余时间：" + timeDelta);

        // Refreshes only stale state, a user still marked VIP whose end time is behind the running
        // time. With 1000 < 1200 the request is sent; a non-VIP user or an end time still ahead
        // stops the service.
        if (user.isVip() && vip_endtime < IShowDubbingApplication.getInstance().getRunningTime()) {
            // Final copy so the anonymous subscriber can update and save the same user object.
            final FZUser nowUser = user;
            FZMeModel meModel = new FZMeModel();
            // retry(3L) resubscribes up to three more times after an error before the failure
            // reaches the subscriber.
            subscriptions.add(FZNetBaseSubscription.subscribe(meModel.getPersonSpace("" + user.uid).retry(3L), new FZNetBaseSubscriber<FZResponse<FZPersonSpace>>() {
                @Override
                public void showErrorToast(String msg) {
                    // On failure the stored user is left unchanged and the service just stops.
                    stopSelf();
                }

                @Override
                public void onSuccess(FZResponse<FZPersonSpace> spaceFZResponse) {
                    super.onSuccess(spaceFZResponse);
                    // A response without data leaves the user untouched, but the service still
                    // stops below.
                    if (spaceFZResponse.data != null) {
                        nowUser.setIsVip(spaceFZResponse.data.isVip());
                        nowUser.vip_endtime = spaceFZResponse.data.vip_endtime;
                        nowUser.svip_endtime = spaceFZResponse.data.svip_endtime;
                        FZLoginManager.getInstance().updateUser(nowUser);
                    }
                    stopSelf();
                }
            }));
        } else {
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
