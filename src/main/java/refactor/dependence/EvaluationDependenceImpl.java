/*
 * Supplies the evaluation module with app-side services: the application object, a grade engine
 * built from the saved dub grade type, and a way to store the chosen level and tell the home page
 * to refresh. init must run before getGradeEngine, which reads the stored context.
 */
package refactor.dependence;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.module.evaluation.EvaluationDependence;
import com.fz.module.evaluation.service.EvaluationLevel;
import com.prilavex.peiyin.IShowDubbingApplication;

import org.greenrobot.eventbus.EventBus;

import refactor.AppRouter;
import refactor.business.FZPreferenceHelper;
import refactor.business.main.home.homepage.event.FZHomeLevelRefreshEvent;
import refactor.common.utils.GradeEngineHelper;

@Route(path = "/dependenceEvaluation/evaluation")
public class EvaluationDependenceImpl implements EvaluationDependence {

    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public Application getApplication() {
        return IShowDubbingApplication.getInstance();
    }

    @Override
    public void saveEvaluationLevel(EvaluationLevel level) {
        // The enum ordinal is stored as both the evaluated level and the user-selected level, and
        // is also posted in the refresh event. Reordering the EvaluationLevel constants would
        // change what these saved numbers mean.
        FZPreferenceHelper.getInstance().setEvaluateLevel(level.ordinal());
        FZPreferenceHelper.getInstance().setUserSelectEvaluation(level.ordinal());
        EventBus.getDefault().post(new FZHomeLevelRefreshEvent(level.ordinal()));
    }

    @Override
    public void exitEvaluation() {
        AppRouter.exitEvaluation();
    }

    @Override
    public GradeEngine getGradeEngine() {
        return GradeEngineHelper.createGradeEngine(mContext,
            FZPreferenceHelper.getInstance().getDubGradeType());
    }
}
