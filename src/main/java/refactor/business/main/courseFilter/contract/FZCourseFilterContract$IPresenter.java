/*
 * Presenter contract for the course filter screen: filter parameters and tags, page title,
 * category, course type, loaded course list, sort order, mode flags and data loading.
 */
package refactor.business.main.courseFilter.contract;

import java.util.HashMap;
import java.util.List;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZIBasePresenter;
import refactor.common.baseUi.filterTag.view.FZIFilterTag;

public interface FZCourseFilterContract$IPresenter extends FZIBasePresenter {
    void setFilterParams(HashMap<String, String> filterParams);

    /**
     * 获取筛选参数
     */
    HashMap<String, String> getFilterParams();

    /* 获取页面标题 */
    String getModuleName();

    String getCategoryId();

    /* 课程卡片列表 */
    List<FZICourseVideo> getDataList();

    /* 获取视频分类类型 */
    String getCourseType();

    /* 排序方式：1 最热，其他 最新 */
    void setSortType(int sortType);

    List<FZIFilterTag> getFilterTags();

    boolean isGroupTaskMode();

    void loadData(boolean isLoadMore);

    boolean isStrategy();
}
