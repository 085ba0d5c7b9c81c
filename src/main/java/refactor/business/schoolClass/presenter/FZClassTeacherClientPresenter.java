/*
 * Teacher-side task screen for class type 1. It loads the first 100 classes, the adverts for slot
 * "school_tch" and the teacher auth. Tasks come in pages of 20, are marked with date headers and
 * are appended to the public tasks list returned by getTasks. loadTasks with clear=true resets
 * offset, the list and lastDate before requesting. clear=false appends the next page.
 */
package refactor.business.schoolClass.presenter;

import com.fz.lib.utils.FZUtils;
import com.prilavex.peiyin.util.FZAppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.schoolClass.contract.FZClassTeacherClientContract$IPresenter;
import refactor.business.schoolClass.contract.FZClassTeacherClientContract$IView;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.model.bean.FZTask;
import refactor.business.schoolClass.model.bean.FZTeacherAuth;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZClassTeacherClientPresenter extends FZBasePresenter implements FZClassTeacherClientContract$IPresenter {

    private FZSchoolClassModel schoolClassModel;
    private FZClassTeacherClientContract$IView view;

    private int classType = 1;
    public List<FZTask> tasks;
    /**
     * Grows by 20 for each non-empty page and returns to 0 only when loadTasks is called with
     * clear=true.
     */
    private int offset = 0;
    /**
     * Kept across pages and reset when the list is cleared. A later page starting on the same
     * day therefore gets no new date header.
     */
    private String lastDate;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());


    public FZClassTeacherClientPresenter(FZClassTeacherClientContract$IView view) {
        tasks = new ArrayList<>();
        this.view = view;
        this.schoolClassModel = new FZSchoolClassModel();
    }

    /**
     * 标记时间或者隐藏时间的显示，以及是否为当前时间段的最后一条
     */
    private void markShowTime(List<FZTask> tasks) {
        // Headers continue across pages. Example: page one ends on day A and page two starts on
        // day A, so the first item of page two gets isShowTime false and no isFirstItem.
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
    public void loadTasks(final int classId, boolean clear) {
        view.setRefreshEnabled(false);
        // The list is emptied before the request is sent, so a view holding this same list sees it
        // empty at once.
        if (clear) {
            offset = 0;
            tasks.clear();
            lastDate = null;
            view.hideLoading();
        }
        // Class id -1 sends an empty type. Any other id is sent as its number.
        String type = classId == -1 ? "" : String.valueOf(classId);
        // The page size of 20 matches the step by which offset advances below.
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getTasks(offset, 20, classType, type),
                new FZNetBaseSubscriber<FZResponse<List<FZTask>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        // Errors go to view.showError. Refresh stays disabled, because only
                        // onSuccess re-enables it.
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZTask>> fzResponse) {
                        super.onSuccess(fzResponse);
                        // The response status is not checked. An empty page disables load-more and
                        // leaves the shown tasks as they were. A non-empty page is marked,
                        // appended, shown and enables load-more.
                        if (FZUtils.isEmpty(fzResponse.data)) {
                            view.setLoadMoreEnabled(false);
                        } else {
                            markShowTime(fzResponse.data);
                            tasks.addAll(fzResponse.data);
                            view.showTasks(tasks);
                            view.setLoadMoreEnabled(true);
                            offset += 20;
                        }
                        // The empty state depends on the accumulated list, so an empty later page
                        // keeps earlier tasks visible.
                        if (tasks.size() == 0) {
                            view.showEmpty();
                        } else {
                            view.hideEmpty();
                        }
                        view.setRefreshEnabled(true);
                    }
                }));
    }

    @Override
    public void loadClasses() {
        // Always requests offset 0 with size 100, with no paging. An empty result shows the
        // no-class state.
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getClassList(classType, 0, 100), new FZNetBaseSubscriber<FZResponse<List<FZClassBean>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZClassBean>> fzResponse) {
                super.onSuccess(fzResponse);
                if (FZUtils.isEmpty(fzResponse.data)) {
                    view.showNoClass();
                } else {
                    view.showClasses(fzResponse.data);
                }
            }
        }));
    }

    @Override
    public void loadAdverts() {
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.loadAdverts("school_tch"), new FZNetBaseSubscriber<FZResponse<List<FZAdvertBean>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZAdvertBean>> fzResponse) {
                super.onSuccess(fzResponse);
                // Adverts are shown only on status 1. Other statuses leave the view untouched.
                if (fzResponse.status == 1) {
                    view.showAdverts(fzResponse.data);
                }
            }
        }));
    }

    @Override
    public void loadTeacherAuth() {
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getTeacherAuth(), new FZNetBaseSubscriber<FZResponse<FZTeacherAuth>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<FZTeacherAuth> fzResponse) {
                super.onSuccess(fzResponse);
                if (fzResponse.status == 1) {
                    // The auth data reaches the view only on status 1. Nothing here updates the
                    // stored user.
                    view.showTeacherAuth(fzResponse.data);
                }
            }
        }));
    }
}
