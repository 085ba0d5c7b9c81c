package refactor.business.me.moreMainCourse;

import refactor.business.me.view.viewholder.FZPersonAllMainCourseVH;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;

/**
 * Adds no view methods.
 */
public interface MoreMainCourseContract$View extends FZListDataContract$View<FZListDataContract$Presenter<FZPersonAllMainCourseVH.PersonAllMainCourse>> {

}
