package refactor.business.recordCourse.contract;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * The selections list presenter works over FZICourseVideo items.
 */
public interface FZTVSelectionsContract$IPresenter extends FZListDataContract$Presenter<FZICourseVideo> {
    /**
     * Reports whether the list shows a given episode list instead of paging courses.
     */
    boolean isLocalMode();
}
