package refactor.business.school.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * List view for school shows; its data type parameter is Object.
 */
public interface FZSchoolShowsContract$IView extends FZListDataContract$View<Object> {
}
