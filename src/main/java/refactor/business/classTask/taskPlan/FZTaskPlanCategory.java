package refactor.business.classTask.taskPlan;

import refactor.common.base.FZBean;

/**
 * One choice in the task plan filter panel (a textbook version, a grade or a volume).
 */
public class FZTaskPlanCategory implements FZBean {
    public String title;
}
