/*
 * Holds the class's task courses as the list data and keeps the shared ClassTaskModel task set
 * mirroring them. The constructor converts TaskCourse entries from the intent into Course items
 * and registers each one in the task model. Deleting or syncing builds a comma-joined id string
 * and a replacement list, then submits them for the class. Only on success does it replace items,
 * rebuild the task model from them, reset the view's edit mode and post a class-task-modified
 * event. Unsubscribing clears the shared task set.
 */
package refactor.business.schoolClass.taskManage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.classTask.ClassTaskModel;
import refactor.business.classTask.IClassTask;
import refactor.business.event.FZEventClassTaskModify;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZTask;
import refactor.common.base.FZListDataPresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class TaskManagePresenter
        extends FZListDataPresenter<TaskManageContract$View, FZSchoolClassModel, FZICourseVideo>
        implements TaskManageContract$Presenter {
    /**
     * Sent with every submit; it comes from the intent and is null if the extra was absent.
     */
    private String classId;

    public TaskManagePresenter(TaskManageContract$View view, FZSchoolClassModel model, ArrayList<FZTask.TaskCourse> taskCourses, String classId) {
        super(view, model);
        this.classId = classId;
        // A null list leaves items empty, so loadData shows the empty state.
        if(taskCourses != null){
            for (FZTask.TaskCourse taskCourse : taskCourses) {
                FZHomeWrapper.Course c = new FZHomeWrapper.Course();
                c.id = taskCourse.course_id;
                c.pic = taskCourse.img;
                c.title = taskCourse.course_name;
                c.is_vip = taskCourse.is_vip;
                items.add(c);
                addToTaskModel(c);
            }
        }
    }

    /**
     * Registers an adapter that reads the cover, id, title and VIP flag from the course each time
     * it is asked; isNeedBuy is always false.
     */
    private void addToTaskModel(FZICourseVideo c) {
        ClassTaskModel.getInstance().addTask(new IClassTask() {
            @Override
            public String getCover() {
                return c.getCover();
            }

            @Override
            public String getId() {
                return c.getId();
            }

            @Override
            public String getTitle() {
                return c.getTitle();
            }

            @Override
            public boolean isVipCourse() {
                return c.isVip();
            }

            @Override
            public boolean isNeedBuy() {
                return false;
            }
        });
    }

    /**
     * ids is the full comma-joined list to keep, not a set of changes; selected is what items
     * becomes once the server accepts the request.
     */
    private void submitCourses(String ids, List<FZICourseVideo> selected ){
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.submitCourseList(classId,
                ids), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String message) {
                super.showErrorToast(message);
                // On error, items and the task model stay unchanged, and only the progress
                // indicator is hidden.
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                items.clear();
                items.addAll(selected);
                // The task model is cleared and refilled so that it matches the accepted list
                // exactly.
                ClassTaskModel.getInstance().clearTasks();
                for (FZICourseVideo datum : items) {
                    addToTaskModel(datum);
                }
                view.resetEditMode();
                view.hideProgress();
                EventBus.getDefault().post(new FZEventClassTaskModify());
            }
        }));
    }

    @Override
    public void deleteSelected() {
        // An empty list does nothing, so no request is sent.
        if(FZUtils.isListNotEmpty(items)){
            //删除已选，保存剩下的
            StringBuilder sb = new StringBuilder();
            List<FZICourseVideo> selected = new ArrayList<>();
            for (FZICourseVideo item : items) {
                // Unselected items are the ones kept: for A, B and C with B selected, ids becomes
                // "A,C" and selected holds A and C.
                if(!item.isSelected()){
                    sb.append(item.getId());
                    sb.append(",");
                    selected.add(item);
                }
            }
            if(sb.length() > 0){
                // This drops the trailing comma. If every item was selected, the empty string is
                // sent with an empty replacement list.
                String ids = sb.substring(0, sb.length() - 1);
                submitCourses(ids, selected);
            }else {
                submitCourses("", selected);
            }
        }
    }

    @Override
    protected void loadData() {
        // Nothing is fetched: a non-empty list just turns paging off, which also redraws the grid.
        if(FZUtils.isListNotEmpty(items)){
            view.setLoadMoreEnabled(false);
        }else {
            view.showEmpty();
        }
    }

    @Override
    public void syncTaskCourses() {
        // The whole list is rebuilt from the shared task set, so items ends up in the task model's
        // iteration order.
        Collection<IClassTask> tasks = ClassTaskModel.getInstance().getTasks();
        // A null or empty task set sends nothing, which also keeps the substring below from
        // running on an empty builder.
        if(tasks != null && tasks.size() > 0){
            List<FZICourseVideo> selected = new ArrayList<>();
            //更新任务同步到服务器
            StringBuilder sb = new StringBuilder();
            for (IClassTask task : tasks) {
                sb.append(task.getId());
                sb.append(",");
                FZHomeWrapper.Course c = new FZHomeWrapper.Course();
                c.id = task.getId();
                c.pic = task.getCover();
                c.title = task.getTitle();
                // The VIP flag is stored as 1 or 0.
                c.is_vip = task.isVipCourse() ? 1 : 0;
                selected.add(c);
            }
            String ids = sb.substring(0, sb.length() - 1);
            submitCourses(ids, selected);
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Clears the shared singleton's tasks so that a later user of it starts empty.
        ClassTaskModel.getInstance().clearTasks();
    }
}
