/*
 * Supplies the real RxJava schedulers through one shared instance: the Android main thread for UI
 * work, plus the IO pool and the computation pool.
 */
package com.fz.module.syncpractice.common.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProvider implements BaseSchedulerProvider {
    private static SchedulerProvider instance;
    private SchedulerProvider(){}
    /**
     * Lazy creation is synchronized, so concurrent first calls still get the same single instance.
     */
    public synchronized static SchedulerProvider getInstance(){
        if(instance == null){
            instance = new SchedulerProvider();
        }
        return instance;
    }

    @Override
    public Scheduler ui() {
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
