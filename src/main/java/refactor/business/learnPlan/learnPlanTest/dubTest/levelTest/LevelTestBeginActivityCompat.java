/*
 * Routing entry point: it injects the level field, opens LevelTestBeginActivity with that level
 * and closes itself, so only the begin screen stays on the stack.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest.levelTest;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.service.router.Router;

import refactor.common.base.FZBaseActivity;

public class LevelTestBeginActivityCompat extends FZBaseActivity {
    @Autowired
    int level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        startActivity(LevelTestBeginActivity.newIntent(this, level));
        finish();
    }
}
