package com.fz.module.dub.common.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Allow providing different types of {@link Scheduler}s.
 * <p>
 * <ul>
 * <li>{@link SchedulerProvider#ui()}: a scheduler that runs on the UI thread - Android main
 * thread.</li>
 * </ul>
 */
public class SchedulerProvider implements BaseSchedulerProvider {
    private static SchedulerProvider instance;

    private SchedulerProvider() {
        // Prevent instantiation
    }

    public synchronized static SchedulerProvider getInstance() {
        if (instance == null) {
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
