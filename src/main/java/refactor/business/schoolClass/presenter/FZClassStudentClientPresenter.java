/*
 * Pages through the classes and tasks of class type 2 for the student view. Each task page is
 * marked with date headers and appended to the public tasks list, which the view reads through
 * getTasks. To start over, call refreshTasks first: it clears the list, taskOffset and lastDate.
 * Each loadTasks call then requests the next page at taskOffset. resetPaging rewinds both offsets
 * but keeps the list.
 */
package refactor.business.schoolClass.presenter;

import com.prilavex.peiyin.util.FZAppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import refactor.business.schoolClass.contract.FZClassStudentClientContract$IPresenter;
import refactor.business.schoolClass.contract.FZClassStudentClientContract$IView;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.model.bean.FZTask;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZClassStudentClientPresenter extends FZBasePresenter implements FZClassStudentClientContract$IPresenter {


    private FZSchoolClassModel schoolClassModel;
    private FZClassStudentClientContract$IView view;

    /**
     * Sent as the class type with both the class-list and the task requests.
     */
    private int classType = 2;
    public List<FZTask> tasks;
    /**
     * Grows by classPageSize after each successful class load, so successive requests send 0, 20,
     * 40, and so on.
     */
    private int classPage = 0;
    private int classPageSize = 20;
    /**
     * Advances by taskPageSize only when a page returns at least one task.
     */
    private int taskOffset = 0;
    private int taskPageSize = 20;
    /**
     * Kept across pages and cleared when the task list is refreshed. A page that starts on the same day as the
     * last loaded item therefore gets no new date header.
     */
    private String lastDate;
    /**
     * Days are compared as yyyyMMdd strings in the device's default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    public FZClassStudentClientPresenter(FZClassStudentClientContract$IView view) {
        tasks = new ArrayList<>();
        this.view = view;
        this.schoolClassModel = new FZSchoolClassModel();
    }

    /**
     * 标记时间或者隐藏时间的显示，以及是否为当前时间段的最后一条
     */
    private void markShowTime(List<FZTask> tasks) {
        // Example with lastDate null and items on days A, A, B: item 0 gets a header and
        // isFirstItem. Item 1 is hidden. Item 2 gets a header, and item 1 is marked isFinalItem.
        // The last item of a page is never marked final here, and index 0 never marks an item from
        // an earlier page.
        for (int index = 0; index < tasks.size(); index++) {
            FZTask item = tasks.get(index);
            Date date = new Date(FZAppUtils.toThirteenDigitTimestamp(item.getTime()));
            String itemDate = dateFormat.format(date);
            if (null != lastDate && lastDate.equals(itemDate)) {
                item.isShowTime = false;
            } else {
                lastDate = itemDate;
                item.isShowTime = true;
                item.isFirstItem = true;
                if (index != 0) {
                    tasks.get(index - 1).isFinalItem = true;
                }
            }
        }
    }


    @Override
    public List<FZTask> getTasks() {
        return tasks;
    }

    @Override
    public void refreshTasks() {
        // Only resets paging, the date tracking and empties the list. No request is made here.
        taskOffset = 0;
        lastDate = null;
        tasks.clear();
    }

    @Override
    public void resetPaging() {
        // Unlike refreshTasks, this keeps tasks and lastDate, so a following load appends to the
        // existing list.
        classPage = 0;
        taskOffset = 0;
    }

    @Override
    public void loadClasses() {
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getClassList(classType, classPage, classPageSize), new FZNetBaseSubscriber<FZResponse<List<FZClassBean>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZClassBean>> fzResponse) {
                super.onSuccess(fzResponse);
                // Only status 1 shows the classes, enables load-more and advances classPage. Other
                // statuses change nothing.
                if (fzResponse.status == 1) {
                    view.showClasses(fzResponse.data);
                    view.setLoadMoreEnabled(true);
                    classPage += classPageSize;
                }
            }
        }));
    }


    @Override
    public void loadTasks(final int classId) {
        // Only onSuccess turns refresh back on. The error path leaves it disabled.
        view.setRefreshEnabled(false);
        // Offset 0 means the first page, so the loading indicator is hidden. Later pages enable
        // load-more before the request.
        if (taskOffset == 0) {
            view.hideLoading();
        } else {
            view.setLoadMoreEnabled(true);
        }
        // Class id -1 sends an empty type. Any other id is sent as its number.
        String type = classId == -1 ? "" : String.valueOf(classId);
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getTasks(taskOffset, taskPageSize, classType, type), new FZNetBaseSubscriber<FZResponse<List<FZTask>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZTask>> fzResponse) {
                super.onSuccess(fzResponse);
                if (fzResponse.status == 1) {
                    // Example: a first page of 20 tasks is marked, appended, and moves taskOffset
                    // from 0 to 20. Load-more is turned off after a full page as well as after an
                    // empty one.
                    if (fzResponse.data != null && fzResponse.data.size() > 0) {
                        markShowTime(fzResponse.data);
                        tasks.addAll(fzResponse.data);
                        view.setLoadMoreEnabled(false);
                        taskOffset += taskPageSize;
                    } else if (fzResponse.data == null || fzResponse.data.size() == 0) {
                        view.setLoadMoreEnabled(false);
                    }
                    // The whole accumulated list is passed each time, and the empty state depends
                    // on its total size, not on this page.
                    view.showTasks(tasks);
                    if (tasks.size() == 0) {
                        view.showEmpty();
                    } else {
                        view.hideEmpty();
                    }
                }
                view.setRefreshEnabled(true);
            }
        }));
    }
}
