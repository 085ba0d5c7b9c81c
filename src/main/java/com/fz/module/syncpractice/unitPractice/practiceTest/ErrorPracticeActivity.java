/*
 * Opens at /syncPractice/errorPractice as the shared Weex practice screen. It uses the
 * error-review title, reports -1 as question count, sent as exerciseType=-1, and 0 as the fallback
 * practice type.
 */
package com.fz.module.syncpractice.unitPractice.practiceTest;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.syncpractice.R;

@Route(path = "/syncPractice/errorPractice", extras = 1)
public class ErrorPracticeActivity extends PracticeTestActivity {
    @Override
    protected String getExerciseTitle() {
        return getString(R.string.module_sync_practice_error_review);
    }

    @Override
    protected int getQuestionCount() {
        return -1;
    }

    @Override
    protected int getPracticeType() {
        return 0;
    }

    @Override
    protected String getPageName() {
        return "ErrorPracticeActivity";
    }
}
