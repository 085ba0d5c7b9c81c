/*
 * Singleton model for the task-assignment flow. Most methods forward straight to FZBaseModel.api
 * and return its Observable unchanged. The two release methods first assemble a string form map
 * for addClassTask. The instance also holds state shared by every screen that uses it: a current
 * id, and an ordered selection of up to ten tasks keyed by task id.
 */
package refactor.business.classTask;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import refactor.business.classTask.addTask.FZClassBean;
import refactor.business.classTask.addTask.FZReleaseTaskSucBean;
import refactor.business.classTask.taskPlan.FZWorkPlanCategory;
import refactor.business.classTask.taskPlan.TaskPlan;
import refactor.business.classTask.taskPlanDetail.TaskPlanDetail;
import refactor.business.classTask.titleSearch.FZGroupCategory;
import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.me.collection.model.bean.FZCollectionCourseAlbum;
import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

public class ClassTaskModel extends FZBaseModel {
    /**
     * Created lazily on the first getInstance call and kept in a static field, so the task
     * selection persists across screens until clearTasks runs.
     */
    private static ClassTaskModel instance;

    /**
     * Keyed by task id. A LinkedHashMap keeps insertion order, so getTasks iterates in the order
     * tasks were added.
     */
    private Map<String, IClassTask> tasks = new LinkedHashMap<>();
    private String currentId;

    private ClassTaskModel() {}

    public static ClassTaskModel getInstance() {
        if (instance == null) {
            instance = new ClassTaskModel();
        }
        return instance;
    }

    public Observable<FZResponse<List<FZCollectionCourseAlbum>>> getCollectionCourses(int start, int rows) {
        return FZBaseModel.api.getMyCourses("", start, rows);
    }

    public Observable<FZResponse<FZGroupCategory>> getGroupCategories() {
        return FZBaseModel.api.getGroupCategories();
    }

    public Observable<FZResponse<List<FZHomeWrapper.Course>>> getHomeCourses(Map<String, String> map) {
        return FZBaseModel.api.getCourseList(map);
    }

    public Observable<FZResponse<List<FZWordExercise>>> getWordExercises(int grade, String courseList) {
        return FZBaseModel.api.getWordExercises(grade, courseList);
    }

    public Observable<FZResponse<List<FZCourseAlbum>>> getCourseAlbums(int offset, int limit) {
        // The ints are turned into strings by concatenation; for example, offset 20 and limit 10
        // send "20" and "10".
        return FZBaseModel.api.getMyAlbums(offset + "", limit + "");
    }

    public Observable<FZResponse<List<FZWorkPlanCategory>>> getWorkPlanCategories() {
        return FZBaseModel.api.getTaskPlanCategories();
    }

    public Observable<FZResponse<TaskPlanDetail>> getTaskPlanDetail(String planId) {
        return FZBaseModel.api.getTaskPlanDetail(planId);
    }

    public Observable<FZResponse<List<TaskPlan>>> getTaskPlans(String cateId, String grade, String volume) {
        return FZBaseModel.api.getTaskPlans(cateId, grade, volume);
    }

    public String getCurrentId() {
        return currentId;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    public void addTask(IClassTask task) {
        // Adding is silently skipped when ten tasks are already held or the id is present, so an
        // eleventh add or a duplicate id changes nothing. Callers can use isFull or containsTask
        // to tell the cases apart.
        if (getTasks().size() >= 10 || containsTask(task.getId())) {
            return;
        }
        tasks.put(task.getId(), task);
    }

    public void removeTask(String taskId) {
        tasks.remove(taskId);
    }

    public Collection<IClassTask> getTasks() {
        // Returns the map's live values view, so later add and remove calls show through it, in
        // insertion order.
        return tasks.values();
    }

    public void clearTasks() {
        tasks.clear();
    }

    public boolean isFull() {
        // Uses the same ten-task limit that addTask enforces.
        return tasks.size() >= 10;
    }

    public boolean containsTask(String id) {
        return tasks.containsKey(id);
    }

    public Observable<FZResponse<List<FZHomeWrapper.Album>>> getHomeAlbums(Map<String, String> params) {
        return FZBaseModel.api.getAlbumListByMap(params);
    }

    public Observable<FZResponse<FZReleaseTaskSucBean>> releaseCourseTask(String groupId,
                                                                          String courseList,
                                                                          String remark,
                                                                          String startTime,
                                                                          String finishTime,
                                                                          String schemeId,
                                                                          String joinWordGroupId) {
        // Every field is put into the map even when null, except scheme_id.
        Map<String, String> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("course_list", courseList);
        params.put("remark", remark);
        params.put("start_time", startTime);
        params.put("finish_time", finishTime);
        // scheme_id is sent only when non-null, so its key is entirely absent otherwise.
        if (schemeId != null) {
            params.put("scheme_id", schemeId);
        }
        params.put("join_word_group_id", joinWordGroupId);
        return FZBaseModel.api.addClassTask(params);
    }


    public Observable<FZResponse<FZReleaseTaskSucBean>> releasePhotoTask(
            String groupId,
            String title,
            String remark,
            String photoContent,
            String startTime,
            String finishTime) {
        Map<String, String> params = new HashMap<>();
        params.put("group_id", groupId);
        // The photo request carries a fixed task_type of "7", while releaseCourseTask sends no
        // task_type key.
        params.put("task_type", "7");
        params.put("remark", remark);
        params.put("start_time", startTime);
        params.put("finish_time", finishTime);
        params.put("title", title);
        params.put("photo_content", photoContent);

        return FZBaseModel.api.addClassTask(params);
    }

    public Observable<FZResponse<List<FZClassBean>>> getClassBeans(int type, int start, int rows) {
        return FZBaseModel.api.getChatGroupsForTask(type, start, rows);
    }
}
