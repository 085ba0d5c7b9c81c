/*
 * Presenter side of the follow-up screen contract: it exposes the book, unit and lesson titles and
 * submits the practice report.
 */
package com.fz.module.syncpractice.followUp;

import com.fz.lib.base.mvp.IBasePresenter;

public interface FollowUpContract$Presenter extends IBasePresenter {

    String getBookTitle();
    String getUnitTitle();
    String getLessonTitle();

    /**
     * Takes the total completion time and uploads the report. FollowUpPresenter returns at once
     * when its submitted flag is true.
     */
    void submitReport(int allCompleteTime);
}
