/*
 * Manages the collected TV courses tab on top of the shared collection presenter. loadData
 * searches with keyword, offset and page size and hands results to the base onResponse. That
 * method may fall back to loadFirstPage, which fetches a short list and tags items that need
 * buying. Checked items are stored under their collect_id, and deletion sends those ids to
 * removeCollect before removing the items locally.
 */
package refactor.business.me.collection.presenter;

import com.fz.peiyin.R;

import java.util.List;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.me.collection.contract.FZCollectionContract$IView;
import refactor.business.me.collection.model.FZCollectionModel;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.utils.FZResourceUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZCollectionTVPresenter extends FZCollectionPresenter<FZTV> {

    public FZCollectionTVPresenter(FZCollectionContract$IView view) {
        super(view);
    }

    @Override
    public void loadFirstPage() {
        // Runs when an unfiltered first page comes back empty. It requests with arguments 0 and 6,
        // then shows the empty state and hands the tagged list to the view.
        subscriptions.add(FZNetBaseSubscription.subscribe(
                ((FZCollectionModel) model).getTvList(0, 6), new FZNetBaseSubscriber<FZResponse<List<FZTV>>>() {

                    @Override
                    public void showErrorToast(String msg) {
                        onLoadFailed(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZTV>> response) {
                        view.showEmpty();
                        setTrialTags(response.data);
                        view.showCollectList(response.data);
                    }
                }));
    }

    @Override
    public void restoreSelection(List<FZTV> data) {
        for (FZTV tv : data) {
            // A selection made before this page loaded is re-marked by matching collect_id text.
            // The map entry is replaced with this fresh instance.
            if (isSelected(tv.collect_id + "")) {
                tv.setIsSelected(true);
                updateSelection(true, tv.collect_id + "", tv);
            }
            tv.setIsCanSelect(true);
        }
    }

    @Override
    public void onCheckChanged(boolean isChecked, int pos) {
        FZTV tv = getData().get(pos);
        updateSelection(isChecked, tv.collect_id + "", tv);
    }

    /**
     * Null or empty input is skipped. A course that needs buying gets the trial-listening string
     * as its tag, and any other course gets an empty tag, which replaces an earlier one.
     */
    void setTrialTags(List<FZTV> tvs) {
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
        // The results go through the base onResponse, which handles the empty-page and search
        // cases before updating the list.
        subscriptions.add(FZNetBaseSubscription.subscribe(
                ((FZCollectionModel) model).searchTv(mKeyword, offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<FZTV>>>() {

                    @Override
                    public void showErrorToast(String msg) {
                        onLoadFailed(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZTV>> response) {
                        onResponse(response);
                    }
                }));
    }

    @Override
    public void deleteSelected() {
        view.showProgress();
        // Progress is hidden on both outcomes. Only success clears the selection and leaves edit
        // mode, through removeSelected.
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
        // Called from toggleEditMode after the flag flips, so every item's checkbox enablement
        // matches the new mode and no item stays checked.
        for (FZTV item : getData()) {
            item.setIsSelected(false);
            item.setIsCanSelect(mEditMode);
        }
    }
}
