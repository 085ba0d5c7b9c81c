/*
 * Presenter contract for the preview; it adds nothing to FZIBasePresenter.
 */
package refactor.business.classTask.preview;

import refactor.common.base.FZIBasePresenter;

public interface VideoPreviewContract$Presenter extends FZIBasePresenter {
}
