/*
 * Singleton supplying RxAndroid's main-thread scheduler and RxJava's I/O scheduler for the learn
 * module's async work.
 */
package com.fz.module.learn.common.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProvider implements BaseSchedulerProvider{
    private static SchedulerProvider instance;

    private SchedulerProvider(){}

    /**
     * Synchronizing the whole method makes concurrent first calls share one instance.
     */
    public synchronized static SchedulerProvider getInstance(){
        if (instance == null){
            instance = new SchedulerProvider();
        }
        return instance;
    }

    @Override
    public Scheduler getMainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler getIoScheduler() {
        return Schedulers.io();
    }
}
