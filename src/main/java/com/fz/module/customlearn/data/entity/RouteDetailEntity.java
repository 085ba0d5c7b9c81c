package com.fz.module.customlearn.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.List;

/**
 * A route and, when the user already follows it, the user's choices for it.
 */
public class RouteDetailEntity implements IKeep {
    public RouteInfoEntity routeInfo;
    public UserRouteEntity userRoute;

    public static class RouteInfoEntity implements IKeep {
        public String id;
        public String banner;
        public String title;
        public String introduce;
        public int knowledge_num;
        public String purpose;
        public int is_grade;
        public int is_volume;
        public int is_unit;
        public List<TimePlanEntity> time_plan;
    }

    public static class TimePlanEntity implements IKeep {
        public int dayTime;
        public int dayWords;
    }

    public static class UserRouteEntity implements IKeep {
        public String id;
        public String school_age;
        public String grade;
        public String volume;
        public int time_plan_type;
    }
}
