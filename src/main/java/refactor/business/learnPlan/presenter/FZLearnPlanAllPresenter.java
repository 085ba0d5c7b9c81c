/*
 * Loads every learning plan the user has into the base presenter's list, studying plans first and
 * ended plans after them. It keeps allJoined and an optional edit listener in step with whether
 * any plan is still joined. The constructor registers with EventBus, so each FZEventRefreshPlan
 * runs loadData again until unsubscribe unregisters. quitPlan calls the server and then updates
 * the quit plan in place instead of reloading. Edit mode is a stored flag, while setAllEditing
 * marks every plan and the view.
 */
package refactor.business.learnPlan.presenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.learnPlan.contract.FZLearnPlanAllContract$IEditListener;
import refactor.business.learnPlan.contract.FZLearnPlanAllContract$IPresenter;
import refactor.business.learnPlan.contract.FZLearnPlanAllContract$IView;
import refactor.business.learnPlan.model.FZEventRefreshPlan;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.business.learnPlan.model.bean.FZLearnPlanAll;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZLearnPlanAllPresenter extends FZListDataPresenter<FZLearnPlanAllContract$IView, FZLearnPlanModel, FZLearnPlan> implements FZLearnPlanAllContract$IPresenter {

    /**
     * Optional; while it is null, updateAllJoined only stores the flag.
     */
    FZLearnPlanAllContract$IEditListener editListener;
    boolean editing;
    /**
     * True when at least one plan in the list is joined, not only when all are; an empty list
     * leaves it false.
     */
    boolean allJoined;

    public FZLearnPlanAllPresenter(FZLearnPlanAllContract$IView view) {
        super(view, new FZLearnPlanModel());
        // This registration is what lets onEvent receive refresh events; it lasts until
        // unsubscribe.
        EventBus.getDefault().register(this);
    }

    // Records whether any plan in the list is joined and notifies the edit listener
    private void updateAllJoined() {
        boolean joined = false;
        for (FZLearnPlan plan : getData()) {
            if (plan.isJoined()) {
                joined = true;
                break;
            }
        }
        allJoined = joined;

        if (editListener != null) {
            editListener.onEditChanged(joined);
        }
    }

    public boolean isAllJoined() {
        return allJoined;
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getLearnPlanAll(), new FZNetBaseSubscriber<FZResponse<FZLearnPlanAll>>() {
            @Override
            public void showErrorToast(String toast) {
                // showLoading shows the error view with retry (see FZSwipeRefreshRecyclerView).
                view.showLoading();
                super.showErrorToast(toast);
            }

            @Override
            public void onSuccess(FZResponse<FZLearnPlanAll> response) {
                // For example, 2 studying plans and 3 ended plans give a five-row list with the
                // ended ones at positions 2 to 4.
                List<FZLearnPlan> plans = new ArrayList<>();
                if (response.data != null) {
                    if (response.data.studying_plans != null && response.data.studying_plans.size() > 0) {
                        plans.addAll(response.data.studying_plans);
                    }
                    if (response.data.end_plans != null && response.data.end_plans.size() > 0) {
                        for (FZLearnPlan plan : response.data.end_plans) {
                            // Ended plans get changeStatus(true) before they are added; quitPlan
                            // later uses changeStatus(false) on a quit plan.
                            plan.changeStatus(true);
                        }
                        plans.addAll(response.data.end_plans);
                    }
                    setPlans(plans);
                } else {
                    view.showLoading();
                }
            }
        }));
    }

    /**
     * Clears and refills the same list object from getData. Load-more is switched off because one
     * response carries every plan.
     */
    public void setPlans(List<FZLearnPlan> plans) {
        getData().clear();
        getData().addAll(plans);
        view.setLoadMoreEnabled(false);
        updateAllJoined();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventRefreshPlan event) {
        loadData();
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // Unregistering stops refresh events from calling loadData on a presenter that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.unsubscribe();
    }

    @Override
    public void setEditMode(boolean editMode) {
        // Only stores the flag; the plans and the view change only through setAllEditing.
        editing = editMode;
    }

    @Override
    public boolean isEditMode() {
        return editing;
    }

    public void setAllEditing(boolean editing) {
        // Gives every plan the same edit state and switches the view, whatever value the editing
        // flag holds.
        for (FZLearnPlan plan : getData()) {
            plan.setEdit(editing);
        }
        view.setEditable(editing);
        view.setLoadMoreEnabled(false);
    }

    @Override
    public void quitPlan(final FZLearnPlan learnPlan) {
        view.showProgress();
        // The plan id is joined with "" so it is sent as a string.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.quitUserPlan("" + learnPlan.user_plan_id), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String toast) {
                view.hideProgress();
                super.showErrorToast(toast);
            }

            @Override
            public void onSuccess(FZResponse response) {
                view.hideProgress();
                // The plan stays in the list but is reset locally, and the joined flag is
                // recomputed without fetching the list again.
                learnPlan.user_plan_id = 0;
                learnPlan.setEdit(false);
                learnPlan.changeStatus(false);
                view.setLoadMoreEnabled(false);
                updateAllJoined();
            }
        }));
    }

    public void setEditListener(FZLearnPlanAllContract$IEditListener listener) {
        editListener = listener;
    }

    @Override
    public void reload() {
        // Reloads the whole list from the server.
        view.hideLoading();
        refresh();
    }
}
