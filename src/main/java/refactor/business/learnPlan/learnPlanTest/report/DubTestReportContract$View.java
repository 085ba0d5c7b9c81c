/*
 * View side of the report contract: the screen shows a loading state, an error state, or a
 * finished DubTestResult.
 */
package refactor.business.learnPlan.learnPlanTest.report;

import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestResult;
import refactor.common.base.FZIBaseView;

public interface DubTestReportContract$View extends FZIBaseView<DubTestReportContract$Presenter> {
	/**
	 * 展示测试结果
	 */
	void showResult(DubTestResult testResult);

	/**
	 * 显示错误
	 */
	void showError();

	/**
	 * 显示获取测试结果中
	 */
	void showLoading();

}
