package refactor.dependence;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.module.customlearn.CustomLearnDependence;
import com.fz.module.customlearn.intensifyreview.IntensifyWordItem;

import java.util.ArrayList;

import refactor.common.login.FZLoginManager;
import refactor.common.utils.GradeEngineHelper;

/**
 * What the custom-learn module asks of the app: a scoring engine, the review practice and who may
 * use it.
 */
@Route(path = "/dependenceCustomLearn/customLearn")
public class CustomLearnDependenceImpl implements CustomLearnDependence {

    private Context appContext;

    @Override
    public void init(Context context) {
        appContext = context;
    }

    @Override
    public GradeEngine getGradeEngine() {
        return GradeEngineHelper.create(appContext);
    }

    /** Opens the practice of the route in review mode over the words given. */
    @Override
    public void startIntensifyReview(Activity activity, int style, String routeId, ArrayList<IntensifyWordItem> wordList) {
        ARouter.getInstance().build("/customLearn/practice")
                .withString("routeId", routeId)
                .withBoolean("isReview", true)
                .withBoolean("isDirectReview", true)
                .withInt("reviewCount", wordList == null ? 0 : wordList.size())
                .navigation(activity);
    }

    /** Review (scored follow-up) is for VIP members. */
    @Override
    public boolean isReviewAvailable() {
        return FZLoginManager.getInstance().getUser().isVip();
    }
}
