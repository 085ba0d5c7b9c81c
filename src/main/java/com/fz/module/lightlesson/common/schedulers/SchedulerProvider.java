/*
 * Hands out RxJava schedulers through one shared instance: mainThread runs work on Android's main
 * thread, while io and computation come from RxJava's standard pools. getInstance is synchronized,
 * so concurrent first calls still create only one object, and the private constructor means no
 * other instance can be made.
 */
package com.fz.module.lightlesson.common.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Singleton implementation of the {@link BaseSchedulerProvider}.
 */
public class SchedulerProvider implements BaseSchedulerProvider {

    private static SchedulerProvider INSTANCE;

    private SchedulerProvider() {
    }

    public static synchronized SchedulerProvider getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SchedulerProvider();
        }
        return INSTANCE;
    }

    @Override public Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    @Override public Scheduler io() {
        return Schedulers.io();
    }

    @Override public Scheduler computation() {
        return Schedulers.computation();
    }
}
