/*
 * Hosts the dub test report fragment for the route shown, full screen with no toolbar and an
 * immersive status bar. It pairs the fragment with the presenter that loads the latest report from
 * the server rather than a result held locally.
 */
package refactor.business.learnPlan.learnPlanTest.report;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import refactor.business.learn.model.FZLearnModel;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;

@Route(path = "/learnCompat/customLearnPlanReport")
public class DubTestReportRemoteActivity extends FZBaseFragmentActivity<DubTestReportFragment> {

    @Override
    protected DubTestReportFragment createFragment() {
        return new DubTestReportFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        FZSystemBarHelper.immersiveStatusBar(this, 1.0F);
        FZSystemBarHelper.tintStatusBar(this, 0, 0.0F);
        setStatusBarDark(false);
        new DubTestReportRemotePresenter(fragment, new FZLearnModel());
    }
}
