/*
 * Hosts the light lesson purchase fragment and fills its fields from the launching intent through
 * the router's generated injector. The course ID, surplus lesson count and renew flag go into the
 * fragment, and a presenter is wired to that fragment with the course ID and both source strings.
 * buildJump is a launch helper that sets only the course ID and source extras.
 */
package com.fz.module.lightlesson.introduce;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.service.router.Router;
import com.fz.module.service.utils.OriginJump;

/**
 * 购买页面
 */
@Route(path = "/lightLesson/lessonIntroduce")
public class LightLessonIntroduceActivity extends SingleFragmentActivity<LightLessonIntroduceFragment> {

    /**
     * Puts the course ID under lessonCourseId and the source under from, the same keys the
     * generated injector reads back.
     */
    public static OriginJump buildJump(Context context, String courseId, String from){
        return new OriginJump(context, LightLessonIntroduceActivity.class)
                .put("lessonCourseId", courseId)
                .put("from", from);
    }

    @Autowired
    String lessonCourseId;

    @Autowired
    String isRenewCome = "0";

    @Autowired
    int surplus_lessons = 0;

    @Autowired
    String from;

    @Override
    protected LightLessonIntroduceFragment createFragment() {
        return LightLessonIntroduceFragment.newInstance(lessonCourseId, surplus_lessons, isRenewCome);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the hosted fragment as well, so results for activities it
        // started reach it.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0.0F);
        // The presenter hands itself to the fragment in its constructor, so no reference is kept
        // here; isRenewCome fills the presenter's from parameter and this activity's from fills
        // its pageFrom.
        new LightLessonIntroducePresenter(fragment, DataInjection.provideRepository(), DataInjection.provideSchedulerProvider(), lessonCourseId, isRenewCome, from);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        // Runs the generated injector, which copies the four autowired fields from the intent
        // extras.
        Router.getInstance().inject(this);
    }
}
