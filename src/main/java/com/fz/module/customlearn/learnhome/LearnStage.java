/*
 * Learning stages in display order, each tied to a string resource for its title.
 */
package com.fz.module.customlearn.learnhome;

import com.fz.module.customlearn.R;

public enum LearnStage {
    PUPIL(R.string.module_customlearn_pupil),
    JUNIOR(R.string.module_customlearn_junior),
    SENIOR(R.string.module_customlearn_senior),
    ADULT(R.string.module_customlearn_adult);

    /**
     * Returns the ordinal plus one, e.g. JUNIOR gives "2", the inverse of the school_age - 1
     * lookup in fromPlanEntity.
     */
    public String getId() {
        return String.valueOf(ordinal() + 1);
    }

    int titleId;

    LearnStage(int titleId) {
        this.titleId = titleId;
    }

    public int getTitleId() {
        return titleId;
    }
}
