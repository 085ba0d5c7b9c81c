package refactor.business.classTask.taskPlan;

import refactor.common.base.FZBean;

/**
 * A task plan a teacher can give a class.
 */
public class TaskPlan implements FZBean {
    public String id;
    public String title;
    public String desc;
    public String dif_level;
    public int choose_num;
}
