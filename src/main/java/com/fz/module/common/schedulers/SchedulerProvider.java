/*
 * Supplies RxJava schedulers from one lazily created instance: the Android main thread for UI
 * work, the shared I/O pool and the computation pool.
 */
package com.fz.module.common.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProvider implements BaseSchedulerProvider {
    private static SchedulerProvider INSTANCE;


    /**
     * Synchronized so that concurrent first calls create only one instance; the private
     * constructor stops other classes from creating more.
     */
    public static synchronized SchedulerProvider getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SchedulerProvider();
        }
        return INSTANCE;
    }

    private SchedulerProvider() {
    }

    @Override
    public Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }
}
