/*
 * Trampoline route: it takes fmCourseId from the router-injected intent extra, starts the detail
 * activity for that course through FZIntentCreator, and finishes at once.
 */
package refactor.business.learn.activity;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.router.Router;

import refactor.business.FZIntentCreator;
import refactor.common.base.FZBaseActivity;

@Route(path = "/learnCompat/fmCourseDetail")
public class FZFmCourseDetailActivityCompat extends FZBaseActivity {
    @Autowired
    String fmCourseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the next line, which reads fmCourseId.
        Router.getInstance().inject(this);
        startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(this,fmCourseId));
        finish();
    }
}
