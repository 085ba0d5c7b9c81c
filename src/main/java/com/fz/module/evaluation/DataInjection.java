/*
 * Single static place to obtain the evaluation module's repository, built from the remote and
 * local data-source singletons, and the shared scheduler provider.
 */
package com.fz.module.evaluation;

import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.common.schedulers.SchedulerProvider;
import com.fz.module.evaluation.data.source.EvaluationRepository;
import com.fz.module.evaluation.data.source.local.EvaluationLocalDataSource;
import com.fz.module.evaluation.data.source.remote.EvaluationRemoteDataSource;

public class DataInjection {

    public static EvaluationRepository getEvaluationRepository() {
        // Each call fetches the remote and local singletons and hands them to
        // EvaluationRepository.getInstance.
        return EvaluationRepository.getInstance(EvaluationRemoteDataSource.getInstance(),
                EvaluationLocalDataSource.getInstance());

    }

    public static BaseSchedulerProvider getSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
