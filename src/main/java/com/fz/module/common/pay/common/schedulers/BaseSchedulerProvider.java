package com.fz.module.common.pay.common.schedulers;

import io.reactivex.Scheduler;

/**
 * The schedulers the pay presenter runs its requests on (io) and handles their results on (ui).
 */
public interface BaseSchedulerProvider {
    Scheduler io();

    Scheduler ui();
}
