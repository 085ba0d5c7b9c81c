package refactor.business.schoolClass.contract;

import refactor.common.base.FZIBasePresenter;

/**
 * Error-word presenter; commitTeacherComment sends a comment type, the comment text or audio key and
 * its length in seconds.
 */
public interface FZErrorWordContract$Presenter extends FZIBasePresenter {
    void loadErrorWords();

    void remindStudent();

    void commitTeacherComment(String commentType, String comment, int duration);

    boolean isReadOnly();

    void loadUnmasteredWords();

    String getGroupId();

    boolean isModified();

    String getTaskId();
}
