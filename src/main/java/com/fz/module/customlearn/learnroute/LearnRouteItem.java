/*
 * Holds one route row for display, copied from a NoPlanEntity.RouteEntity by fromEntity; it has no
 * setters, so its values stay as constructed.
 */
package com.fz.module.customlearn.learnroute;

import com.fz.module.customlearn.data.entity.NoPlanEntity;

public class LearnRouteItem {

    private String id;
    private String banner;
    private String title;
    /**
     * Read as comma-separated stage codes by LearnRouteItemVH, which shows at most the first two.
     */
    private String schoolAge;
    private int learnNum;
    private int knowledgeNum;
    /**
     * Only an is_recommend value of exactly 1 becomes true; 0, 2 or any other number becomes
     * false.
     */
    private boolean recommend;

    public LearnRouteItem(String id, String banner, String title, String schoolAge, int learnNum, int knowledgeNum, boolean recommend) {
        this.id = id;
        this.banner = banner;
        this.title = title;
        this.schoolAge = schoolAge;
        this.learnNum = learnNum;
        this.knowledgeNum = knowledgeNum;
        this.recommend = recommend;
    }

    /**
     * Copies the entity fields one to one; the entity itself must not be null.
     */
    public static LearnRouteItem fromEntity(NoPlanEntity.RouteEntity routeEntity){
        return new LearnRouteItem(
                routeEntity.id,
                routeEntity.banner,
                routeEntity.title,
                routeEntity.school_age,
                routeEntity.learn_num,
                routeEntity.knowledge_num,
                routeEntity.is_recommend == 1
        );
    }

    public String getBanner() {
        return banner;
    }

    public String getId() {
        return id;
    }

    public int getLearnNum() {
        return learnNum;
    }

    public String getSchoolAge() {
        return schoolAge;
    }

    public String getTitle() {
        return title;
    }

    public int getKnowledgeNum() {
        return knowledgeNum;
    }

    public boolean isRecommend() {
        return recommend;
    }

}
