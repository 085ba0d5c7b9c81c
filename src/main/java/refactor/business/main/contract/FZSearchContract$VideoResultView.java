/*
 * View for video search results that shows albums with a hasMore flag and shows filter parameters.
 */
package refactor.business.main.contract;

import java.util.List;
import java.util.Map;

import refactor.business.main.model.bean.FZVideoSearch;
import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZSearchContract$VideoResultView extends FZIBaseView<FZSearchContract$VideoResultPresenter>, FZIListDataView {
    void showAlbums(List<FZVideoSearch.Album> list, boolean hasMore);

    /**
     * Filter parameters arrive as a string-keyed map of untyped values.
     */
    void showFilterParams(Map<String, Object> map);
}
