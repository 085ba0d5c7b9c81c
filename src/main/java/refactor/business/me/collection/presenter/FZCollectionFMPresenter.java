/*
 * Manages the user's collected FM courses as a page of the shared collection list, so the base
 * class handles paging, search state and the edit-mode selection map. loadData requests each
 * search page with the current keyword, offset and page size, then hands the result to the base
 * onResponse. When that response is an empty first page with no keyword, the base class calls
 * loadFirstPage, which fetches a short fallback list and marks items that need buying. A checkbox
 * change records the item under its collect_id. Deleting sends the joined ids to removeCollect
 * and, on success, drops those items from the list.
 */
package refactor.business.me.collection.presenter;

import com.fz.peiyin.R;

import java.util.List;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.me.collection.contract.FZCollectionContract$IView;
import refactor.business.me.collection.model.FZCollectionModel;
import refactor.common.utils.FZResourceUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZCollectionFMPresenter extends FZCollectionPresenter<FZFmCourse> {

    /**
     * When true, loadData passes "1" as the last search argument; when false it passes an empty
     * string.
     */
    public boolean filterFlag;

    public FZCollectionFMPresenter(FZCollectionContract$IView view) {
        super(view);
    }

    @Override
    public void loadFirstPage() {
        // Called from the base onResponse when the first unfiltered page comes back empty; it
        // requests with arguments 0 and 6, then shows the empty state and hands the tagged list to
        // the view.
        subscriptions.add(FZNetBaseSubscription.subscribe(
                ((FZCollectionModel) model).getFmCourseList(0, 6), new FZNetBaseSubscriber<FZResponse<List<FZFmCourse>>>() {

                    @Override
                    public void showErrorToast(String msg) {
                        onLoadFailed(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZFmCourse>> response) {
                        view.showEmpty();
                        setTrialTags(response.data);
                        view.showCollectList(response.data);
                    }
                }));
    }

    @Override
    public void restoreSelection(List<FZFmCourse> courses) {
        for (FZFmCourse course : courses) {
            // The selection map is keyed by the collect_id text, so a newly loaded course whose id
            // was already selected is marked checked again. Re-putting it in the map replaces the
            // stored object with this fresh instance, so later deletes remove the object that is
            // in the list.
            if (isSelected(course.collect_id + "")) {
                course.setIsSelected(true);
                updateSelection(true, course.collect_id + "", course);
            }
            course.setIsCanSelect(true);
        }
    }

    @Override
    public void onCheckChanged(boolean isChecked, int pos) {
        // The position indexes the list the base presenter holds, so it must match the adapter
        // position the view reports.
        FZFmCourse course = getData().get(pos);
        updateSelection(isChecked, course.collect_id + "", course);
    }

    /**
     * A null or empty list is skipped. Courses that need buying get the trial-listening string as
     * their tag, and the rest get an empty tag, so no earlier tag stays on them.
     */
    void setTrialTags(List<FZFmCourse> tvs) {
        if (tvs != null && tvs.size() > 0) {
            for (FZICourseVideo tv : tvs) {
                if (tv.isNeedBuy()) {
                    tv.setTag(FZResourceUtils.getString(R.string.test_listening));
                } else {
                    tv.setTag("");
                }
            }
        }
    }

    @Override
    protected void loadData() {
        // The offset and keyword come from the base presenter, and the search methods there may
        // have changed them before this call.
        subscriptions.add(FZNetBaseSubscription.subscribe(
                ((FZCollectionModel) model).searchFmCourses(mKeyword, offset, pageSize, filterFlag ? "1" : ""),
                new FZNetBaseSubscriber<FZResponse<List<FZFmCourse>>>() {

                    @Override
                    public void showErrorToast(String msg) {
                        onLoadFailed(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZFmCourse>> response) {
                        onResponse(response);
                    }
                }));
    }

    @Override
    public void deleteSelected() {
        view.showProgress();
        // The progress indicator is hidden on both the error path and the success path. On
        // success, removeSelected also leaves edit mode.
        subscriptions.add(FZNetBaseSubscription.subscribe(
                ((FZCollectionModel) model).removeCollect(getSelectedIds()), new FZNetBaseSubscriber<FZResponse>() {

                    @Override
                    public void showErrorToast(String msg) {
                        view.hideProgress();
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        view.hideProgress();
                        removeSelected();
                    }
                }));
    }

    @Override
    public void clearSelection() {
        for (FZFmCourse item : getData()) {
            item.setIsSelected(false);
            item.setIsCanSelect(mEditMode);
        }
    }
}
