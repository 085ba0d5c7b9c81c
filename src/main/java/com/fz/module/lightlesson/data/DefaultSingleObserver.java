/*
 * Base RxJava SingleObserver whose subscribe and success callbacks do nothing, so subclasses
 * override only what they need. onError logs the failure and reports it to the track service.
 */
package com.fz.module.lightlesson.data;

import android.util.Log;

import com.fz.lib.logger.FZLogger;
import com.fz.module.lightlesson.common.LightLessonException;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class DefaultSingleObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    private static final String TAG = DefaultSingleObserver.class.getSimpleName();

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        TrackService track = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        // The error and the service must both be present, so a missing track service also skips
        // the log line.
        if (track != null && e != null) {
            FZLogger.e(FZLogger.buildTag(TAG), Log.getStackTraceString(e));
            track.reportError(new LightLessonException(e));
        }
    }
}
