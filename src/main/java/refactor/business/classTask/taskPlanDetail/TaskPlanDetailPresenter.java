/*
 * Loads one plan's detail, keeps its courses in a list handed to the grid adapter, and reconciles
 * their selection marks with the tasks held in ClassTaskModel. Counts and the limit of 10 depend
 * on whether another plan is current. If one is, only this plan's marked courses count, since
 * saving clears the model first. If not, the count adds the model's tasks that are not courses of
 * this plan. saveSelection writes marked courses into the model, removeSelectedCourses takes them
 * out, and syncSelection re-marks courses from the model.
 */
package refactor.business.classTask.taskPlanDetail;

import java.util.ArrayList;
import java.util.List;

import refactor.business.classTask.ClassTaskModel;
import refactor.business.classTask.IClassTask;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZStringUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class TaskPlanDetailPresenter extends FZBasePresenter implements
        TaskPlanDetailContract$Presenter {
    private TaskPlanDetailContract$View view;
    private TaskPlanDetailContract$MainView mainView;
    private ClassTaskModel model;
    private String planId;
    /**
     * Grows on each successful load and is otherwise only changed in place; getCourses returns
     * this same list.
     */
    private List<FZICourseVideo> courses = new ArrayList<>();
    private boolean hasOtherPlan;
    /**
     * Once courses have loaded, this holds the model's tasks outside this plan. For example, 7
     * tasks at open with 3 of them in this plan gives 4.
     */
    private int initialSelectedCount;

    TaskPlanDetailPresenter(TaskPlanDetailContract$View view,
                            TaskPlanDetailContract$MainView mainView,
                            ClassTaskModel model,
                            String planId) {
        this.view = view;
        this.mainView = mainView;
        this.model = model;
        this.planId = planId;
        // Hands this presenter to the view before any load starts.
        this.view.setPresenter(this);
        // Another plan is current: its tasks are cleared when this plan is saved
        hasOtherPlan = !FZStringUtils.isEmpty(this.model.getCurrentId()) &&
                !this.model.getCurrentId().equals(this.planId);
        // Read once at construction: the number of tasks already in the model when this screen
        // opened. Those belonging to this plan are taken off once its courses load.
        initialSelectedCount = this.model.getTasks().size();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // showErrorToast is overridden below so that an error also hides the loading view.
        view.showLoading();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getTaskPlanDetail(planId),
                new FZNetBaseSubscriber<FZResponse<TaskPlanDetail>>() {
                    @Override
                    public void showErrorToast(String message) {
                        super.showErrorToast(message);
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<TaskPlanDetail> taskPlanDetailFZResponse) {
                        super.onSuccess(taskPlanDetailFZResponse);
                        // Marks are set before the list is added and the grid is redrawn through
                        // setLoadMoreEnabled, so cells first draw with the model's selection.
                        view.showPlanDetail(taskPlanDetailFZResponse.data);
                        List<TaskPlanDetail.CourseListBean> list = taskPlanDetailFZResponse
                                .data.course_list;
                        markSelectedCourses(list);
                        courses.addAll(list);
                        view.setLoadMoreEnabled(false);
                    }
                }));
    }

    /**
     * Makes every loaded course selectable. Each course already in the model is checked and
     * subtracted from initialSelectedCount, so that field ends up counting the model's tasks
     * outside this plan.
     */
    private void markSelectedCourses(List<TaskPlanDetail.CourseListBean> list) {
        for (TaskPlanDetail.CourseListBean bean : list) {
            bean.setIsCanSelect(true);
            boolean inModel = model.containsTask(bean.id);
            bean.setIsSelected(inModel);
            if (inModel) {
                initialSelectedCount--;
            }
        }
    }

    /**
     * Counts marks on this plan's loaded courses only, not tasks in the model.
     */
    public int getSelectedCount() {
        int count = 0;
        for (FZICourseVideo course : courses) {
            if (course.isSelected()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void refreshCount() {
        // When another plan is current, its tasks are dropped on save, so only this plan's marks
        // count. Otherwise, for example, 4 other tasks plus 3 marks shows 7.
        if (hasOtherPlan) {
            mainView.showSelectedCount(getSelectedCount());
        } else {
            mainView.showSelectedCount(getSelectedCount() + initialSelectedCount);
        }
    }

    @Override
    public boolean isSelectionFull() {
        // The test is strictly greater than 10, so a total of exactly 10 is not full. With 4 other
        // tasks, 7 marks gives 11 and reports full.
        if (hasOtherPlan) {
            return getSelectedCount() > 10;
        } else {
            return getSelectedCount() + initialSelectedCount > 10;
        }
    }

    @Override
    public void saveSelection() {
        // The plan id becomes current before any tasks are written. If another plan was current,
        // its tasks are cleared before this plan's marked courses are added.
        model.setCurrentId(planId);
        if (hasOtherPlan) {
            model.clearTasks();
        }
        for (final FZICourseVideo course : courses) {
            if (course.isSelected()) {
                // Each marked course is wrapped in an IClassTask whose getters read through to the
                // course.
                model.addTask(new IClassTask() {
                    @Override
                    public String getCover() {
                        return course.getCover();
                    }

                    @Override
                    public String getId() {
                        return course.getId();
                    }

                    @Override
                    public String getTitle() {
                        return course.getTitle();
                    }

                    @Override
                    public boolean isNeedBuy() {
                        return course.isNeedBuy();
                    }

                    @Override
                    public boolean isVipCourse() {
                        return course.isVip();
                    }
                });
            }
        }
    }

    @Override
    public List<FZICourseVideo> getCourses() {
        return courses;
    }

    @Override
    public void removeSelectedCourses() {
        // Removes by id every course currently marked, leaving tasks that are not in this list in
        // the model.
        for (FZICourseVideo course : courses) {
            if (course.isSelected()) {
                model.removeTask(course.getId());
            }
        }
    }

    @Override
    public void syncSelection() {
        for (FZICourseVideo course : courses) {
            // Each mark is set to match the model's current content, then the grid is redrawn
            // through setLoadMoreEnabled.
            course.setIsSelected(model.containsTask(course.getId()));
        }
        view.setLoadMoreEnabled(false);
    }
}
