package com.fz.module.dub.common.schedulers;

import io.reactivex.Scheduler;

/**
 * Callers get their schedulers from a provider, so one place decides which threads the module's
 * work runs on.
 */
public interface BaseSchedulerProvider {

    Scheduler ui();

    Scheduler io();

    Scheduler computation();
}
