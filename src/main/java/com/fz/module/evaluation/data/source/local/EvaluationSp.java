/*
 * Keeps per-user evaluation progress in the "module_evaluation" SharedPreferences file: current
 * level and part, question index, warm-up and start flags, and hearing and word scores. Every key
 * is a fixed prefix joined to the user id, so different users on one device keep separate values.
 * getInstance tries to open the preferences through the dependence found by router path; if none
 * is found, initPrefs must be called before any getter or setter, since they all read prefs
 * directly.
 */
package com.fz.module.evaluation.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.fz.module.evaluation.EvaluationDependence;
import com.fz.module.evaluation.evaluationTime.EvaluationPart;
import com.fz.module.evaluation.service.EvaluationLevel;
import com.fz.module.service.router.Router;

public class EvaluationSp {
    private static EvaluationSp instance;

    private SharedPreferences prefs;

    private EvaluationSp() {
    }

    public static EvaluationSp getInstance() {
        if (instance == null) {
            instance = new EvaluationSp();
            EvaluationDependence dependence = (EvaluationDependence) Router.getInstance().navigateByPath("/dependenceEvaluation/evaluation");
            if (dependence != null) {
                instance.initPrefs(dependence.getApplication().getApplicationContext());
            }
        }
        return instance;
    }

    /**
     * Example: prefix "word_score" and uid "u1" give the key "word_score_u1".
     */
    private String buildKey(String prefix, String uid){
        return prefix + "_" + uid;
    }

    public EvaluationLevel getEvaluationLevel(String uid) {
        // Levels and parts are stored by enum ordinal, so reordering or inserting constants in
        // EvaluationLevel or EvaluationPart changes what saved values map to; an unsaved level
        // reads as PRE_A1.
        return EvaluationLevel.values()[prefs.getInt(buildKey("evaluation_level", uid), EvaluationLevel.PRE_A1.ordinal())];
    }

    public EvaluationPart getEvaluationPart(String uid) {
        return EvaluationPart.values()[prefs.getInt(buildKey("evaluation_part", uid), EvaluationPart.PART_WORD.ordinal())];
    }

    public int getQuestionIndex(String uid) {
        // Defaults to -1 rather than 0, so a user with nothing saved is distinct from one saved at
        // index 0.
        return prefs.getInt(buildKey("evaluation_question_index", uid), -1);
    }

    public int getHearingScore(String uid) {
        return prefs.getInt(buildKey("hearing_score", uid), 0);
    }

    public int getWordScore(String uid) {
        return prefs.getInt(buildKey("word_score", uid), 0);
    }

    public void initPrefs(Context context) {
        prefs = context.getSharedPreferences("module_evaluation", Context.MODE_PRIVATE);
    }

    public boolean isCompleteWarmUp(String uid) {
        return prefs.getBoolean(buildKey("is_complete_warm_up", uid), false);
    }

    public boolean isStartEvaluation(String uid) {
        return prefs.getBoolean(buildKey("is_start_evaluation", uid), false);
    }

    public void setEvaluationLevel(String uid, EvaluationLevel evaluationLevel) {
        // apply updates the in-memory value at once and persists it to disk in the background.
        prefs.edit().putInt(buildKey("evaluation_level", uid), evaluationLevel.ordinal()).apply();
    }

    public void setEvaluationPart(String uid, EvaluationPart evaluationPart) {
        prefs.edit().putInt(buildKey("evaluation_part", uid), evaluationPart.ordinal()).apply();
    }

    public void setQuestionIndex(String uid, int questionIndex) {
        prefs.edit().putInt(buildKey("evaluation_question_index", uid), questionIndex).apply();
    }

    public void setHearingScore(String uid, int score) {
        prefs.edit().putInt(buildKey("hearing_score", uid), score).apply();
    }

    public void setCompleteWarmUp(String uid, boolean completeWarmUp) {
        prefs.edit().putBoolean(buildKey("is_complete_warm_up", uid), completeWarmUp).apply();
    }

    public void setStartEvaluation(String uid, boolean startEvaluation) {
        prefs.edit().putBoolean(buildKey("is_start_evaluation", uid), startEvaluation).apply();
    }

    public void setWordScore(String uid, int score) {
        prefs.edit().putInt(buildKey("word_score", uid), score).apply();
    }
}
