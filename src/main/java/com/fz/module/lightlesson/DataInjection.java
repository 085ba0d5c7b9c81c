package com.fz.module.lightlesson;

import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.common.schedulers.SchedulerProvider;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.data.source.local.LightLessonLocalDataSource;
import com.fz.module.lightlesson.data.source.remote.LightLessonRemoteDataSource;

/**
 * Hands out the module's repository (remote and local sources) and scheduler provider singletons.
 */
public class DataInjection {

    public static LightLessonRepository provideRepository() {
        return LightLessonRepository.getInstance(LightLessonRemoteDataSource.getInstance(),
                LightLessonLocalDataSource.getInstance());
    }

    public static BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
