package refactor.business.classTask.srtSearch;

import java.util.List;
import java.util.Map;

import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;
import refactor.common.base.FZIBasePresenter;

public interface SrtSearchContract$Presenter extends FZIBasePresenter {
    /**
     * Marks the loaded results again with the keyword and whether each is already a chosen task,
     * and enables load more.
     */
    void refreshResultSelection();

    /**
     * 搜索
     * @param filterParams 过滤条件
     */
    void search(String key, Map<String, String> filterParams);

    /**
     * 获取搜索结果的集合，便于adapter设置
     */
    List<SrtSearchResult> getSearchResults();

    /**
     * 加载更多结果
     */
    void loadMoreResults();

    void clearSearchHistory();

    /**
     * 获取分类标签
     */
    List<FZCourseFilterTag> getCategoryList();

    /**
     * The fragment calls this from resetSearchState after clearing its own filterParams and before
     * redrawing the category list from getCategoryList().
     */
    void resetFilters();
}
