/*
 * Holds the video list, paging offset and query parameters behind a search screen, with the actual
 * fetch left to subclasses via `loadData`. Construction registers itself with the view, then fills
 * default parameters and filter groups from the category's choose entries. `refresh` and
 * `loadNextPage` set the offset and call `loadData`; `onVideosLoaded` is the protected hook that
 * merges a fetched page and marks which videos are already tasks in ClassTaskModel. `subscribe`
 * starts the first refresh.
 */
package refactor.business.classTask.titleSearch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.classTask.ClassTaskModel;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBasePresenter;
import refactor.common.baseUi.FZCourseTag;
import refactor.common.utils.FZUtils;

public abstract class TitleSearchPresenter extends FZBasePresenter implements TitleSearchContract$Presenter {

    protected TitleSearchContract$View view;
    protected TitleSearchContract$MainView mainView;
    protected ClassTaskModel classTaskModel;
    protected FZGroupCategory category;
    protected String title;
    protected List<FZICourseVideo> videos = new ArrayList<>();
    protected Map<String, String> filterParams = new HashMap<>();
    protected List<FilterData> filterDataList = new ArrayList<>();
    /**
     * Index of the first item to request; it advances in steps of 20, so pages start at 0, 20, 40.
     */
    protected int pageOffset;

    public TitleSearchPresenter(TitleSearchContract$View view, TitleSearchContract$MainView mainView, ClassTaskModel classTaskModel, FZGroupCategory category, String title) {
        this.view = view;
        this.classTaskModel = classTaskModel;
        this.mainView = mainView;
        view.setPresenter(this);
        this.category = category;
        this.title = title;
        // Default parameters are filled before filter data is built, so both start from each
        // entry's checked value.
        fillDefaultParams(this.category, filterParams);
        buildFilterData(this.category);
    }

    private void fillDefaultParams(FZGroupCategory category, Map<String, String> filterParams) {
        // Maps each choose key to its checked value, including "sort"; a later duplicate key
        // overwrites an earlier one.
        for (FZGroupCategory.ChooseBean chooseBean : category.choose) {
            filterParams.put(chooseBean.key, chooseBean.checked);
        }
    }

    @Override
    public void notifyMainViewChanged() {
        mainView.notifyMainViewChanged();
    }

    @Override
    public Map<String, String> getFilterParams() {
        return filterParams;
    }

    @Override
    public List<FZICourseVideo> getVideos() {
        return videos;
    }

    @Override
    public void loadNextPage() {
        pageOffset += 20;
        loadData();
    }

    @Override
    public void updateSelection() {
        // Albums are skipped because they are never selectable; their flag stays false from
        // `onVideosLoaded`.
        for (FZICourseVideo video : videos) {
            if (!video.isAlbum()) {
                video.setIsSelected(classTaskModel.containsTask(video.getId()));
            }
        }
        view.refreshAdapter();
    }

    protected void buildFilterData(FZGroupCategory category) {
        for (FZGroupCategory.ChooseBean chooseBean : category.choose) {
            // 排序字段单独处理
            if (!"sort".equals(chooseBean.key)) {
                List<FilterData.Item> list = new ArrayList<>();
                for (FZGroupCategory.ChooseBean.ListBeanX subItem : chooseBean.list) {
                    // An item starts selected when its value equals the group's checked value; for
                    // example, checked "2" marks only the item whose value is "2".
                    list.add(new FilterData.Item(subItem.name, subItem.value, subItem.value.equals(chooseBean.checked)));
                }
                filterDataList.add(new FilterData(chooseBean.name, chooseBean.key, chooseBean.checked, list));
            }
        }
    }

    @Override
    public void refresh() {
        // Resetting the offset first makes `onVideosLoaded` clear the old list when the results
        // arrive.
        pageOffset = 0;
        view.showLoading();
        loadData();
    }

    protected void onVideosLoaded(List<FZICourseVideo> videos) {
        // Offset 0 means a fresh query, so earlier pages are dropped; other offsets append.
        if (pageOffset == 0) {
            this.videos.clear();
        }

        for (FZICourseVideo video : videos) {
            FZCourseTag.applyCourseTag(video);
            // 专辑不可选
            if (!video.isAlbum()) {
                video.setIsSelected(classTaskModel.containsTask(video.getId()));
                video.setIsCanSelect(true);
            } else {
                video.setIsCanSelect(false);
                video.setIsSelected(false);
            }
        }

        // A non-empty page is appended and paging stays on; an empty page ends paging if earlier
        // pages exist, or shows the empty state when nothing has loaded.
        if (FZUtils.isListNotEmpty(videos)) {
            this.videos.addAll(videos);
            view.setLoadMoreEnabled(true);
        } else {
            if (FZUtils.isListNotEmpty(this.videos)) {
                view.setLoadMoreEnabled(false);
            } else {
                view.showEmpty();
            }
        }
    }

    @Override
    public void subscribe() {
        super.subscribe();
        refresh();
    }

    protected abstract void loadData();

    @Override
    public void applyFilterSelection() {
        // Takes the first selected item in each group; a group with no selection keeps its
        // previous parameter value.
        for (FilterData filterData : filterDataList) {
            String value = null;
            for (FilterData.Item item : filterData.getList()) {
                if (item.isSelected()) {
                    value = item.getValue();
                    break;
                }
            }

            if (value != null) {
                filterParams.put(filterData.getKey(), value);
            }
        }
    }
}
