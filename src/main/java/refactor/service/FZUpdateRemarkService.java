/*
 * Downloads the user's dubbing remarks and replaces the local copy with them, then stops. Each
 * start subscribes to model.getRemarks(), and the subscription is kept in subscriptions so
 * onDestroy can cancel a pending request. An error toast stops the service. A success rewrites the
 * table on a new thread and stops from there.
 */
package refactor.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;

import refactor.business.me.model.FZMeModel;
import refactor.common.login.FZLoginManager;
import refactor.service.db.bean.FZRemark;
import refactor.service.db.dao.FZRemarkDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class FZUpdateRemarkService extends Service{
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //刷新配音备注
        FZMeModel model = new FZMeModel();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getRemarks(), new FZNetBaseSubscriber<FZResponse<List<FZRemark>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                // On failure the local table is left unchanged.
                stopSelf();
            }

            @Override
            public void onSuccess(final FZResponse<List<FZRemark>> response) {
                super.onSuccess(response);
                //更新本地
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The table is cleared before saving, so after a success it holds only the
                        // server's list. Each row is tagged with the current user's uid as a
                        // string.
                        FZRemarkDao.getInstance().clearTable();
                        for (FZRemark mRemark : response.data) {
                            mRemark.userId = FZLoginManager.getInstance().getUser().uid + "";
                            FZRemarkDao.getInstance().saveRemark(mRemark);
                        }
                        stopSelf();
                    }
                }).start();
            }
        }));
        return super.onStartCommand(intent, flags, startId);
    }
}
