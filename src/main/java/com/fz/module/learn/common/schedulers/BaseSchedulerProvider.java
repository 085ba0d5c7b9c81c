/*
 * Abstracts the main-thread and I/O schedulers so callers can swap in others.
 */
package com.fz.module.learn.common.schedulers;

import io.reactivex.Scheduler;

public interface BaseSchedulerProvider {
    Scheduler getMainThreadScheduler();

    Scheduler getIoScheduler();
}
