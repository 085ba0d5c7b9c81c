/*
 * Extends the dub-test presenter contract with getResult, which the formal-test fragment reads to
 * open the report.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest.formalTest;

import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestContract$Presenter;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestResult;

interface FormalTestContract$Presenter extends DubTestContract$Presenter {
    DubTestResult getResult();
}
