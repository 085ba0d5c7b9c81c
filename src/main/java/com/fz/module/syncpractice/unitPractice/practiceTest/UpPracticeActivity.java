/*
 * Opens at /syncPractice/upPractice as the shared Weex practice screen. It uses the good-student
 * title, reports 4 as question count (sent as exerciseType) and 1 as the fallback practice type.
 */
package com.fz.module.syncpractice.unitPractice.practiceTest;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.syncpractice.R;

@Route(path = "/syncPractice/upPractice", extras = 1)
public class UpPracticeActivity extends PracticeTestActivity {
    @Override
    protected String getExerciseTitle() {
        return getString(R.string.module_sync_practice_good_student);
    }

    @Override
    protected int getQuestionCount() {
        return 4;
    }

    @Override
    protected int getPracticeType() {
        return 1;
    }

    @Override
    protected String getPageName() {
        return "UpPracticeActivity";
    }
}
