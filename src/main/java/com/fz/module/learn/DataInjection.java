/*
 * Static factory that hands out the learn module's shared repository and scheduler provider, so
 * callers never wire the data sources themselves.
 */
package com.fz.module.learn;

import com.fz.module.learn.common.schedulers.BaseSchedulerProvider;
import com.fz.module.learn.common.schedulers.SchedulerProvider;
import com.fz.module.learn.data.source.LearnRepository;
import com.fz.module.learn.data.source.local.LearnLocalDataSource;
import com.fz.module.learn.data.source.remote.LearnRemoteDataSource;

public class DataInjection {
    public static LearnRepository provideLearnRepository() {
        // The repository is built from the remote and local source singletons, so every caller
        // shares the same source objects.
        return LearnRepository.getInstance(LearnRemoteDataSource.getInstance(), LearnLocalDataSource.getInstance());
    }

    public static BaseSchedulerProvider provideSchedulerProvider(){
        return SchedulerProvider.getInstance();
    }
}
