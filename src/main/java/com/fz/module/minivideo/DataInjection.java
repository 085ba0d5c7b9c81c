/*
 * Static factory that assembles the mini video data layer: a repository built from the remote and
 * local data source singletons, and the scheduler provider singleton.
 */
package com.fz.module.minivideo;

import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.common.schedulers.SchedulerProvider;
import com.fz.module.minivideo.data.source.MiniVideoRepository;
import com.fz.module.minivideo.data.source.local.MiniVideoLocalDataSource;
import com.fz.module.minivideo.data.source.remote.MiniVideoRemoteDataSource;

public class DataInjection {

    public static MiniVideoRepository provideMiniVideoRepository() {
        return MiniVideoRepository.getInstance(MiniVideoRemoteDataSource.getInstance(),
                MiniVideoLocalDataSource.getInstance());
    }

    public static BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
