/*
 * Forwards the "/learnCompat/tvCourseDetail" route to FZTVDetailActivity. It injects tvCourseId
 * from the intent, starts the detail screen with that course id and then finishes itself at once.
 */
package refactor.business.recordCourse.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.router.Router;

import refactor.common.base.FZBaseActivity;

/**
 * 兼容层
 */
@Route(path = "/learnCompat/tvCourseDetail")
public class FZTVDetailActivityCompat extends FZBaseActivity {

    @Autowired String tvCourseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the intent is built, or tvCourseId would still be null.
        Router.getInstance().inject(this);
        startActivity(FZTVDetailActivity.newCourseIntent(this, tvCourseId));
        finish();
    }
}
