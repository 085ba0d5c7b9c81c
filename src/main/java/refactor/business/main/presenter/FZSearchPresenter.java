/*
 * Holds the state behind the search screen in lists that the views read back through the getters.
 * loadHotWords runs while searches is empty. It fetches filter tags first, then zips hot words,
 * stored history and new hot searches into FZSearch groups that are appended to searches. search
 * tells the main view the keyword, moves the word to the front of the in-memory history group,
 * stores it through the model and loads a banner advert. searchByType fetches typed suggestions
 * into courseTitles and cancels the previous suggestion request first. Words are kept as
 * "keyword,#,suffix" strings, where the suffix is a search type for history or a URL for hot
 * words. Every request is added to the inherited subscriptions.
 */
package refactor.business.main.presenter;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import refactor.FZApplicationGlobalData;
import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.data.javabean.MoreMainCourse;
import refactor.business.main.activity.FZSearchActivity;
import refactor.business.main.contract.FZSearchContract$MainView;
import refactor.business.main.contract.FZSearchContract$Presenter;
import refactor.business.main.contract.FZSearchContract$View;
import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZCourseTitle;
import refactor.business.main.model.bean.FZHotSearchGroup;
import refactor.business.main.model.bean.FZHotSearchUser;
import refactor.business.main.model.bean.FZNewHotSearch;
import refactor.business.main.model.bean.FZSearch;
import refactor.business.main.model.bean.FZSearchHistory;
import refactor.business.sign.main.data.TaskNetEntity;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.service.net.NetServiceImpl;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Func3;

/**
 * FZSearchContract$Presenter for the search screen. It handles hot words, history, suggestions, adverts, hot users
 * and groups, and filter tags. Methods act on shared lists that the views read through the
 * getters.
 */
public class FZSearchPresenter extends FZBasePresenter implements FZSearchContract$Presenter {

    private FZSearchContract$View view;
    private FZSearchContract$MainView mainView;
    private FZMainModel model;
    /**
     * Holds the groups the screen shows. The history group built in saveSearchHistory uses type 2,
     * which is the value clearHistory looks for, and the hot-word group built in loadHotWords uses
     * type 1.
     */
    private List<FZSearch> searches = new ArrayList<>();
    private List<FZCourseTitle> courseTitles = new ArrayList<>();
    private Map<String, Object> trackParams = new HashMap<>();
    /**
     * Points at the history group that sits inside searches. It is null until history is loaded or
     * a first search runs, and clearHistory sets it back to null.
     */
    private FZSearch searchData;
    /**
     * Filled from the first zipped source in loadHotWords and handed out in turn by
     * nextDefaultWord.
     */
    private List<String> defaultWords = new ArrayList<>();
    private int groupAddCount;
    /**
     * Position of the next default word. nextDefaultWord wraps it to 0 once it reaches the list
     * size.
     */
    private int defaultWordIndex;
    private List<FZCourseFilterTag> filterTags = new ArrayList<>();
    private List<FZHotSearchUser> hotUsers = new ArrayList<>();
    private List<FZHotSearchGroup> hotGroups = new ArrayList<>();
    private List<MoreMainCourse> moreCourses = new ArrayList<>();
    /**
     * Tracks the latest suggestion request so that the next call to searchByType can cancel it.
     */
    private Subscription suggestSubscription;

    public FZSearchPresenter(FZSearchContract$View view, FZMainModel model, FZSearchContract$MainView mainView) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.mainView = mainView;
        this.view.setPresenter(this);
    }

    /**
     * Matches uid by its text form and flips every matching 0/1 follow flag, then calls
     * hideSearchHistory on the view.
     */
    private void updateFollowingUser(String uid) {
        for (FZHotSearchUser users : hotUsers) {
            if (uid.equals(String.valueOf(users.uid))) {
                users.is_following = 1 - users.is_following;
            }
        }
        view.hideSearchHistory();
    }

    private void loadAdvert(String keyword) {
        // This subscription is added to subscriptions. Only the first advert is shown. An
        // empty result or an error passes null to clear the slot.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getBannerAdverts(keyword), new FZNetBaseSubscriber<FZResponse<List<FZAdvertBean>>>() {
            @Override
            public void onSuccess(FZResponse<List<FZAdvertBean>> response) {
                super.onSuccess(response);
                List<FZAdvertBean> data = response.data;
                if (FZUtils.isListNotEmpty(data)) {
                    FZAdvertBean advertBean = data.get(0);
                    mainView.showAdvert(advertBean);
                    AdTrack.trackAdImpression("搜索结果页资源位", advertBean.title, advertBean.id, -1);
                } else {
                    mainView.showAdvert(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                mainView.showAdvert(null);
            }
        }));
    }

    private void loadTaskStatus() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getTaskStatus(), new FZNetBaseSubscriber<FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity>>() {
            // Overridden with an empty body and without calling super, so a failed task-status
            // request shows no message.
            @Override
            public void showErrorToast(String msg) {

            }

            @Override
            public void onSuccess(FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity> response) {
                super.onSuccess(response);
                TaskNetEntity.TaskEntity.TaskStatusEntity data = response.data;
                if (data != null) {
                    // A null payload leaves groupAddCount at its previous value.
                    groupAddCount = data.getGroup_add();
                }
            }
        }));
    }

    private void saveSearchHistory(FZSearchHistory history) {
        // 保存到内存
        if (searchData == null) {
            searchData = new FZSearch(2);
            searches.add(searchData);
        }
        // Each stored entry keeps its key before the first comma. Every entry whose key equals the
        // new keyword is removed, whatever its type suffix, and is passed to model.saveSearchKey.
        // The i-- keeps the loop from skipping the element that slides into the freed index. For
        // example, "cat,#,3" is removed by a new search for "cat".
        for (int i = 0; i < searchData.searchWords.size(); i++) {
            String str = searchData.searchWords.get(i);
            if (!FZUtils.isEmpty(str) && str.contains(",")) {
                String key = str.substring(0, str.indexOf(","));
                if (history.searchKey.equals(key)) {
                    searchData.searchWords.remove(searchData.searchWords.get(i));
                    i--;
                    model.saveSearchKey(str);
                }
            }
        }
        // Changes the history object itself, so model.saveSearchHistory below receives the
        // suffixed key. For example, "cat" with searchType 3 becomes "cat,#,3".
        history.searchKey = history.searchKey + ",#," + FZSearchActivity.searchType;
        if (searchData.searchWords.contains(history.searchKey)) {
            searchData.searchWords.remove(history.searchKey);
        }

        // The in-memory list holds at most 10 words. When full, the oldest word is dropped to make room.
        if (searchData.searchWords.size() >= 10) {
            searchData.searchWords.remove(searchData.searchWords.size() - 1);
        }
        // The newest word always goes to index 0, so the list runs from newest to oldest.
        searchData.searchWords.add(0, history.searchKey);
        model.saveSearchHistory(history);
        view.showSearchHistory();
    }

    @Override
    public void recordKeyword(String label, String value) {
        Map<String, Object> properties = new HashMap<>();
        String pageTab = "视频";
        switch (FZSearchActivity.searchType) {
            case 1:
                pageTab = "字幕";
                break;
            case 2:
                pageTab = "课程";
                break;
            case 3:
                pageTab = "圈子";
                break;
            case 4:
                pageTab = "用户";
                break;
            case 5:
                pageTab = "音频";
                break;
            case 6:
                pageTab = "小视频";
                break;
            case 7:
                pageTab = "综合";
                break;
        }
        properties.put("page", "搜索");
        properties.put("page_tab", pageTab);
        properties.put("event_type", "点击");
        properties.put("elements_content", label);
        properties.put("elements_relational_content", value);
        FZSensorsTrack.trackEvent("app_page_click", properties);
    }

    @Override
    public void searchByType(String searchChannel, String keyword) {
        // An empty keyword sends no request and goes straight to the fallback.
        if (TextUtils.isEmpty(keyword)) {
            onSuggestFallback(searchChannel);
            return;
        }
        // The request carries the current time in milliseconds, the anonymous tracking id and the
        // app's language code along with the channel and keyword.
        Observable<FZResponse<List<String>>> observable = FZNetManager.getInstance().getBigDataApi().getSuggestions("haiwaivest", System.currentTimeMillis() + "",
                searchChannel, FZSensorsTrack.getAnonymousIdOrEmpty(), keyword, "suggest", NetServiceImpl.getLanguageCode(IShowDubbingApplication.appContext));
        if (suggestSubscription != null) {
            // Cancels the previous keystroke's request, so its reply can no longer overwrite
            // courseTitles.
            suggestSubscription.unsubscribe();
        }
        // The request is wrapped in a 500 ms debounce. Failures reach showErrorToast below, which
        // sends them to the fallback instead of showing a message.
        subscriptions.add(suggestSubscription = FZNetBaseSubscription.subscribe(observable.debounce(500L, TimeUnit.MILLISECONDS), new FZNetBaseSubscriber<FZResponse<List<String>>>() {
            @Override
            public void showErrorToast(String msg) {
                onSuggestFallback(searchChannel);
            }

            @Override
            public void onSuccess(FZResponse<List<String>> response) {
                super.onSuccess(response);
                if (FZUtils.isListEmpty(response.data)) {
                    onSuggestFallback(searchChannel);
                    return;
                }
                try {
                    // Rebuilds the titles in server order, with ids from 0. A reply of ["a", "b"]
                    // gives ids 0 and 1.
                    courseTitles.clear();
                    int i = 0;
                    for (String keyword : response.data) {
                        FZCourseTitle title = new FZCourseTitle();
                        title.id = i;
                        title.title = keyword;
                        courseTitles.add(title);
                        i++;
                    }
                    // Load-more is turned off and the result page is hidden, which leaves the
                    // suggestion list in view.
                    view.setLoadMoreEnabled(false);
                    view.hideResultPage();
                } catch (Exception e) {
                    // Any failure while building the titles goes through the overridden
                    // showErrorToast, so it ends in the fallback.
                    showErrorToast(e.getMessage());
                }
            }
        }));
    }

    /**
     * Only type 0 hands out default words. With three words, calls return the first, second,
     * third, then the first again. Any other type, or an empty list, gives an empty string.
     */
    public String nextDefaultWord(int type) {
        String defaultWord = "";
        if (type == 0 && FZUtils.isListNotEmpty(defaultWords)) {
            if (defaultWordIndex >= defaultWords.size()) {
                defaultWordIndex = 0;
            }
            defaultWord = defaultWords.get(defaultWordIndex);
            defaultWordIndex++;
        }
        return defaultWord;
    }

    /**
     * Returns the live map, which saveParam writes into.
     */
    public Map<String, Object> getTrackParams() {
        return trackParams;
    }

    @Override
    public List<MoreMainCourse> getMoreCourses() {
        return moreCourses;
    }

    @Override
    public void loadHotWords() {
        // Works only while searches is empty, so calls after a successful load do nothing. If the
        // load produced no groups, a later call fetches again.
        if (searches.isEmpty()) {
            view.hideLoading();
            // Filter tags are fetched first, and the three other requests start inside flatMap
            // only after they arrive. A failure anywhere in the chain reaches onError and shows
            // the no-result state.
            Observable obs = model.getCourseFilterTags().flatMap(new Func1<FZResponse<List<FZCourseFilterTag>>, Observable<?>>() {
                @Override
                public Observable<?> call(FZResponse<List<FZCourseFilterTag>> response) {
                    // Replaces the tags and preselects the first value of each tag that has
                    // values.
                    filterTags.clear();
                    filterTags.addAll(response.data);
                    for (FZCourseFilterTag filterTag : filterTags) {
                        if (FZUtils.isListNotEmpty(filterTag.list)) {
                            filterTag.list.get(0).isSelected = true;
                        }
                    }
                    // The first source is used only for its default words. History is loaded with
                    // a limit of 10, which matches the in-memory cap in saveSearchHistory.
                    return Observable.zip(model.getHotSearch(2), model.loadSearchHistory(10L), model.getNewHotSearch(), new Func3<FZSearch, FZSearch, FZNewHotSearch, List<FZSearch>>() {
                        @Override
                        public List<FZSearch> call(FZSearch empty, FZSearch history, FZNewHotSearch newHotSearch) {
                            List<FZSearch> searchList = new ArrayList<>();
                            // One group collects all five hot categories. It is added to
                            // searchList once, by whichever category is the first to have words,
                            // and the later categories fill the same object.
                            FZSearch search = new FZSearch(1);
                            if (newHotSearch != null && newHotSearch.video != null && !newHotSearch.video.isEmpty()) {
                                for (FZNewHotSearch.HotWord hotWord : newHotSearch.video) {
                                    String keyword = hotWord.keyword;
                                    if (!TextUtils.isEmpty(hotWord.url)) {
                                        // A hot word with a URL becomes "word,#,url". A word
                                        // without one stays bare.
                                        keyword += ",#," + hotWord.url;
                                    }
                                    search.searchWords.add(keyword);
                                }
                                searchList.add(search);
                            }

                            if (newHotSearch != null && newHotSearch.srt != null && !newHotSearch.srt.isEmpty()) {
                                for (FZNewHotSearch.HotWord hotWord : newHotSearch.srt) {
                                    String keyword = hotWord.keyword;
                                    if (!TextUtils.isEmpty(hotWord.url)) {
                                        keyword += ",#," + hotWord.url;
                                    }
                                    search.srtWords.add(keyword);
                                }
                                if (searchList.isEmpty()) {
                                    searchList.add(search);
                                }
                            }

                            if (newHotSearch != null && newHotSearch.audio != null && !newHotSearch.audio.isEmpty()) {
                                for (FZNewHotSearch.HotWord hotWord : newHotSearch.audio) {
                                    String keyword = hotWord.keyword;
                                    if (!TextUtils.isEmpty(hotWord.url)) {
                                        keyword += ",#," + hotWord.url;
                                    }
                                    search.audioWords.add(keyword);
                                }
                                if (searchList.isEmpty()) {
                                    searchList.add(search);
                                }
                            }

                            if (newHotSearch != null && newHotSearch.mini_course != null && !newHotSearch.mini_course.isEmpty()) {
                                for (FZNewHotSearch.HotWord hotWord : newHotSearch.mini_course) {
                                    String keyword = hotWord.keyword;
                                    if (!TextUtils.isEmpty(hotWord.url)) {
                                        keyword += ",#," + hotWord.url;
                                    }
                                    search.miniVideoWords.add(keyword);
                                }
                                if (searchList.isEmpty()) {
                                    searchList.add(search);
                                }
                            }

                            if (newHotSearch != null && newHotSearch.unite != null && !newHotSearch.unite.isEmpty()) {
                                for (FZNewHotSearch.HotWord hotWord : newHotSearch.unite) {
                                    String keyword = hotWord.keyword;
                                    if (!TextUtils.isEmpty(hotWord.url)) {
                                        keyword += ",#," + hotWord.url;
                                    }
                                    search.uniteWords.add(keyword);
                                }
                                if (searchList.isEmpty()) {
                                    searchList.add(search);
                                }
                            }
                            if (empty != null && FZUtils.isListNotEmpty(empty.defaultWords)) {
                                // Appends rather than replaces, so each successful load adds its
                                // default words after any already present.
                                defaultWords.addAll(empty.defaultWords);
                            }
                            if (history != null && history.searchWords != null && !history.searchWords.isEmpty()) {
                                // Adopting the loaded group as searchData means later searches
                                // edit the same object that is listed in searches.
                                searchData = history;
                                searchList.add(history);
                            }
                            // The list holds the hot group and the history group, either one, or
                            // neither.
                            return searchList;
                        }
                    });
                }
            });
            subscriptions.add(FZNetBaseSubscription.subscribe(obs, new Subscriber<List<FZSearch>>() {
                @Override
                public void onCompleted() {
                    view.showSearchHistory();
                    mainView.hideSuggestion();
                    mainView.showFilterTags(filterTags);
                }

                @Override
                public void onError(Throwable e) {
                    view.showNoResult();
                }

                @Override
                public void onNext(List<FZSearch> list) {
                    // Only a non-empty list is appended. An empty one shows the no-result state,
                    // and onCompleted then still runs.
                    if (!list.isEmpty()) {
                        searches.addAll(list);
                    } else {
                        view.showNoResult();
                    }
                }

            }));
        }
    }

    @Override
    public List<FZHotSearchGroup> getHotSearchGroups() {
        return hotGroups;
    }

    @Override
    public List<FZCourseTitle> getCourseTitles() {
        return courseTitles;
    }

    @Override
    public List<FZSearch> getSearchList() {
        if (searches == null) {
            FZSearch search = new FZSearch(0);
            searches = new ArrayList<>();
            searches.add(search);
        }
        return searches;
    }

    @Override
    public void loadHotSearchGroups() {
        // Also refreshes the task status in parallel. The two requests do not depend on each
        // other.
        loadTaskStatus();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getHotSearchGroups(FZApplicationGlobalData.getInstance().getUserToken(), 1), new FZNetBaseSubscriber<FZResponse<List<FZHotSearchGroup>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZHotSearchGroup>> response) {
                super.onSuccess(response);
                List<FZHotSearchGroup> data = response.data;
                // An empty reply keeps the groups already shown.
                if (data != null && !data.isEmpty()) {
                    hotGroups.clear();
                    hotGroups.addAll(data);
                    view.showHotSearch();
                }
            }
        }));
    }

    @Override
    public void saveParam(String key, Object value) {
        trackParams.put(key, value);
    }

    @Override
    public void followUser(String uid) {
        // This calls model.addFan. On success, the follow flag of the matching hot users is
        // flipped and search history is hidden.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.addFan(uid), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                updateFollowingUser(uid);
            }
        }));
    }

    /**
     * Counts positions from 1 up to and including the history group, removes it, then breaks at
     * once so the loop never continues over the changed list. With [hot, history], index is 2. If
     * no group has type 2, index ends at the list size.
     */
    @Override
    public void clearHistory() {
        searchData = null;
        model.clearSearchHistory();
        int index = 0;
        for (FZSearch search : searches) {
            index++;
            if (search.type == 2) {
                searches.remove(search);
                break;
            }
        }
        view.setCurrentTab(index);
    }

    @Override
    public List<FZHotSearchUser> getHotUsers() {
        return hotUsers;
    }

    @Override
    public void search(String keyword) {
        // Order matters here. The main view gets the keyword first, then the history group is
        // updated and shown, and the advert request goes out last.
        mainView.onKeywordChanged(keyword);
        saveSearchHistory(new FZSearchHistory(keyword, System.currentTimeMillis()));
        loadAdvert(keyword);
    }

    @Override
    public void loadMoreCourses() {
        // The list is replaced only when the reply is non-empty, and then the result page is
        // shown.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getMoreMainCourses(1), new FZNetBaseSubscriber<FZResponse<List<MoreMainCourse>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<MoreMainCourse>> response) {
                super.onSuccess(response);
                List<MoreMainCourse> data = response.data;
                if (data != null && !data.isEmpty()) {
                    moreCourses.clear();
                    moreCourses.addAll(data);
                    view.showResultPage();
                }
            }
        }));
    }

    private void onSuggestFallback(String searchChannel) {
    }

    public void selectFirstFilterValues() {
        // Selects only the value at index 0 of each tag and clears the rest, then sends the tags
        // back to the main view.
        for (FZCourseFilterTag filterTag : filterTags) {
            if (FZUtils.isListNotEmpty(filterTag.list)) {
                for (FZCourseFilterTag.FZTagValue value : filterTag.list) {
                    value.isSelected = filterTag.list.indexOf(value) == 0;
                }
            }
        }
        mainView.showFilterTags(filterTags);
    }

    @Override
    public void loadHotUsers() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getHotSearchUsers(1), new FZNetBaseSubscriber<FZResponse<List<FZHotSearchUser>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(FZResponse<List<FZHotSearchUser>> response) {
                super.onSuccess(response);
                List<FZHotSearchUser> data = response.data;
                // The list is replaced only when the reply is non-empty, after which
                // hideSearchHistory is called on the view.
                if (data != null && !data.isEmpty()) {
                    hotUsers.clear();
                    hotUsers.addAll(data);
                    view.hideSearchHistory();
                }
            }
        }));
    }
}
