/*
 * Hands out the wordbook module's shared data objects: a repository built from the remote and
 * local data sources, each taken from its class's getInstance, and the scheduler provider, also
 * from getInstance.
 */
package com.fz.module.wordbook;

import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.common.schedulers.SchedulerProvider;
import com.fz.module.wordbook.data.source.WordBookRepository;
import com.fz.module.wordbook.data.source.local.WordBookLocalDataSource;
import com.fz.module.wordbook.data.source.remote.WordBookRemoteDataSource;

public class DataInjection {

    public static WordBookRepository provideWordBookRepository() {
        return WordBookRepository.getInstance(WordBookRemoteDataSource.getInstance(),
                WordBookLocalDataSource.getInstance());
    }

    public static BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }

}
