package refactor.business.main.home.homepage.filterpage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;
import refactor.business.main.home.HomeCategoryVH.HomeCategory;
import refactor.business.main.home.homepage.bean.HomeNoMoreHintEntity;
import refactor.business.main.home.homepage.bean.HotSortEntity;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.common.base.FZBasePresenter;
import refactor.common.baseUi.filterTag.view.FZIFilterTag;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;
import rx.Observable;

/**
 * Loads a home filter sub-tab: the server's filter tags for the tab's type (shown as the sort row
 * when the tab has no categories), then its courses page by page with the chosen category, sort
 * and filters. Type "month_hot_course" lists the month's hot courses, any other type the course
 * list.
 */
public class FZHomeFilterPresenter extends FZBasePresenter implements FZHomeHotFilterContract.IPresenter {

    private static final int ROWS = 20;

    private final FZHomeHotFilterContract.IView view;
    private final List<HomeCategory> categories;
    private final String from;
    private final FZRequestApi api = FZNetManager.getInstance().getRequestApi();
    private final List<Object> items = new ArrayList<>();
    private final HashMap<String, String> requestParams = new HashMap<>();

    /**
     * The tab's name for the analytics of the courses opened from it.
     */
    public String sensorsSource;

    private String type;
    private String categoryId;
    private String level;
    private String albumClassId;
    private String natureId;
    private HotSortEntity sortEntity;
    private int start;
    private boolean pageChanged;

    public FZHomeFilterPresenter(FZHomeHotFilterContract.IView view, List<HomeCategory> categories, String from) {
        this.view = FZUtils.requireNonNull(view);
        this.categories = categories;
        this.from = from;
        if (hasCategories()) {
            categories.get(0).setSelected(true);
            natureId = categories.get(0).getId();
        }
        view.setPresenter(this);
    }

    /**
     * Which tags and courses the tab shows: the tags' type, category and album class, and the
     * user's level.
     */
    public void initFilter(String type, String categoryId, String level, String albumClassId) {
        this.type = type;
        this.categoryId = categoryId;
        this.level = level;
        this.albumClassId = albumClassId;
    }

    /**
     * Marks that the tab's page changed, so the next tag load asks the server again.
     */
    public void onPageChanged(boolean changed) {
        pageChanged = changed;
    }

    @Override
    public void loadFilterTags() {
        if (hasCategories()) {
            view.showCategories(categories);
            refresh(false);
            return;
        }
        if (sortEntity != null && !pageChanged) {
            refresh(false);
            return;
        }
        pageChanged = false;
        view.showLoading();
        subscriptions.add(FZNetBaseSubscription.subscribe(api.getCourseFilterTags(type, categoryId, albumClassId),
                new FZNetBaseSubscriber<FZResponse<List<FZCourseFilterTag>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<FZCourseFilterTag>> response) {
                        super.onSuccess(response);
                        List<FZIFilterTag> tags = new ArrayList<>();
                        if (response.data != null) {
                            tags.addAll(response.data);
                        }
                        sortEntity = new HotSortEntity(tags);
                        refresh(false);
                    }

                    @Override
                    public void showErrorToast(String message) {
                        super.showErrorToast(message);
                        refresh(false);
                    }
                }));
    }

    @Override
    public void refresh(boolean byFilter) {
        start = 0;
        if (!byFilter) {
            view.showLoading();
        }
        load(true);
    }

    @Override
    public void loadMore(boolean byUser) {
        load(false);
    }

    private void load(final boolean fromStart) {
        Map<String, String> params = new HashMap<>(requestParams);
        params.put("start", String.valueOf(start));
        params.put("rows", String.valueOf(ROWS));
        params.put("level", FZUtils.isEmpty(level) ? "" : level);
        params.put("study_stage", FZLoginManager.getInstance().getUser().study_stage);
        if (!FZUtils.isEmpty(natureId)) {
            params.put("nature_id", natureId);
        }
        if (!FZUtils.isEmpty(from)) {
            params.put("from", from);
        }
        Observable<FZResponse<List<FZHomeWrapper.Course>>> request = "month_hot_course".equals(type)
                ? api.getMonthHotCourses(params) : api.getCourseList(params);
        subscriptions.add(FZNetBaseSubscription.subscribe(request,
                new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.Course>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<FZHomeWrapper.Course>> response) {
                        super.onSuccess(response);
                        List<FZHomeWrapper.Course> courses = response.data == null
                                ? new ArrayList<FZHomeWrapper.Course>() : response.data;
                        if (fromStart) {
                            items.clear();
                            if (sortEntity != null && !hasCategories()) {
                                items.add(sortEntity);
                            }
                        }
                        items.addAll(courses);
                        start += courses.size();
                        boolean hasMore = courses.size() >= ROWS;
                        if (!hasMore && start > 0) {
                            items.add(new HomeNoMoreHintEntity());
                        }
                        if (start == 0) {
                            view.showEmpty();
                        } else {
                            view.hideLoading();
                        }
                        view.setLoadMoreEnabled(hasMore);
                    }

                    @Override
                    public void showErrorToast(String message) {
                        super.showErrorToast(message);
                        if (items.isEmpty()) {
                            view.showEmpty();
                        } else {
                            view.hideLoading();
                        }
                    }
                }));
    }

    @Override
    public List<Object> getItems() {
        return items;
    }

    @Override
    public void addRequestParams(HashMap<String, String> params) {
        requestParams.putAll(params);
    }

    @Override
    public boolean hasCategories() {
        return categories != null && !categories.isEmpty();
    }

    @Override
    public void setNatureId(String natureId) {
        this.natureId = natureId;
    }
}
