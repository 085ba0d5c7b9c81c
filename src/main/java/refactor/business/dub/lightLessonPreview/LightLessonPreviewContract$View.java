/*
 * View contract: showPreview renders a dub preview and its scores, and showPublishResult handles a
 * completed publish.
 */
package refactor.business.dub.lightLessonPreview;

import refactor.business.dub.dubPreview.DubPreview;
import refactor.common.base.FZIBaseView;

public interface LightLessonPreviewContract$View extends FZIBaseView<LightLessonPreviewContract$Presenter> {
    void showPreview(DubPreview result);
    void showPublishResult(DubPreview result);
}
