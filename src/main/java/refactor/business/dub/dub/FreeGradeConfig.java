/*
 * Holds a free grading allowance as a count, a maximum and the list of courses it covers, exposed
 * through plain getters and setters with no checks, so any value, including null for the list, is
 * stored as given.
 */
package refactor.business.dub.dub;

import com.fz.module.common.data.IKeep;

import java.util.List;

public class FreeGradeConfig implements IKeep {
    private int freeCount;
    private int freeMax;
    private List<FreeGradeCourse> freeGradeCourseList;

    public int getFreeCount() {
        return this.freeCount;
    }

    public List<FreeGradeCourse> getFreeGradeCourseList() {
        return this.freeGradeCourseList;
    }

    public int getFreeMax() {
        return this.freeMax;
    }

    public void setFreeCount(final int freeCount) {
        this.freeCount = freeCount;
    }

    public void setFreeGradeCourseList(final List<FreeGradeCourse> freeGradeCourseList) {
        this.freeGradeCourseList = freeGradeCourseList;
    }

    public void setFreeMax(final int freeMax) {
        this.freeMax = freeMax;
    }

    /**
     * One course in the allowance, identified by an id fixed at construction; only its publish
     * flag can change afterwards.
     */
    public static class FreeGradeCourse implements IKeep
    {
        private final String id;
        private boolean isPublish;

        public FreeGradeCourse(final String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }

        public boolean isPublish() {
            return this.isPublish;
        }

        public void setPublish(final boolean publish) {
            this.isPublish = publish;
        }
    }
}
