/*
 * Starts the level evaluation through the evaluation service found by route path, and does nothing
 * if no service is found. When evaluation is open and a recording is in progress, it opens the
 * continue-or-restart dialog activity instead. In every other case it reports a fresh start
 * (false) to the service. startEvaluation derives the level from the stored evaluate level, while
 * startEvaluationAtLevel uses the level it is given; in both, an IndexOutOfBoundsException is
 * logged and answered with PRE_A1.
 */
package refactor.business;

import com.fz.lib.logger.FZLogger;
import com.fz.module.evaluation.service.EvaluationLevel;
import com.fz.module.evaluation.service.EvaluationService;
import com.fz.module.service.router.Router;

import refactor.AppRouter;

public class EvaluationHelp {
    public static void startEvaluation(String from) {
        EvaluationService service = (EvaluationService) Router.getInstance().navigateByPath("/serviceEvaluation/evaluation");
        if (service != null) {
            try {
                if (service.isEvaluationOpen()) {
                    if (service.isRecording()) {
                        AppRouter.openEvaluationDialog(from);
                    } else {
                        int index = FZPreferenceHelper.getInstance().getEvaluateLevel();
                        // Only the upper end is capped: a stored -1 makes values()[-1] throw
                        // ArrayIndexOutOfBoundsException, a subclass caught below, so the service
                        // then receives PRE_A1.
                        index = Math.min(index, EvaluationLevel.values().length - 1);
                        service.onEvaluationResult(false, EvaluationLevel.values()[index], from);
                    }
                } else {
                    int index = FZPreferenceHelper.getInstance().getEvaluateLevel();
                    index = Math.min(index, EvaluationLevel.values().length - 1);
                    service.onEvaluationResult(false, EvaluationLevel.values()[index], from);
                }
            } catch (IndexOutOfBoundsException e) {
                FZLogger.log(FZLogger.createTag("EvaluationHelp"), e.getMessage());
                service.onEvaluationResult(false, EvaluationLevel.PRE_A1, from);
            }
        }
    }

    public static void startEvaluationAtLevel(EvaluationLevel level, String from) {
        EvaluationService service = (EvaluationService) Router.getInstance().navigateByPath("/serviceEvaluation/evaluation");
        if (service != null) {
            try {
                if (service.isEvaluationOpen()) {
                    if (service.isRecording()) {
                        AppRouter.openEvaluationDialog(from);
                    } else {
                        service.onEvaluationResult(false, level, from);
                    }
                } else {
                    service.onEvaluationResult(false, level, from);
                }
            } catch (IndexOutOfBoundsException e) {
                FZLogger.log(FZLogger.createTag("EvaluationHelp"), e.getMessage());
                service.onEvaluationResult(false, EvaluationLevel.PRE_A1, from);
            }
        }
    }
}
