/*
 * Serves a list fixed at construction instead of fetching pages: loadData copies it into the
 * shared items. joinPlan and removePlan each send one request while a progress indicator shows. On
 * success, joinPlan sets the plan's study_status to 1 and removePlan drops the plan from items;
 * both then tell the view and mark the list as changed. After any successful change, unsubscribing
 * posts an FZEventRefreshPlan on the default EventBus.
 */
package refactor.business.learnPlan.home.morePlan;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.learnPlan.home.LearnPlan;
import refactor.business.learnPlan.model.FZEventRefreshPlan;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class MorePlanPresenter extends FZListDataPresenter<MorePlanContract$View, FZLearnPlanModel, LearnPlan> implements MorePlanContract$Presenter {
    private List<LearnPlan> plans;
    private boolean removable;
    /**
     * Set by any successful join or remove and never cleared, so one change is enough to trigger
     * the refresh event on unsubscribe.
     */
    private boolean changed;

    MorePlanPresenter(MorePlanContract$View view, FZLearnPlanModel model, List<LearnPlan> plans, boolean removable) {
        super(view, model);
        this.plans = plans;
        this.removable = removable;
    }

    @Override
    protected void loadData() {
        // plans must be non-null here, or addAll throws NullPointerException.
        items.addAll(plans);
        view.setLoadMoreEnabled(false);
    }

    @Override
    public boolean isRemovable() {
        return removable;
    }

    @Override
    public void joinPlan(final LearnPlan plan) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.joinLearnPlan(plan.plan_id, ""), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String errMsg) {
                // On failure only the progress is hidden; the plan's status and changed stay as
                // they were.
                super.showErrorToast(errMsg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                // The plan is changed in place, so the next bind of its card shows the joined
                // label instead of the join button.
                plan.study_status = 1;
                view.hideProgress();
                view.onJoinSuccess();
                changed = true;
            }
        }));
    }

    @Override
    public void removePlan(final LearnPlan item) {
        view.showProgress();
        // Leaving a plan goes by user_plan_id, while joining uses plan_id.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.quitUserPlan(item.user_plan_id), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String errMsg) {
                super.showErrorToast(errMsg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                // items.remove matches by equals, so the object passed in must be one held in
                // items.
                items.remove(item);
                view.hideProgress();
                view.onRemoveSuccess();
                changed = true;
                try {
                    FZSensorsTrack.trackEventVarargs("learning_plan_delete",
                            "learning_plandetail_state", item.status,
                            "learning_plan_type", item.plan_type == 1 ? "个性" : "官方",
                            "learning_plan_name", item.title
                    );
                } catch (Exception e) {
                }
            }
        }));
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Posting only after a real change means other screens refresh their plans only when
        // something was joined or removed here.
        if (changed) {
            EventBus.getDefault().post(new FZEventRefreshPlan());
        }
    }
}
