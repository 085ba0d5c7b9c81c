package refactor.business.me.purchase.contract;

import java.util.List;

import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.base.FZListDataContract$View;

public interface FZPurchasedTVContract$IView extends FZListDataContract$View<Object> {
    /**
     * Called with the fallback list after the empty state is shown.
     */
    void showTvCourses(List<FZTV> list);
}
