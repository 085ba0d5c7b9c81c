/*
 * RxJava 2 Consumer that dispatches on the response status the same way FZNetBaseSubscriber does,
 * but sends every message to showError. Stream errors arrive through handleError, which
 * FZNetBaseSubscription2 wires as the error consumer; it logs the stack trace and shows
 * networkErrorMsg. Status 1 first tries the mini_toast dialog and then onSuccess, whose exceptions
 * are passed to handleError.
 */
package refactor.service.net;

import android.app.Activity;
import android.util.Log;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.net.bean.MiniData;
import com.fz.module.common.CommonData;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import io.reactivex.functions.Consumer;

import refactor.FZApplicationCompat;
import refactor.business.dub.dubfacePreview.DubFacePreviewActivity;
import refactor.common.dialog.WebViewDialog;
import refactor.common.login.FZLoginManager;

/**
 * @param <T> 数据子类
 */
public class FZNetBaseSubscriber2<T extends FZResponse> implements Consumer<T> {

    private static final String TAG            = FZNetBaseSubscriber2.class.getSimpleName();

    public static        String networkErrorMsg = CommonData.getString(R.string.network_error);

    /**
     * Final, so every subclass logs and reports stream errors the same way; only the shown text
     * can change, through showError.
     */
    public final void handleError(Throwable e) {

        if (e != null) {
            try {
                FZLogger.e(FZLogger.createTag(TAG), Log.getStackTraceString(e));
            } catch (Exception ee) {
            }
        }

        showError(networkErrorMsg);
    }

    // Must be overridden by subclasses.
    public void showError(String msg) {
        throw null;
    }

    @Override
    public void accept(T response) throws Exception {
        if (response != null) {
            switch (response.status) {
                case 1:
                    try {
                        showMiniToast(response);
                        onSuccess(response);
                    } catch (Exception e) {
                        // Catching here keeps an onSuccess exception from leaving accept.
                        // Otherwise RxJava would treat it as a stream error and dispose the
                        // subscription.
                        handleError(e);
                    }
                    break;
                case 0:
                    showError(response.msg);
                    break;
                case 403:
                    try {

                        FZLoginManager loginManager = FZLoginManager.getInstance();

                        // Guests see msg. Signed-in users are logged out and get no message on
                        // this path.
                        if (loginManager.isGuest()) {
                            showError(response.msg);
                        } else {
                            loginManager.logout(IShowDubbingApplication.getInstance().getAppContext());
                            FZApplicationCompat.setAppSetting(R.string.text_dlg_auth_empire);
                        }
                    } catch (Exception e) {
                        showError(e.getMessage());
                    }
                    break;
                default:
                    // Unhandled statuses go to onErrorStatus, which by default passes msg to
                    // showError.
                    onErrorStatus(response.status, response.msg);
                    break;
            }
        } else {
            showError(networkErrorMsg);
        }
    }

    public void onSuccess(T response){

    }

    public void onErrorStatus(int status, String msg) {//错误码
        showError(msg);
    }

    public void showMiniToast(T response) {
        try {
            Activity activity = IShowDubbingApplication.getInstance().getTopActivity();
            if(activity == null || activity.isFinishing() || activity.isDestroyed()){
                return;
            }
            if (activity instanceof DubFacePreviewActivity) {
                return;
            }

            // Only the first mini_toast entry is shown; any exception, such as one from an empty
            // list, is caught and printed.
            if (response.mini_toast != null) {
                new WebViewDialog(activity, ((MiniData) response.mini_toast.get(0)).html_url,
                        ((MiniData) response.mini_toast.get(0)).width,
                        ((MiniData) response.mini_toast.get(0)).height).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
