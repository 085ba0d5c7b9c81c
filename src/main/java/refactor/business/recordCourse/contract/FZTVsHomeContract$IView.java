/*
 * View of the course home screen: a list-data view that also shows categories, receiving them
 * together with a cateId.
 */
package refactor.business.recordCourse.contract;

import java.util.List;

import refactor.business.recordCourse.model.bean.FZTVCate;
import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZTVsHomeContract$IView extends FZIBaseView<FZTVsHomeContract$IPresenter>, FZIListDataView {
    void showCates(List<FZTVCate> cates, int cateId);
}
