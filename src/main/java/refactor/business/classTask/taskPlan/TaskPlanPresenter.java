/*
 * Presenter for a list of task plans: it asks ClassTaskModel for plans as a network request and
 * hands each successful response's list to the list base class through onLoadSuccess. Each
 * request's subscription is added to the subscriptions collection held by the base class. The
 * initial load passes the class id and two empty strings, while loadFilteredPlans passes its three
 * filter arguments instead.
 */
package refactor.business.classTask.taskPlan;

import java.util.List;

import refactor.business.classTask.ClassTaskModel;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class TaskPlanPresenter extends FZListDataPresenter<TaskPlanContract$View,
        ClassTaskModel, TaskPlan> implements TaskPlanContract$Presenter {
    /**
     * Fixed at construction and used as the first argument of every initial load.
     */
    private String classId;

    TaskPlanPresenter(TaskPlanContract$View view, ClassTaskModel classTaskModel, String classId) {
        super(view, classTaskModel);
        this.classId = classId;
    }

    @Override
    protected void loadData() {
        // Only success is overridden here, so failures follow whatever FZNetBaseSubscriber does by
        // default.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getTaskPlans(classId, "", ""),
                new FZNetBaseSubscriber<FZResponse<List<TaskPlan>>>() {
            @Override
            public void onSuccess(FZResponse<List<TaskPlan>> response) {
                super.onSuccess(response);
                onLoadSuccess(response.data);
            }
        }));
    }

    @Override
    public void loadFilteredPlans(String diffLevel, String planLevel, String sortKey) {
        // The three filter values go straight to getTaskPlans in place of the class id and empty
        // strings used by loadData.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getTaskPlans(diffLevel, planLevel,
                sortKey), new FZNetBaseSubscriber<FZResponse<List<TaskPlan>>>() {
            @Override
            public void onSuccess(FZResponse<List<TaskPlan>> response) {
                super.onSuccess(response);
                onLoadSuccess(response.data);
            }
        }));
    }
}
