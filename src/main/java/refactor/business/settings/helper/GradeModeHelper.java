package refactor.business.settings.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.fz.module.common.CommonData;

import refactor.business.data.javaenum.GradeMode;

/**
 * The oral-English scoring mode chosen in settings or on the dubbing page ({@link GradeMode}): child (1), standard (0)
 * or scoring off (-1, the default).
 */
public class GradeModeHelper {

    private static final String PREFS = "grade_mode";
    private static final String KEY_GRADE_MODE = "key_grade_mode";

    private static SharedPreferences prefs() {
        return CommonData.application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @GradeMode
    public static int getGradeMode() {
        return prefs().getInt(KEY_GRADE_MODE, GradeMode.CLOSE);
    }

    public static void setGradeMode(@GradeMode int gradeMode) {
        prefs().edit().putInt(KEY_GRADE_MODE, gradeMode).apply();
    }

    /**
     * Child mode scores by level: a score counts as the top of the 20-point level it reaches (45 becomes 60, 100 stays
     * 100, 0 stays 0).
     */
    public static int toLevelScore(int score) {
        if (score <= 0) {
            return 0;
        }
        return Math.min(100, (score + 19) / 20 * 20);
    }
}
