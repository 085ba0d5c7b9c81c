/*
 * View that receives one series page as a mixed object list, a hasMore flag and the detail bean.
 */
package refactor.business.main.contract;

import java.util.List;

import refactor.business.main.model.bean.FZSeriesListDetail;
import refactor.common.base.FZIBaseView;

public interface FZSeriesListContract$View extends FZIBaseView<FZSeriesListContract$Presenter> {
    void showSeriesDetail(List<Object> list, boolean hasMore, FZSeriesListDetail.DetailBean detailBean);
}
