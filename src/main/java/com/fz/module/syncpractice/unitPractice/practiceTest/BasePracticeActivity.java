/*
 * Opens at /syncPractice/basePractice as the shared Weex practice screen. It uses the do-exercises
 * title, reports 3 as question count (sent as exerciseType) and 1 as the fallback practice type.
 */
package com.fz.module.syncpractice.unitPractice.practiceTest;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.syncpractice.R;

@Route(path = "/syncPractice/basePractice", extras = 1)
public class BasePracticeActivity extends PracticeTestActivity {
    @Override
    protected String getExerciseTitle() {
        return getString(R.string.module_sync_practice_do_exercises_title);
    }

    @Override
    protected int getQuestionCount() {
        return 3;
    }

    @Override
    protected int getPracticeType() {
        return 1;
    }

    @Override
    protected String getPageName() {
        return "BasePracticeActivity";
    }
}
