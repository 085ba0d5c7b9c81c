/*
 * Provides the data repository, built from the remote and local data sources, and the scheduler
 * provider through their getInstance methods.
 */
package com.fz.module.customlearn;

import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.common.schedulers.SchedulerProvider;
import com.fz.module.customlearn.data.source.CustomLearnRepository;
import com.fz.module.customlearn.data.source.local.CustomLearnLocalDataSource;
import com.fz.module.customlearn.data.source.remote.CustomLearnRemoteDataSource;

public class DataInjection {

    /**
     * Remote comes first and local second, the argument order CustomLearnRepository.getInstance
     * takes them in.
     */
    public static CustomLearnRepository provideRepository() {
        return CustomLearnRepository.getInstance(CustomLearnRemoteDataSource.getInstance(),
                CustomLearnLocalDataSource.getInstance());
    }

    public static BaseSchedulerProvider getSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
