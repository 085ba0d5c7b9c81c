/*
 * List presenter for purchased albums that can also add a course video to the study plan.
 */
package refactor.business.me.purchase.contract;

import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.business.me.model.bean.FZPurchasedAlbum;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZPurchasedAlbumContract$Presenter extends FZListDataContract$Presenter<FZPurchasedAlbum> {
    void addAlbumToPlan(FZBaseCourseVideo courseVideo);
}
