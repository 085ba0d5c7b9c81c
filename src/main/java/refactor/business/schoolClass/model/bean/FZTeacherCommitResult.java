/*
 * Holds a teacher's comment as type, text and duration.
 */
package refactor.business.schoolClass.model.bean;

import refactor.common.base.FZBean;

public class FZTeacherCommitResult implements FZBean {
    public String comment_type;
    public String comment;
    public String comment_duration;

    @Override
    public String toString() {
        // comment_duration is left out of the printed form; only type and text appear.
        return "FZTeacherCommitResult{" +
                "comment_type='" + comment_type + '\'' +
                ", comment='" + comment + '\'' +
                '}';
    }
}
