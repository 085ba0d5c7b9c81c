/*
 * Screen states the presenter drives: loading, error, empty, or a category list that becomes tabs.
 */
package refactor.business.me.purchasedCourse;

import java.util.List;

import refactor.common.base.FZIBaseView;

public interface PurchasedCourseContract$View extends FZIBaseView<PurchasedCourseContract$Presenter> {

    void showCategories(List<PurchasedCourseCategory> data);

    void showError();

    void showLoading();

    void showEmpty();
}
