package refactor.business.me.moreMainCourse;

import refactor.common.base.FZListDataContract$View;

/**
 * Adds no view methods, and the presenter type is left as Object.
 */
public interface MoreMainCourseContract$View extends FZListDataContract$View<Object> {

}
