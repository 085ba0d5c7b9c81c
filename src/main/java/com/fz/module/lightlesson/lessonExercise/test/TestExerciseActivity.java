/*
 * Hosts TestExerciseFragment, sets the display density and a white immersive status bar, and wires
 * a TestExercisePresenter to the fragment with fixed ids. Sounds are loaded on the SoundHelper
 * singleton in onCreate and released in onDestroy.
 */
package com.fz.module.lightlesson.lessonExercise.test;

import android.graphics.Color;
import android.os.Bundle;

import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.lightlesson.utils.SoundHelper;

public class TestExerciseActivity extends SingleFragmentActivity<TestExerciseFragment> {

    @Override
    protected TestExerciseFragment createFragment() {
        return new TestExerciseFragment();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only closes the screen if the fragment does so.
        fragment.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LightLessonUtils.resetDisplayDensity(this);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0.0f);

        SoundHelper.getInstance().loadSounds(this);

        // The arguments follow the constructor: unit, lesson and curriculum ids, then true to
        // write logs to file.
        new TestExercisePresenter(fragment, DataInjection.provideRepository(),
                DataInjection.provideSchedulerProvider()
                , "20"
                , "81"
                , "1"
                , true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SoundHelper.getInstance().release();
    }
}
