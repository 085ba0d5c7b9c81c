/*
 * Routed evaluation service. init stores the context, has the router fill mUserService, and toasts
 * any dependent services it cannot find. It then prepares the preferences and builds the Room
 * database, whose question DAO goes to the local data source singleton. isEvaluationOpen and
 * isRecording read the stored context and mUserService, so they rely on init having run first.
 * onEvaluationResult hands the result to EvaluationRouter.
 */
package com.fz.module.evaluation;

import android.content.Context;
import android.widget.Toast;

import androidx.room.Room;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.evaluation.data.source.local.EvaluationLocalDataSource;
import com.fz.module.evaluation.data.source.local.EvaluationSp;
import com.fz.module.evaluation.data.source.local.db.AppDatabase;
import com.fz.module.evaluation.service.EvaluationLevel;
import com.fz.module.evaluation.service.EvaluationService;
import com.fz.module.evaluation.utils.EvaluationUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;

@Route(path = "/serviceEvaluation/evaluation")
public class EvaluationServiceImpl implements EvaluationService{

    private Context context;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    /**
     * Shows a toast listing the routed services this module depends on that are not available.
     */
    private void reportMissingServices(Context context) {
        // Each missing path is added with a trailing "+", so two missing services give "a+b+". An
        // empty builder means nothing is missing, and no toast is shown.
        StringBuilder sb = new StringBuilder();
        if (null == mUserService) {
            sb.append("/serviceUser/user").append("+");
        }
        if (null == Router.getInstance().navigateByPath("/serviceNet/net")) {
            sb.append("/serviceNet/net").append("+");
        }
        if (null == Router.getInstance().navigateByPath("/serviceTrack/track")) {
            sb.append("/serviceTrack/track").append("+");
        }
        if (null == Router.getInstance().navigateByPath("/serviceHttpCache/httpCache")) {
            sb.append("/serviceHttpCache/httpCache").append("+");
        }
        if (null == Router.getInstance().navigateByPath("/serviceConstants/constants")) {
            sb.append("/serviceConstants/constants").append("+");
        }
        if (null == Router.getInstance().navigateByPath("/dependenceEvaluation/evaluation")) {
            sb.append("/dependenceEvaluation/evaluation").append("+");
        }
        if (sb.length() > 0) {
            Toast.makeText(context, "未实现服务：" + sb.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean isEvaluationOpen() {
        // Open only when the data file and the rule file for the current uid both exist under the
        // root dir. The && skips the rule check when the data file is absent.
        return FZUtils.isFileExists(EvaluationConfig.buildDataKey(EvaluationUtils.getRootDir(context), mUserService.getUid())) &&
                FZUtils.isFileExists(EvaluationConfig.buildRuleKey(EvaluationUtils.getRootDir(context), mUserService.getUid()));
    }

    @Override
    public boolean isRecording() {
        // Reads the per-uid started flag from EvaluationSp, which needs initPrefs from init.
        return EvaluationSp.getInstance().isStartEvaluation(mUserService.getUid());
    }

    @Override
    public void init(Context context) {
        FZLogger.i("--------- EvaluationServiceImpl init ---------");
        this.context = context;
        // Injection must come before reportMissingServices, because that check reads mUserService.
        Router.getInstance().inject(this);
        reportMissingServices(context);
        EvaluationSp.getInstance().initPrefs(context);
        // allowMainThreadQueries lets the DAO run on the UI thread. Each init call builds a new
        // database instance and replaces the DAO held by the local source.
        AppDatabase db = Room.databaseBuilder(context,
                AppDatabase.class, "Evaluation.db")
                .allowMainThreadQueries()
                .build();
        EvaluationLocalDataSource.getInstance().setQuestionDao(db.getEvaluationQuestionDao());
    }

    @Override
    public void onEvaluationResult(boolean success, EvaluationLevel level, String url) {
        EvaluationRouter.openDoEvaluation(success, level, url);
    }
}
