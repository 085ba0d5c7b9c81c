/*
 * Generic list view for FM courses plus showFmCourses, which the presenter calls with fallback
 * courses when the first page is empty.
 */
package refactor.business.me.purchase.contract;

import java.util.List;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.common.base.FZListDataContract$View;

public interface FZPurchaseFMContract$IView extends FZListDataContract$View<FZPurchaseFMContract$IPresenter> {
    void showFmCourses(List<FZFmCourse> courses);
}
