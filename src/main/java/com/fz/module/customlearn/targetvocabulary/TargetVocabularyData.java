package com.fz.module.customlearn.targetvocabulary;

/**
 * The head of the target-vocabulary page: the plan's words learnt out of its total, and how many
 * words are mastered, in progress or not yet learnt.
 */
public class TargetVocabularyData {
    private String title;
    private String routeId;
    private int planFinishCount;
    private int planTotalCount;
    private int unlearnCount;
    private int learningCount;
    private int masterCount;

    public TargetVocabularyData(String title, String routeId, int planFinishCount, int planTotalCount,
                                int unlearnCount, int learningCount, int masterCount) {
        this.title = title;
        this.routeId = routeId;
        this.planFinishCount = planFinishCount;
        this.planTotalCount = planTotalCount;
        this.unlearnCount = unlearnCount;
        this.learningCount = learningCount;
        this.masterCount = masterCount;
    }

    public String getTitle() {
        return title;
    }

    public String getRouteId() {
        return routeId;
    }

    public int getPlanFinishCount() {
        return planFinishCount;
    }

    public int getPlanTotalCount() {
        return planTotalCount;
    }

    public int getUnlearnCount() {
        return unlearnCount;
    }

    public int getLearningCount() {
        return learningCount;
    }

    public int getMasterCount() {
        return masterCount;
    }
}
