/*
 * Hands out the dub module's shared repository and scheduler provider, so callers get them without
 * building data sources. provideDubRepository passes the remote and local data-source singletons
 * to DubRepository.getInstance.
 */
package com.fz.module.dub;

import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.common.schedulers.SchedulerProvider;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.data.source.local.DubLocalDataSource;
import com.fz.module.dub.data.source.remote.DubRemoteDataSource;

public class DataInjection {

    public static DubRepository provideDubRepository() {
        return DubRepository.getInstance(DubRemoteDataSource.getInstance(),
                DubLocalDataSource.getInstance());
    }

    public static BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
