package refactor.business.classTask.taskPlan;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * A textbook version of the task plans, with its grades and each grade's volumes.
 */
public class FZWorkPlanCategory implements FZBean {
    public String id;
    public String title;
    public List<GradeVolumeBean> grade_volume;

    public static class GradeVolumeBean implements FZBean {
        public GradeBean grade;
        public List<VolumeBean> volume;

        public static class GradeBean implements FZBean {
            public String id;
            public String title;
        }

        public static class VolumeBean implements FZBean {
            public String id;
            public String title;
        }
    }
}
