package com.fz.module.common.schedulers;

import io.reactivex.Scheduler;

/**
 * The schedulers a presenter or view model runs its work on; tests give immediate ones.
 */
public interface BaseSchedulerProvider {
    Scheduler mainThread();

    Scheduler io();

    Scheduler computation();

    /** The main thread, under the name most callers use. */
    default Scheduler ui() {
        return mainThread();
    }
}
