package refactor.business.learnPlan.learnPlanTest.levelTestReport;

import refactor.common.base.FZBean;

/**
 * The result of a level test (its fields are read by no caller yet).
 */
public class LevelTestResultData implements FZBean {
}
