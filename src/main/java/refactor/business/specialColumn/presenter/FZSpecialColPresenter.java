/*
 * Loads a paged list of special columns, either for a category (default "0") behind server filter
 * tags or for one member, sorted newest first. For a category, the first loadData() fetches the
 * filter tags, seeds params from each tag's checked value, shows the selected names and calls
 * loadData() again. Once tags are present, or for a member, it adds paging and scope keys to
 * params and requests the list. When the sort is "new", a date title is inserted wherever the
 * creation time changes. Each loaded column sends an exposure event.
 */
package refactor.business.specialColumn.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;
import refactor.business.specialColumn.contract.FZSpecialColListContract$IPresenter;
import refactor.business.specialColumn.contract.FZSpecialColListContract$IView;
import refactor.business.specialColumn.model.FZSpecialColModel;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.business.specialColumn.model.bean.FZSpecialColTimeTitle;
import refactor.common.base.FZListDataPresenter;
import refactor.common.baseUi.filterTag.FZFilterTagVH;
import refactor.common.baseUi.filterTag.view.FZIFilterTag;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZSpecialColPresenter extends FZListDataPresenter<FZSpecialColListContract$IView, FZSpecialColModel, Object> implements FZSpecialColListContract$IPresenter {
    String categoryId;
    String memberId;
    /**
     * Mirrors params.get("sort"); putParam() and applyFilter() re-read it after each change.
     */
    String sortOrder = null;
    /**
     * While empty, a category list fetches tags first; once filled, loadData() goes straight to
     * the list request.
     */
    List<FZIFilterTag> filterTags = new ArrayList<>();
    /**
     * Query sent with every list request; keys persist across pages and filter changes, and new
     * values overwrite old ones.
     */
    Map<String, String> params = new HashMap<>();

    public FZSpecialColPresenter(FZSpecialColListContract$IView view, String categoryId, String memberId) {
        super(view, new FZSpecialColModel());
        this.categoryId = categoryId == null ? "0" : categoryId;
        this.memberId = memberId;
        // Member lists start sorted "new"; otherwise "sort" is put with a null value, which
        // HashMap accepts.
        if (!TextUtils.isEmpty(memberId)) sortOrder = "new";
        params.put("sort", sortOrder);
    }

    /**
     * Uses the same event name as the click in the list fragment, told apart by the behavior
     * value.
     */
    private void trackArticleExposure(FZSpecialCol col) {
        Map<String, Object> sensorsMap = new HashMap<>();
        sensorsMap.put("nterbehavior", "曝光");
        sensorsMap.put("article_id", col.id);
        sensorsMap.put("article_title", col.title);
        FZSensorsTrack.trackEvent("home_page_article_list", sensorsMap);
    }

    /**
     * A tag whose key is "sort" updates sortOrder too; for example key "sort" with checked value
     * "new" turns the date titles on.
     */
    void putParam(String key, String value) {
        params.put(key, value);
        sortOrder = params.get("sort");
    }

    @Override
    public void applyFilter(HashMap<String, String> selectedParams) {
        // Merges the selection: keys absent from selectedParams keep their earlier values.
        params.putAll(selectedParams);
        sortOrder = params.get("sort");
    }

    @Override
    protected void loadData() {
        // Only category lists without tags take this branch; a member id skips filter tags
        // entirely.
        if (filterTags.size() <= 0 && TextUtils.isEmpty(memberId)) {
            subscriptions.add(FZNetBaseSubscription.subscribe(model.getWeeklyFilterTags(categoryId), new FZNetBaseSubscriber<FZResponse<List<FZCourseFilterTag>>>() {
                @Override
                public void showErrorToast(String msg) {
                    view.showEmpty();
                }

                @Override
                public void onSuccess(FZResponse<List<FZCourseFilterTag>> response) {
                    if (response.data != null && response.data.size() > 0) {
                        for (FZCourseFilterTag courseFilterTag : response.data) {
                            putParam(courseFilterTag.key, courseFilterTag.checked);
                        }
                        filterTags.addAll(response.data);
                        view.showFilterTags(FZFilterTagVH.getSelectedNames(filterTags));
                        // filterTags is non-empty now, so this second call takes the list branch
                        // with the seeded params.
                        loadData();
                    } else view.showEmpty();
                }
            }));
        } else {
            // pageSize and offset come from the base list presenter and set the page window.
            params.put("rows", "" + pageSize);
            params.put("start", "" + offset);
            // Exactly one scope key is written, category_id or member_id.
            if (TextUtils.isEmpty(memberId)) params.put("category_id", "" + categoryId);
            else params.put("member_id", memberId);

            subscriptions.add(FZNetBaseSubscription.subscribe(model.getSpecialColList(params), new FZNetBaseSubscriber<FZResponse<List<FZSpecialCol>>>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                    onLoadFailed(msg);
                }

                @Override
                public void onSuccess(FZResponse<List<FZSpecialCol>> response) {
                    super.onSuccess(response);
                    List list = new ArrayList();

                    if (response.data != null && response.data.size() > 0) {
                        for (FZSpecialCol specialCol : response.data) {
                            trackArticleExposure(specialCol);
                        }

                        // Sorted by newest: insert a time title whenever the creation date changes
                        if (sortOrder != null && sortOrder.equals("new")) {
                            // Clearing on the first page makes a reload start a new group headed
                            // by a title, instead of continuing from the old last item.
                            if (isFirstPage()) items.clear();

                            String curTime;
                            if (items.size() <= 0) {
                                curTime = response.data.get(0).getCreateTime();
                                list.add(new FZSpecialColTimeTitle(curTime));
                            } else curTime = ((FZSpecialCol) items.get(items.size() - 1)).getCreateTime();
                            for (FZSpecialCol item : response.data) {
                                String time = item.getCreateTime();
                                if (!curTime.equals(time)) {
                                    list.add(new FZSpecialColTimeTitle(time));
                                    curTime = time;
                                }
                                list.add(item);
                            }
                        } else {
                            isFirstPage();
                            list.addAll(response.data);
                        }
                    }
                    // A null or empty reply still reports success, with an empty list.
                    onLoadSuccess(list);
                }
            }));
        }
    }
    @Override
    public String getMemberId() {
        return memberId;
    }

    /**
     * Returns the live list, so callers see the tags once they are loaded.
     */
    public List<FZIFilterTag> getFilterTags() {
        return filterTags;
    }
}
