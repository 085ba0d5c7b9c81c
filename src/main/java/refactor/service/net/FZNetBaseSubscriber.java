/*
 * RxJava 1 subscriber base for backend calls whose responses carry a status code, a message and
 * optional mini_toast data. onNext dispatches on status: 1 shows the first mini_toast as a web
 * dialog and then calls onSuccess; 0 shows the message; other codes go to onErrorStatus. For 403,
 * guests see the message and signed-in users are logged out. Stream errors and null responses
 * become a toast with networkErrorMsg via showErrorToast and onFail. Subclasses adjust behaviour
 * by overriding onSuccess, onErrorStatus, showErrorToast or onFail.
 */
package refactor.service.net;

import android.app.Activity;
import android.util.Log;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.net.bean.MiniData;
import com.fz.module.common.CommonData;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import refactor.FZApplicationCompat;
import refactor.business.dub.dubfacePreview.DubFacePreviewActivity;
import refactor.common.baseUi.FZToast;
import refactor.common.dialog.WebViewDialog;
import refactor.common.login.FZLoginManager;

import rx.Subscriber;

/**
 * @param <T> 数据子类
 */
public class FZNetBaseSubscriber<T extends FZResponse> extends Subscriber<T> {

    private static final String TAG = FZNetBaseSubscriber.class.getSimpleName();
    /**
     * Read from resources once, when the class loads. It is public and non-final, so a change
     * affects every subscriber.
     */
    public static String networkErrorMsg = CommonData.getString(R.string.network_error);
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCompleted() {

    }

    /**
     * 默认错误处理.
     */
    @Override
    public void onError(Throwable e) {

        if (e != null) {
            try {
                // Logging is wrapped so that a failure there still lets the toast below run.
                FZLogger.e(FZLogger.createTag(TAG), Log.getStackTraceString(e));
            } catch (Exception ee) {
            }
        }

        showErrorToast(networkErrorMsg);
    }

    public void showErrorToast(String msg){
        onFail(msg);
    }

    /** Every failure ends here with its message (null for networkErrorMsg) and shows it. */
    public void onFail(String msg){
        try {
            if (msg != null) {
                FZLogger.logMessage(FZLogger.createTag(TAG), msg);
                FZToast.show(FZApplicationCompat.getContext(), msg);
            } else {
                FZToast.show(FZApplicationCompat.getContext(), networkErrorMsg);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onNext(T response) {
        if (response != null) {
            switch (response.status) {
                case 1:
                    try {
                        showMiniToast(response);
                        // An exception from onSuccess is routed to onError, so it ends as the
                        // generic network error toast.
                        onSuccess(response);
                    }catch (Exception e){
                        onError(e);
                    }
                    break;
                case 0:
                    showErrorToast(response.msg);
                    break;
                case 403:
                    try {

                        FZLoginManager loginManager = FZLoginManager.getInstance();

                        // Guests only see the message. For signed-in users the session is ended
                        // and no toast is shown on this path.
                        if (loginManager.isGuest()) {
                            showErrorToast(response.msg);
                            return;
                        } else {
                            loginManager.logout(IShowDubbingApplication.getInstance().getAppContext());
                            FZApplicationCompat.setAppSetting(R.string.text_dlg_auth_empire);
                        }
                    } catch (Exception e) {
                        showErrorToast(e.getMessage());
                    }

                    break;
                default:
                    // Any status other than 1, 0 and 403, for example 500, goes to onErrorStatus,
                    // which by default shows msg just like status 0.
                    onErrorStatus(response.status, response.msg);
                    break;

            }
        } else {
            showErrorToast(networkErrorMsg);
        }
    }

    public void onSuccess(T response){

    }

    public void onErrorStatus(int status, String msg) {//错误码
        showErrorToast(msg);
    }

    public void showMiniToast(T response) {
        try {
            Activity activity = IShowDubbingApplication.getInstance().getTopActivity();
            // No dialog is shown when there is no live top activity, or when that activity is a
            // DubFacePreviewActivity.
            if(activity == null || activity.isFinishing() || activity.isDestroyed()){
                return;
            }
            if (activity instanceof DubFacePreviewActivity) {
                return;
            }

            if (response.mini_toast != null) {
                // Only the first mini_toast entry is used; an empty list throws, and the catch
                // below swallows it.
                new WebViewDialog(activity, ((MiniData) response.mini_toast.get(0)).html_url,
                        ((MiniData) response.mini_toast.get(0)).width,
                        ((MiniData) response.mini_toast.get(0)).height).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
