/*
 * Builds the draft list by fetching cloud drafts, reading local draft records from the database,
 * merging the two by course id and sorting newest first. It also handles deletion for both
 * sources. fetchData does the merge inside the Rx map step and hands the result to the base class
 * through handleData; searchKeyword and deleteSelected then edit the shared items list in place.
 * The constructor registers the presenter on EventBus, and it reloads on each
 * FZEventUpdateLocalDraftList. unsubscribe both clears pending requests and unregisters it, so it
 * must be called when the presenter's life ends.
 */
package refactor.business.me.draftbox.local;

import android.util.Log;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.database.coursedraftbox.DraftBoxCourse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.business.FZAppConstants;
import refactor.business.event.FZEventUpdateLocalDraftList;
import refactor.business.me.baseMyDubList.BaseMyDubListContract$View;
import refactor.business.me.baseMyDubList.BaseMyDubListPresenter;
import refactor.business.me.draftbox.DraftBox;
import refactor.business.me.draftbox.DraftBoxEntity;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class LocalDraftBoxPresenter extends BaseMyDubListPresenter<DraftBox> {

    private FZRequestApi requestApi = FZNetManager.getInstance().getRequestApi();
    /**
     * Holds every request started here so that unsubscribe can cancel them together.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public LocalDraftBoxPresenter(BaseMyDubListContract$View<DraftBox> view) {
        super(view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void searchKeyword(String s) {
        super.searchKeyword(s);
        // With an empty list there is nothing to remove.
        if (FZUtils.isListEmpty(items)) {
            return;
        }
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (s.equals(items.get(i).getCourseId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            try {
                items.remove(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The list is shown again even when no item matched.
        view.showList(false);
    }

    @Override
    public void loadMore() {
        // There is no paging, because all drafts come from one fetch, so loading more only shows
        // the current list again.
        view.showList(false);
    }

    @Override
    protected void fetchData() {
        // The merge runs in map on the fetched cloud drafts, before the subscriber sees any
        // result.
        subscriptions.add(FZNetBaseSubscription.subscribe(requestApi.getDrafts(0, 100).map(new Func1<FZResponse<List<DraftBoxEntity>>, FZResponse<List<DraftBox>>>() {
                    @Override
                    public FZResponse<List<DraftBox>> call(FZResponse<List<DraftBoxEntity>> listFZResponse) {
                        List<DraftBox> result = new ArrayList<>();

                        List<DraftBox> serverList = new ArrayList<>();
                        // Indexes cloud drafts by course id so each local record can find its
                        // cloud twin in constant time; if a course id repeats, the map keeps only
                        // the last draft with that id.
                        Map<String, DraftBox> serverIdMap = new HashMap<>();
                        if (FZUtils.isListNotEmpty(listFZResponse.data)) {
                            for (DraftBoxEntity draftBoxEntity : listFZResponse.data) {
                                // update_at is in seconds
                                DraftBox draftBox = new DraftBox(draftBoxEntity.course_id,
                                        draftBoxEntity.course_info.pic,
                                        draftBoxEntity.course_info.title,
                                        draftBoxEntity.course_info.isAlbum(),
                                        draftBoxEntity.course_info.isCooperation(),
                                        draftBoxEntity.finish_srt,
                                        draftBoxEntity.total_srt,
                                        draftBoxEntity.update_at * 1000,
                                        draftBoxEntity.file,
                                        draftBoxEntity.md5);
                                serverList.add(draftBox);
                                serverIdMap.put(draftBoxEntity.course_id, draftBox);
                            }
                        }

                        // Each local record becomes a DraftBox marked local, with its uploadable
                        // flag taken from the record.
                        List<DraftBoxCourse> courseList = DataBaseHelper.getInstance().findAllDraftBoxCourseList();
                        for (DraftBoxCourse draftBoxCourse : courseList) {
                            DraftBox draftBox = new DraftBox(draftBoxCourse.id,
                                    draftBoxCourse.pic,
                                    draftBoxCourse.title,
                                    draftBoxCourse.isAlbum(),
                                    draftBoxCourse.isCooperation(),
                                    draftBoxCourse.complete_srt,
                                    draftBoxCourse.max_srt,
                                    draftBoxCourse.add_time,
                                    true, draftBoxCourse.isCanUpload());
                            if (serverIdMap.containsKey(draftBoxCourse.id)) {
                                // the local draft replaces the cloud one only when it has more finished sentences
                                DraftBox draftBox1 = serverIdMap.get(draftBoxCourse.id);
                                // Example: a cloud draft with 5 finished and a local one with 8
                                // keeps the local draft and removes the cloud one. With 5 or fewer
                                // local, the local draft is dropped and the cloud one stays.
                                if (draftBox1.getCompleteSrt() < draftBox.getCompleteSrt()) {
                                    result.add(draftBox);
                                    serverList.remove(draftBox1);
                                }
                            } else {
                                result.add(draftBox);
                            }
                        }

                        if (serverList.size() > 0) {
                            result.addAll(serverList);
                        }
                        Collections.sort(result, new Comparator<DraftBox>() {
                            @Override
                            public int compare(DraftBox draftBox, DraftBox t1) {
                                // Sorts by updateAt descending so the newest draft comes first.
                                // Collections.sort is stable, so equal times keep the merge order,
                                // which puts local drafts before cloud ones.
                                return draftBox.getUpdateAt() < t1.getUpdateAt() ? 1
                                        : (draftBox.getUpdateAt() > t1.getUpdateAt() ? -1 : 0);
                            }
                        });

                        FZResponse<List<DraftBox>> response = new FZResponse<>();
                        response.status = 1;
                        // The merged list is wrapped in a new response so the base subscriber
                        // handles it like any server reply.
                        response.data = result;

                        return response;
                    }
                }),
                new FZNetBaseSubscriber<FZResponse<List<DraftBox>>>() {
                    @Override
                    public void showErrorToast(String errorMsg) {
                        super.showErrorToast(errorMsg);
                        // When the request fails the merge never runs, so the view gets the error
                        // state instead of a list.
                        view.showError();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<DraftBox>> response) {
                        super.onSuccess(response);
                        handleData(response.data);
                    }
                }));

    }

    @Override
    public void deleteSelected() {
        // Every selected item is removed from items at once, whatever its source. Local ones are
        // also deleted from the database and disk right away, and cloud ones are collected for a
        // single server request.
        Iterator<DraftBox> it = items.iterator();
        StringBuilder builder = new StringBuilder();
        while (it.hasNext()) {
            DraftBox draftBox = it.next();
            if (draftBox.isSelected()) {
                if (draftBox.isLocal()) {
                    DataBaseHelper.getInstance().deleteDraftBoxCourseByCourseId(draftBox.getCourseId());
                    FZUtils.deleteFile(FZAppConstants.baseDir + "/draftBox/" + draftBox.getCourseId());
                }else {
                    builder.append(draftBox.getCourseId());
                    // Example: cloud ids 12 and 34 build "12,34,", and the trailing comma removed
                    // below leaves "12,34".
                    builder.append(",");
                }
                it.remove();
            }
        }

        // With no cloud ids, the delete finishes without a request.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
            view.showProgress();
            subscriptions.add(FZNetBaseSubscription.subscribe(requestApi.deleteDraft(builder.toString())
                    , new FZNetBaseSubscriber<FZResponse>() {
                        @Override
                        public void showErrorToast(String errorMsg) {
                            super.showErrorToast(errorMsg);
                            view.hideProgress();
                            FZLogger.e(FZLogger.createTag(""), Log.getStackTraceString(new Exception(errorMsg)));
                        }

                        @Override
                        public void onSuccess(FZResponse fzResponse) {
                            super.onSuccess(fzResponse);
                            view.hideProgress();
                            view.onDeleteComplete();
                            view.updateDeleteState();
                        }
                    }));
        } else {
            view.onDeleteComplete();
            view.updateDeleteState();
        }


    }

    @Subscribe
    public void onEvent(FZEventUpdateLocalDraftList event) {
        // Reloads the whole merged list through the base subscribe and refreshes the delete
        // controls.
        subscribe();
        view.updateDeleteState();
    }

    @Override
    public void unsubscribe() {
        // clear cancels pending requests but leaves the CompositeSubscription usable for later
        // adds.
        subscriptions.clear();
        EventBus.getDefault().unregister(this);
    }

}
