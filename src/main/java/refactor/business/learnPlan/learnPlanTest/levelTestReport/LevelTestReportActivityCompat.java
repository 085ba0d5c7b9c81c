/*
 * Receives a routed launch, lets the router fill the level field, then starts
 * LevelTestReportActivity with that level and finishes itself, so it never shows a screen of its
 * own.
 */
package refactor.business.learnPlan.learnPlanTest.levelTestReport;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.service.router.Router;

import refactor.common.base.FZBaseActivity;

public class LevelTestReportActivityCompat extends FZBaseActivity {
    @Autowired
    int level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before level is read; otherwise level is still 0.
        Router.getInstance().inject(this);
        startActivity(LevelTestReportActivity.createLevelIntent(this, level));
        finish();
    }
}
