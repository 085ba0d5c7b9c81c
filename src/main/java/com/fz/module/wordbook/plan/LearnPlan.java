/*
 * Immutable study-plan summary for one book, built from a PlanInfoEntity: cover image, title,
 * words learned, total words and daily word count.
 */
package com.fz.module.wordbook.plan;

import com.fz.module.common.data.IKeep;
import com.fz.module.wordbook.data.entity.PlanInfoEntity;

public class LearnPlan implements IKeep {
    private final String cover;
    private final int dailyCount;
    private final int learnCount;
    private final int learnTotal;
    private final String title;

    public static LearnPlan mapper(PlanInfoEntity planInfoEntity) {
        // Entity fields map in constructor order: image to cover, learn_num to learnCount,
        // total_words_num to learnTotal, day_num to dailyCount.
        return new LearnPlan(planInfoEntity.image, planInfoEntity.title, planInfoEntity.learn_num, planInfoEntity.total_words_num, planInfoEntity.day_num);
    }

    public LearnPlan(String cover, String title, int learnCount, int learnTotal, int dailyCount) {
        this.cover = cover;
        this.title = title;
        this.learnCount = learnCount;
        this.learnTotal = learnTotal;
        this.dailyCount = dailyCount;
    }

    public String getCover() {
        return cover;
    }

    public int getDailyCount() {
        return dailyCount;
    }

    public int getLearnCount() {
        return learnCount;
    }

    public int getLearnTotal() {
        return learnTotal;
    }

    public int getMaxLearnTotal() {
        // Caps the total at 100: a 3500-word book yields 100 and a 60-word book yields 60.
        return Math.min(learnTotal, 100);
    }

    public String getTitle() {
        return title;
    }
}
