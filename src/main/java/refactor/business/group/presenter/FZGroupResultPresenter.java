/*
 * Runs a paged group search for one keyword and gathers every page into a single results list,
 * which the view reads through getGroups. searchGroups, reload and subscribe (when autoLoad is
 * true) reset offset to 0 and clear the list before fetching. loadMore instead moves offset
 * forward and appends the next page. For a signed-in user who is not a guest, a fetch made while
 * no task status is cached is zipped with a task-status request, and its data backs
 * getGroupAddLimit and getCommunityLevel. Each finished page reports whether it had any results in
 * the "search" analytics event.
 */
package refactor.business.group.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.group.contract.FZGroupSearchContract$GroupResultPresenter;
import refactor.business.group.contract.FZGroupSearchContract$GroupResultView;
import refactor.business.group.model.FZGroupModel;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.business.sign.main.data.TaskNetEntity;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.functions.Func2;

public class FZGroupResultPresenter extends FZBasePresenter implements FZGroupSearchContract$GroupResultPresenter {
    /**
     * Sent as the limit on every search request. offset grows by this amount on each loadMore, so
     * pages start at 0, 20, 40 and so on.
     */
    private static final int PAGE_SIZE=20;

    private List<FZPersonGroup.FZPersonGroupItem> results = new ArrayList<>();
    private FZGroupSearchContract$GroupResultView view;
    private FZGroupModel model;

    private boolean autoLoad=true;
    private String keyword;
    /**
     * Start index of the next page to request. It is reset to 0 before any fresh search.
     */
    private int offset;
    /**
     * While this is null, each search by a non-guest also requests task status. Once it is set,
     * later pages skip that extra request.
     */
    private TaskNetEntity.TaskEntity.TaskStatusEntity taskStatus;
    private Map<String, Object> trackParams=new HashMap<>();

    public FZGroupResultPresenter(FZGroupSearchContract$GroupResultView view, boolean autoLoad) {
        this.view = FZUtils.requireNonNull(view);
        this.model = new FZGroupModel();
        this.view.setPresenter(this);
        this.autoLoad = autoLoad;
    }

    /**
     * A null or empty key sends no request, so loadMore or subscribe with no keyword does nothing.
     */
    private void loadSearchResults(String key) {
        if (key != null && !key.isEmpty()) {
            Observable<FZResponse<List<FZPersonGroup.FZPersonGroupItem>>> observable=model.searchGroups(offset, PAGE_SIZE, key);
            // zip emits only after both responses arrive. If either request fails, the combined
            // stream fails and no page is added.
            if (!FZLoginManager.getInstance().isGuest() && taskStatus==null){
                //查询小组，且查询任务状态
                observable=Observable.zip(model.searchGroups(offset, PAGE_SIZE, key),
                        model.getTaskStatus(), new Func2<FZResponse<List<FZPersonGroup.FZPersonGroupItem>>, FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity>, FZResponse<List<FZPersonGroup.FZPersonGroupItem>>>() {
                            @Override
                            public FZResponse<List<FZPersonGroup.FZPersonGroupItem>> call(FZResponse<List<FZPersonGroup.FZPersonGroupItem>> listFZResponse, FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity> taskStatusEntityFZResponse) {
                                FZGroupResultPresenter.this.taskStatus=taskStatusEntityFZResponse.data;
                                return listFZResponse;
                            }
                        });
            }
            subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<List<FZPersonGroup.FZPersonGroupItem>>>() {
                @Override
                public void showErrorToast(String errorMsg) {
                    super.showErrorToast(errorMsg);
                    view.showLoading();
                }

                @Override
                public void onSuccess(FZResponse<List<FZPersonGroup.FZPersonGroupItem>> response) {
                    super.onSuccess(response);
                    boolean hasResults=true;
                    // An empty page on the first load shows the empty state. On a later load it
                    // means the previous page was the last, so load more is turned off.
                    if (response.data == null || response.data.isEmpty()) {
                        //无数据
                        if (results.isEmpty()) {
                            //加载第一页时，无数据；显示暂无数据控件
                            view.showEmpty();
                        }else{
                            view.setLoadMoreEnabled(false);
                        }
                        hasResults=false;
                    } else {
                        // A full page means more may follow. For example, 20 items keep load more
                        // on, while 13 items turn it off.
                        boolean hasMore = response.data.size() >= 20;
                        results.addAll(response.data);
                        view.setLoadMoreEnabled(hasMore);
                    }
                    // setTrackParams replaces this map by reference, so is_result is written into
                    // the map the caller passed in.
                    trackParams.put("is_result",hasResults);
                    FZSensorsTrack.trackEvent("search", trackParams);
                }
            }));
        }
    }

    @Override
    public void loadMore() {
        // The offset advances before the request. For example, going from 0 to 20 asks for items
        // 20 to 39.
        offset+=PAGE_SIZE;
        loadSearchResults(keyword);
    }

    @Override
    public List<FZPersonGroup.FZPersonGroupItem> getGroups() {
        return results;
    }

    @Override
    public void reload() {
        // Without a keyword, reload leaves the current results untouched.
        if (!TextUtils.isEmpty(keyword)){
            offset=0;
            results.clear();
            loadSearchResults(keyword);
        }
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    public void searchGroups(String key) {
        offset=0;
        // The search_circle event below is sent on every call, even when the key is empty and no
        // request goes out.
        view.hideLoading();
        results.clear();
        keyword = key;
        loadSearchResults(keyword);

        Map<String, Object> trackMap=new HashMap<>();
        trackMap.put("search_type", "小组");
        FZSensorsTrack.trackEvent("search_circle", trackMap);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        if (autoLoad) {
            view.hideLoading();
            offset=0;
            results.clear();
            loadSearchResults(keyword);
        }
    }

    @Override
    public int getGroupAddLimit() {
        // Both this getter and getCommunityLevel return 0 until a task status has been loaded.
        return taskStatus==null?0:taskStatus.getGroup_add();
    }

    @Override
    public int getCommunityLevel() {
        return taskStatus==null?0:taskStatus.getCommunity_level();
    }

    public void setKeyword(String keyword) {
        this.keyword=keyword;
    }

    public void setTrackParams(Map<String, Object> params){
        trackParams=params;
    }
}
