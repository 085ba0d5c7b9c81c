/*
 * Presenter contract for the light-lesson preview; the fragment calls publishDub when an
 * unpublished dub's button is tapped.
 */
package refactor.business.dub.lightLessonPreview;

import refactor.common.base.FZIBasePresenter;

public interface LightLessonPreviewContract$Presenter extends FZIBasePresenter {
    void publishDub();
}
