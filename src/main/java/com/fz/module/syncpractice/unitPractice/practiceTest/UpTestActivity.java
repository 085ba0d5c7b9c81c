/*
 * Opens at /syncPractice/upTest as the shared Weex practice screen. It uses the
 * overcome-difficulties title, reports 7 as question count (sent as exerciseType) and 1 as the
 * fallback practice type.
 */
package com.fz.module.syncpractice.unitPractice.practiceTest;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.syncpractice.R;

@Route(path = "/syncPractice/upTest", extras = 1)
public class UpTestActivity extends PracticeTestActivity {
    @Override
    protected String getExerciseTitle() {
        return getString(R.string.module_sync_practice_overcome_difficulties_title);
    }

    @Override
    protected int getQuestionCount() {
        return 7;
    }

    @Override
    protected int getPracticeType() {
        return 1;
    }

    @Override
    protected String getPageName() {
        return "UpTestActivity";
    }
}
