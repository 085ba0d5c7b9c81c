/*
 * Declares what the search presenter can ask the fragment to show: history and hot words together,
 * history words alone, and the search box text. The base view and list-state calls are inherited
 * on top of these.
 */
package refactor.business.classTask.srtSearch;

import java.util.List;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface SrtSearchContract$View extends FZIBaseView<SrtSearchContract$Presenter>, FZIListDataView {
    /**
     * 显示热门搜索词和历史搜索词
     */
    void showHistoryAndHotWords(List<String> history, List<String> hotWords);

    /**
     * 显示搜索历史
     */
    void showHistoryWords(List<String> words);

    /**
     * 设置輸入框的内容
     */
    void setSearchText(String lastSearchWord);

}
