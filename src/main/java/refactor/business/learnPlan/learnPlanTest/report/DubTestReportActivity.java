/*
 * Hosts DubTestReportFragment with the toolbar hidden and an immersive, tinted status bar, and
 * attaches a DubTestReportPresenter built from the intent's test result. The presenter receives
 * testResult as it stands after super.onCreate, which stays null unless initViews has already
 * bound the intent extras by then.
 */
package refactor.business.learnPlan.learnPlanTest.report;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import refactor.business.learn.model.FZLearnModel;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestResult;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;

public class DubTestReportActivity extends FZBaseFragmentActivity<DubTestReportFragment> {

	DubTestResult testResult;

	@Override
	protected DubTestReportFragment createFragment() {
		return new DubTestReportFragment();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideToolbar();
		FZSystemBarHelper.immersiveStatusBar(this, 1.0f);
		FZSystemBarHelper.tintStatusBar(this, 0, 0.0f);
		setStatusBarDark(false);
		new DubTestReportPresenter(fragment, new FZLearnModel(), testResult);
	}

	@Override
	protected void initViews() {
		super.initViews();
		AptIntent.bind(this);
	}

}
