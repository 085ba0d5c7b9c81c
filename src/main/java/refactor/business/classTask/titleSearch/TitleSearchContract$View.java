/*
 * Tab view contract: a list data view that can also show the filter groups and redraw its adapter.
 */
package refactor.business.classTask.titleSearch;

import java.util.List;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface TitleSearchContract$View extends FZIBaseView<TitleSearchContract$Presenter>, FZIListDataView {
    void showFilter(List<FilterData> filterDataList);

    void refreshAdapter();
}
