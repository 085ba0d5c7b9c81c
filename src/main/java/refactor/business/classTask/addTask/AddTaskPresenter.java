/*
 * Holds the state behind the add-task screen and works with ClassTaskModel and the network for it.
 * It keeps two lists that the fragment's adapters wrap directly: taskItems, which is the model's
 * tasks plus a trailing add tile, and classList, which subscribe fills from the server. Each
 * change to either list is followed by refreshTaskList or refreshClassList on the view.
 * releaseTask turns the selected classes, tasks, times and practice flags into one request, and
 * unsubscribe empties the shared model.
 */
package refactor.business.classTask.addTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.classTask.ClassTaskModel;
import refactor.business.classTask.IClassTask;
import refactor.business.event.FZEventClassTaskPublish;
import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class AddTaskPresenter extends FZBasePresenter implements AddTaskContract$Presenter {

    private AddTaskContract$View view;
    private ClassTaskModel model;

    /**
     * Model tasks followed by at most one TaskAdd tile; getSelectedTasks returns this same
     * instance, so it is changed only in place.
     */
    private List<Object> taskItems = new ArrayList<>();
    private List<FZClassBean> classList = new ArrayList<>();
    /**
     * A single placeholder instance, so contains() can tell whether the tile is already in the
     * list.
     */
    private TaskAdd taskAddItem;

    /**
     * The class to preselect once the class list loads.
     */
    private int classId;

    public AddTaskPresenter(AddTaskContract$View view, ClassTaskModel model, int classId) {
        this.view = view;
        this.model = model;
        this.classId = classId;
        // Registers itself with the view so the fragment's mPresenter points here.
        view.setPresenter(this);
        taskAddItem = new TaskAdd();
    }

    private void addTaskAddItem() {
        // The tile is added only while the list has fewer than 10 entries: with 9 tasks it becomes
        // the tenth entry, and with 10 tasks there is no tile.
        if (taskItems.size() < 10 && !taskItems.contains(taskAddItem)) {
            taskItems.add(taskAddItem);
        }
    }

    private String getSelectedClassNames() {
        StringBuilder builder = new StringBuilder();

        for (FZClassBean bean : classList) {
            if (bean.isSelected) {
                builder.append(bean.name);
                builder.append(",");
            }
        }

        // Drops the trailing comma, e.g. "A,B," becomes "A,B"; with no selection the result is
        // empty.
        if (builder.length() > 0) {
            return builder.substring(0, builder.length() - 1);
        }

        return builder.toString();
    }


    @Override
    public List<Object> getSelectedTasks() {
        return taskItems;
    }

    @Override
    public void loadWordExercises(int grade, String taskIds, final int position) {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getWordExercises(grade, taskIds)
                , new FZNetBaseSubscriber<FZResponse<List<FZWordExercise>>>() {

                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZWordExercise>> response) {
                        super.onSuccess(response);
                        // Only a response with status 1 and data reaches the view; position is the
                        // class row that made the request.
                        if (response.status == 1 && response.data != null) {
                            view.showWordExercises(response.data, position);
                        }
                    }
                }));
    }

    @Override
    public Collection<IClassTask> getTasks() {
        return model.getTasks();
    }

    @Override
    public List<FZClassBean> getClassList() {
        return classList;
    }

    @Override
    public void releaseTask(long publishTime, final long endTime, String content) {
        Collection<IClassTask> tasks = model.getTasks();
        // Every id is included here and the trailing comma is removed, e.g. "12,15".
        StringBuilder taskIds = new StringBuilder();
        for (IClassTask task : tasks) {
            taskIds.append(task.getId());
            taskIds.append(",");
        }

        String ids = taskIds.length() > 0 ? taskIds.substring(0, taskIds.length() - 1) : "";
        view.showProgress();
        // Times go out as whole seconds, e.g. 1,700,000,000,123 ms becomes "1700000000";
        // getSystemPracticeParams is evaluated here, which also sends its analytics event.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.releaseCourseTask(getSelectedClassIds()
                , ids, content, publishTime / 1000L + "", endTime / 1000L + ""
                , model.getCurrentId(), getSystemPracticeParams())
                , new FZNetBaseSubscriber<FZResponse<FZReleaseTaskSucBean>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse<FZReleaseTaskSucBean> response) {
                        super.onSuccess(response);
                        view.hideProgress();
                        // The EventBus post tells other screens that a task was published.
                        view.showReleaseSuccess(response.data, getSelectedClassNames(), endTime);
                        EventBus.getDefault().post(new FZEventClassTaskPublish());
                    }
                }));
    }

    @Override
    public void reloadTasks() {
        // Rebuilt in place because the adapter holds this list instance; the tile is added back at
        // the end.
        taskItems.clear();
        taskItems.addAll(model.getTasks());
        addTaskAddItem();
        view.refreshTaskList();
    }

    @Override
    public String getSelectedClassIds() {
        StringBuilder builder = new StringBuilder();

        for (FZClassBean bean : classList) {
            if (bean.isSelected) {
                builder.append(bean.id);
                builder.append(",");
            }
        }

        if (builder.length() > 0) {
            return builder.substring(0, builder.length() - 1);
        }

        return builder.toString();
    }

    @Override
    public void remove(int position) {
        if (position < 0 || position >= taskItems.size()) {
            return;
        }
        // Removes the row and its task from the model, then adds the tile back if the list has
        // dropped below 10 entries.
        IClassTask item = (IClassTask) taskItems.remove(position);
        model.removeTask(item.getId());
        addTaskAddItem();
        view.refreshTaskList();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getClassBeans(1, 0, 100),
                new FZNetBaseSubscriber<FZResponse<List<FZClassBean>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZClassBean>> listFZResponse) {
                        super.onSuccess(listFZResponse);

                        // Appends to the list that the class adapter wraps, then selects the row
                        // whose id matches classId and deselects the rest.
                        classList.addAll(listFZResponse.data);
                        for (FZClassBean bean : classList) {
                            bean.isSelected = bean.id == classId;//默认选中
                        }

                        view.hideProgress();
                        view.refreshClassList();
                    }
                }));

        // Runs as soon as the request is queued, before any response arrives.
        view.dismissLoading();
    }

    /**
     * Collects the ids of classes that are both selected and have the exercise toggle on; any such
     * class sets system_practice to true in the "class_mission" event, which is sent on every
     * call.
     */
    public String getSystemPracticeParams() {
        Map<String, Object> sensorsMap = new HashMap<>();
        StringBuilder selectedBuilder = new StringBuilder();
        int count = 0;

        for (FZClassBean item : classList) {
            if (item.isSelected && item.exerciseToggle) {
                selectedBuilder.append(item.id).append(",");
                count++;
            }
        }

        if (count > 0) {
            sensorsMap.put("system_practice", true);
        } else {
            sensorsMap.put("system_practice", false);
        }
        FZSensorsTrack.trackEvent("class_mission", sensorsMap);

        if (selectedBuilder.length() > 0) {
            return selectedBuilder.substring(0, selectedBuilder.length() - 1);
        } else {
            return selectedBuilder.toString();
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Clearing the shared model means tasks chosen here do not carry over to the next add-task
        // screen.
        model.clearTasks();
        model.setCurrentId(null);
    }

}
