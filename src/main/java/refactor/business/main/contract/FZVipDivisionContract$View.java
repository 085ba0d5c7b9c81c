/*
 * View for a VIP division page that renders its sections from FZHomeWrapper data and also has
 * empty and error states.
 */
package refactor.business.main.contract;

import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZVipDivisionContract$View extends FZIBaseView<FZVipDivisionContract$Presenter>, FZIListDataView {
    /**
     * The banner, course and recommend sections each take a title and an int position as well as
     * the wrapper.
     */
    void showVipBanner(FZHomeWrapper wrapper, String title, int position);

    void showVipCourse(FZHomeWrapper wrapper, String title, int position);

    void showVipEmpty();

    void showVipHeader(FZHomeWrapper wrapper);

    void showVipList(FZHomeWrapper wrapper);

    void showError();

    void showVipRecommend(FZHomeWrapper wrapper, String title, int position);

    void showVipTop(FZHomeWrapper wrapper);
}
