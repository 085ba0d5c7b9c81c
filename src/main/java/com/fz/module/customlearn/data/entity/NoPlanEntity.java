package com.fz.module.customlearn.data.entity;

import com.fz.module.common.data.IKeep;

import java.util.List;

/**
 * The learn home of a user without a plan: introduction banners and the routes to pick.
 */
public class NoPlanEntity implements IKeep {
    public List<IntroduceEntity> introduceBannerList;
    public String RouteListTitle;
    public List<RouteEntity> RouteList;

    public static class IntroduceEntity implements IKeep {
        public String id;
        public String image;
        public String url;
    }

    public static class RouteEntity implements IKeep {
        public String id;
        public String banner;
        public String title;
        /** Comma-separated stage codes, such as "1,3". */
        public String school_age;
        public int learn_num;
        public int knowledge_num;
        public int is_recommend;
    }
}
