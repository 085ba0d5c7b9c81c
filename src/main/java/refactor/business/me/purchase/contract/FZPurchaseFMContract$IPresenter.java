/*
 * List presenter for FZFmCourse items that can also add a single course to the study plan.
 */
package refactor.business.me.purchase.contract;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZPurchaseFMContract$IPresenter extends FZListDataContract$Presenter<FZFmCourse> {
    void addFmToPlan(FZFmCourse course);
}
