package refactor.common.utils;

import android.content.Context;

import com.fz.lib.lib_grade.GradeConfig;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeEngineFactory;

import refactor.business.FZPreferenceHelper;
import refactor.common.login.FZLoginManager;

/**
 * Builds a scoring engine of a given type and initialises it for the current user.
 */
public class GradeEngineHelper {

    public static GradeEngine createGradeEngine(Context context, int gradeType) {
        GradeEngine engine = GradeEngineFactory.createGradeEngine(gradeType);
        GradeConfig config = new GradeConfig();
        config.userId = FZLoginManager.getInstance().getUser().getStringUid();
        engine.init(context.getApplicationContext(), config);
        return engine;
    }

    /**
     * An engine of the type the user's settings select.
     */
    public static GradeEngine createDefaultGradeEngine(Context context) {
        return createGradeEngine(context, FZPreferenceHelper.getInstance().getDubGradeType());
    }

    public static GradeEngine create(Context context) {
        return createDefaultGradeEngine(context);
    }
}
