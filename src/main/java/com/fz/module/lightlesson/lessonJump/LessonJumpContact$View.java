/*
 * Screen callbacks for the course check: open the lesson, the introduce page or the collage link,
 * or fail.
 */
package com.fz.module.lightlesson.lessonJump;

import com.fz.lib.base.mvp.IBaseView;

public interface LessonJumpContact$View extends IBaseView<LessonJumpContact$Presenter> {
    void navigateToLesson(String lessonId);

    void showIntroduce(String lessonId);

    void showCollage(String collageUrl);

    void showError();
}
