package com.fz.module.learn.learnPlan.planDetail;

import java.util.List;

/**
 * Any list item implementing this is drawn as the header row, view type 1.
 */
public interface ILearnPlanDetail {
    String getCover();

    int getCompletedCount();

    int getTotalCount();

    int getJoinedCount();

    List<String> getJoinedAvatarList();

    String getDescription();
}
