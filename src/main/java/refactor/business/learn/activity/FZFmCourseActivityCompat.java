/*
 * Registered under the route /learnCompat/moreExplainCourse. It starts FZFmCourseActivity with
 * course type 2 and the title "听力", then finishes itself straight away.
 */
package refactor.business.learn.activity;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Route;

import refactor.business.FZIntentCreator;
import refactor.common.base.FZBaseActivity;

/**
 * 打开听力课程列表后关闭自身
 */
@Route(path = "/learnCompat/moreExplainCourse")
public class FZFmCourseActivityCompat  extends FZBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(AptIntent.create(FZIntentCreator.class).fmCourseActivity(this, 2, "听力"));
        activity.finish();
    }

}
