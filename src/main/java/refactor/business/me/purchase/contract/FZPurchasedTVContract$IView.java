/*
 * TV list view contract bound to a plain list presenter of FZTV. It adds showTvCourses, which the
 * presenter calls with fallback courses when the first page of purchases is empty.
 */
package refactor.business.me.purchase.contract;

import refactor.business.recordCourse.model.bean.FZTV;

import refactor.common.base.FZListDataContract$Presenter;

import java.util.List;

import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.base.FZListDataContract$View;

public interface FZPurchasedTVContract$IView extends FZListDataContract$View<FZListDataContract$Presenter<FZTV>> {
    void showTvCourses(List<FZTV> list);
}
