/*
 * Opens evaluation screens through ARouter route paths. openDoEvaluation sends the level as its
 * enum name, so a null level throws NullPointerException before any navigation happens.
 */
package com.fz.module.evaluation;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.evaluation.service.EvaluationLevel;

public class EvaluationRouter {

    public static void openSingleEvaluation(){
        ARouter.getInstance().build("/evaluation/singleEvaluation").navigation();
    }

    public static void openDoEvaluation(boolean isContinue, EvaluationLevel level, String from) {
        ARouter.getInstance().build("/evaluation/doEvaluation")
                .withBoolean("isContinue", isContinue)
                .withString("evaluationLevel", level.name())
                .withString("from", from)
                .navigation();
    }
}
