/*
 * Base RxJava SingleObserver: subclasses implement handleSuccess, and any exception thrown from it
 * goes into onError, the same path as upstream errors. onError logs the stack trace, then reports
 * a CommonException wrapping the error to the tracking service that the router resolves.
 */
package com.fz.module.common.data;

import android.util.Log;

import com.fz.lib.logger.FZLogger;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.hjq.toast.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class DefaultSingleObserver<T> implements SingleObserver<T> {
    private static final String TAG = "DefaultSingleObserver";
    private boolean showToast;

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            FZLogger.e(FZLogger.makeTag(TAG), Log.getStackTraceString(e));
            // navigateByPath may yield null, so reporting is skipped when no tracking service is
            // found at that path.
            TrackService trackService = ((TrackService) Router.getInstance().navigateByPath("/serviceTrack/track"));
            if (trackService != null)
                trackService.reportError(new CommonException(e));
            if (showToast)
                ToastUtils.show(e.getMessage());
        }
    }

    public abstract void handleSuccess(T data);

    @Override
    public void onSuccess(T data) {
        try{
            handleSuccess(data);
        }catch (Exception e){
            this.onError(e);
        }
    }
}
