/*
 * Supplies the module's shared data repository, built from the remote and local data sources, and
 * its scheduler provider, each obtained through its class's getInstance method rather than
 * constructed here.
 */
package com.fz.module.syncpractice;

import com.fz.module.syncpractice.common.schedulers.BaseSchedulerProvider;
import com.fz.module.syncpractice.common.schedulers.SchedulerProvider;
import com.fz.module.syncpractice.data.source.SyncPracticeRepository;
import com.fz.module.syncpractice.data.source.local.SyncPracticeLocalDataSource;
import com.fz.module.syncpractice.data.source.remote.SyncPracticeRemoteDataSource;

public class DataInjection {

    public static SyncPracticeRepository getRepository() {
        return SyncPracticeRepository.getInstance(SyncPracticeRemoteDataSource.getInstance(), SyncPracticeLocalDataSource.getInstance());
    }

    public static BaseSchedulerProvider getSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
