/*
 * Shows the level test report screen. The two static factories build intents that carry a level,
 * and one of them also carries a from-test flag. onCreate hides the toolbar, makes the status bar
 * transparent and immersive, reads both extras back and builds a LevelTestReportPresenter for the
 * fragment that createFragment supplies.
 */
package refactor.business.learnPlan.learnPlanTest.levelTestReport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import refactor.business.learn.model.FZLearnModel;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;

public class LevelTestReportActivity extends FZBaseFragmentActivity<LevelTestReportFragment> {

    @Override
    protected LevelTestReportFragment createFragment() {
        return new LevelTestReportFragment();
    }

    /**
     * The flag goes under "is_from_test" and the level under "level"; onCreate reads both keys
     * back.
     */
    public static Intent createLevelIntentFromTest(Context context, boolean isFromTest, int level) {
        Intent intent = new Intent(context, LevelTestReportActivity.class);
        intent.putExtra("is_from_test", isFromTest);
        intent.putExtra("level", level);
        return intent;
    }

    /**
     * No flag is written, so onCreate reads isFromTest as false.
     */
    public static Intent createLevelIntent(Context context, int level) {
        Intent intent = new Intent(context, LevelTestReportActivity.class);
        intent.putExtra("level", level);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        FZSystemBarHelper.immersiveStatusBar(this, 1.0F);
        FZSystemBarHelper.tintStatusBar(this, Color.TRANSPARENT, 0.0F);
        setStatusBarDark(false);
        boolean isFromTest = getIntent().getBooleanExtra("is_from_test", false);
        // A missing level extra becomes 1.
        int level = getIntent().getIntExtra("level", 1);
        // The presenter is not kept in a field; it gets the fragment, a new model and both extras.
        new LevelTestReportPresenter(fragment, new FZLearnModel(), isFromTest, level);
    }
}
