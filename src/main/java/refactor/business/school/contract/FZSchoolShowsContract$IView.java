package refactor.business.school.contract;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;

/**
 * List view for school shows, driven by a list presenter of course videos.
 */
public interface FZSchoolShowsContract$IView extends FZListDataContract$View<FZListDataContract$Presenter<FZICourseVideo>> {
}
