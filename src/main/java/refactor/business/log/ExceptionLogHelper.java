/*
 * Sends error reports to a logging API. A lazily created singleton builds the API client once.
 * reportLog gathers the current user's ids, app version, channel, device model, OS release and
 * current time together with the caller's code and debug text. It sends them on an IO thread and
 * logs the outcome on the main thread.
 */
package refactor.business.log;

import android.os.Build;

import com.feizhu.publicutils.SystemUtils;
import com.fz.lib.logger.FZLogger;
import com.fz.module.common.crash.CrashManager;
import com.prilavex.peiyin.IShowDubbingApplication;

import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTimeUtils;
import refactor.service.net.FZNetConfig;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExceptionLogHelper {
    private static ExceptionLogHelper instance;
    private FZRequestApi api;

    private ExceptionLogHelper() {
        // The request API is bound once, to the URL FZNetConfig.apiUrl derives, and reused for
        // every report.
        api = FZNetManager.getInstance().getRequestApiForUrl(refactor.service.net.FZNetConfig.apiUrl("http://api.example"));
    }

    public static ExceptionLogHelper getInstance() {
        // Created on the first call; later calls return the same instance.
        if (instance == null) {
            instance = new ExceptionLogHelper();
        }
        return instance;
    }

    public void reportLog(int code, String debugInfo) {
        FZUser currentUser = FZLoginManager.getInstance().getUser();
        // The request is retried up to 3 more times after a failure, so at most 4 attempts are
        // made, and onError runs only after the last one fails. user_number is turned into a
        // string by concatenation, and the model and OS release strings pass through escapeUnicode
        // before sending.
        api.reportAppLog(
                currentUser.getStringUid(),
                currentUser.user_number + "",
                1,
                1,
                "7.70.13",
                SystemUtils.getChannel(IShowDubbingApplication.getInstance()),
                FZNetConfig.escapeUnicode(android.os.Build.MODEL),
                FZNetConfig.escapeUnicode(android.os.Build.VERSION.RELEASE),
                FZTimeUtils.getCurrentTime(),
                debugInfo,
                code)
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        // Success is logged on completion, and any response body passed to onNext
                        // is ignored.
                        FZLogger.info("上报成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A final failure is logged and also handed to crash reporting.
                        FZLogger.error(e.getMessage());
                        CrashManager.reportThrowable(e);
                    }

                    @Override
                    public void onNext(String s) {

                    }
                });
    }

}
