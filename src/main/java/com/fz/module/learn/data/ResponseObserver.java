/*
 * Base RxJava SingleObserver that sorts a Response into a data callback or an error by its status
 * code. onSuccess is final, so subclasses implement onData and may override onError. Before onData
 * runs, a successful reply hands its mini_toast payload to the mini-program service.
 */
package com.fz.module.learn.data;

import com.fz.module.learn.common.LearnException;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.MiniProgramService;
import com.fz.module.service.service.TrackService;

import io.reactivex.SingleObserver;

import java.util.Locale;

public abstract class ResponseObserver<T extends Response> implements SingleObserver<T> {

    @Override
    public final void onSuccess(T data) {
        // Statuses 1 and 100 both count as success, and 100 is the code the local home-data cache
        // emits, so cached data also reaches onData.
        switch (data.status) {
            case 1:
            case 100:
                MiniProgramService navigateByPath = (MiniProgramService) Router.getInstance().navigateByPath("/serviceMiniProgram/miniProgram");
                if (navigateByPath != null) {
                    navigateByPath.setMiniPrograms(data.mini_toast);
                }
                onData(data);
                break;
            case 0:
                onError(new ServerException(data.msg));
                break;
            case 403:
                onError(new AuthException(data.msg));
                break;
            default:
                // For example, status 500 with msg "busy" gives the message "(500)busy".
                onError(new ServerException(String.format(Locale.CHINA, "(%d)%s", data.status, data.msg)));
                break;
        }
    }

    public abstract void onData(T data);

    @Override
    public void onError(Throwable e) {
        TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        if (trackService != null) {
            trackService.reportError(new LearnException(e.getMessage()));
        }
        // Only a 403 reply leads to re-login; other errors are only reported, and only when the
        // track service is registered.
        if (e instanceof AuthException) {
            Router.getInstance().openReLogin();
        }
    }

    public static class ServerException extends Exception {
        ServerException(String message) {
            super(message);
        }
    }

    private static class AuthException extends Exception {
        AuthException(String message) {
            super(message);
        }
    }
}
