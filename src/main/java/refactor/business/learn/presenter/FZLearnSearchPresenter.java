/*
 * Runs a paged search whose source depends on searchType and keeps up to 10 recent keywords as
 * suggestions. Types 3 and 4 search courses with type 1 and 2, and type 5 searches TV through a
 * new FZTVModel; each page of 10 is appended to one shared results list. search resets the offset,
 * clears the results and bumps searchId, so a response belonging to an earlier search is dropped.
 * History is loaded on subscribe, and each search moves its keyword to the front and saves it
 * through the model.
 */
package refactor.business.learn.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.learn.contract.FZLearnSearchContract$Presenter;
import refactor.business.learn.contract.FZLearnSearchContract$View;
import refactor.business.learn.model.FZLearnModel;
import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.model.bean.FZSearchHistory;
import refactor.business.recordCourse.model.FZTVModel;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZLearnSearchPresenter extends FZBasePresenter implements FZLearnSearchContract$Presenter {
    private FZLearnSearchContract$View view;
    private FZLearnModel model;
    private List<String> suggestions = new ArrayList<>();
    private List<Object> results = new ArrayList<>();
    /**
     * A value other than 3, 4 or 5 makes searchByType do nothing, so no results ever arrive.
     */
    private int searchType;
    private int offset;
    private String keyword;
    /**
     * Each callback captures this value when its request starts and ignores its response if a
     * newer search has since changed it; loadMore leaves it unchanged, so its page appends to the
     * same search.
     */
    private int searchId;

    public FZLearnSearchPresenter(FZLearnSearchContract$View view, FZLearnModel model, int searchType) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
        this.searchType = searchType;
    }

    @Override
    public List<Object> getSearchResults() {
        return results;
    }

    @Override
    public void loadMore() {
        // Example: after a search the offset is 0; the first loadMore asks for 10, the next for
        // 20, always with the last keyword.
        offset += 10;
        searchByType(keyword);
    }

    /**
     * Empties the local keywords and the stored history for this searchType. The history-empty
     * flag is always given as whether suggestions is empty, here true.
     */
    @Override
    public void clearHistory() {
        suggestions.clear();
        view.showHistory(true);
        model.deleteSearchHistory(searchType);
    }

    @Override
    public int getSearchType() {
        return searchType;
    }

    @Override
    public void search(final String key) {
        offset = 0;
        keyword = key;
        searchId++;
        // getSearchResults hands out this same list, so the view sees it empty until the new page
        // arrives.
        results.clear();
        // The keyword is saved to history right after the request starts, whatever the search
        // returns.
        searchByType(key);
        //保存搜索数据
        saveHistory(new FZSearchHistory(key, System.currentTimeMillis(), searchType));
    }

    @Override
    public List<String> getSearchHistory() {
        return suggestions;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        loadSearchHistory();
    }

    private void searchByType(String key) {
        switch (searchType) {
            case 3:
                searchCourses(key, 1);
                break;
            case 4:
                searchCourses(key, 2);
                break;
            case 5:
                searchTv(key);
                break;
        }
    }

    //加载搜索记录
    private void loadSearchHistory() {
        // Asks for up to 10 saved keywords for this searchType and appends them to suggestions.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getSearchHistory(searchType, 10),
                new FZDefaultSubscriber<List<String>>() {
                    @Override
                    public void onNext(List<String> fzSearchHistories) {
                        super.onNext(fzSearchHistories);
                        suggestions.addAll(fzSearchHistories);
                        view.showHistory(suggestions.isEmpty());
                    }
                }));
    }

    //保存搜索记录
    private void saveHistory(FZSearchHistory fzSearchHistory) {
        // Example: [a, b, c] searched with b becomes [b, a, c]. An existing keyword is removed
        // first, so it does not push out the oldest entry; with 10 entries and a new keyword the
        // last one is dropped, keeping at most 10.
        if (suggestions.contains(fzSearchHistory.searchKey)) {
            suggestions.remove(fzSearchHistory.searchKey);
        }
        if (suggestions.size() >= 10) {
            suggestions.remove(suggestions.size() - 1);
        }
        suggestions.add(0, fzSearchHistory.searchKey);
        model.saveSearchHistory(fzSearchHistory);
        // At this point the list holds the keyword just added, so the flag passed is false.
        view.showHistory(suggestions.isEmpty());
    }

    private void searchCourses(String key, final int type) {
        final int id = searchId;
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getCourseList(type, key, offset, 10),
                new FZNetBaseSubscriber<FZResponse<List<FZFmCourse>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<FZFmCourse>> fzResponse) {
                        super.onSuccess(fzResponse);
                        if (id != searchId) {
                            return;
                        }
                        // A non-empty page is tagged, appended and keeps load-more on. An empty
                        // page shows the empty view when nothing has been gathered yet, or else
                        // turns load-more off because no more pages follow.
                        if (FZUtils.isListNotEmpty(fzResponse.data)) {
                            //设置标签
                            for (FZICourseVideo video : fzResponse.data) {
                                if (video.isNeedBuy()) {
                                    video.setTag(view.getTitleText());
                                }
                            }
                            results.addAll(fzResponse.data);
                            view.setLoadMoreEnabled(true);
                        } else if (results.isEmpty()) {
                            view.showEmpty();
                        } else {
                            view.setLoadMoreEnabled(false);
                        }
                    }
                }));
    }

    private void searchTv(String key) {
        final int id = searchId;
        // A fresh FZTVModel is built for each request, with the current offset and a page size of
        // 10.
        subscriptions.add(FZNetBaseSubscription.subscribe(new FZTVModel().loadTvList("0", key, 2, offset, 10),
                new FZNetBaseSubscriber<FZResponse<List<FZTV>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        // super is not called, so no error toast appears; the view just returns to
                        // its loading state.
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZTV>> fzResponse) {
                        super.onSuccess(fzResponse);
                        if (id != searchId) {
                            return;
                        }
                        // Empty and non-empty pages are handled as in searchCourses.
                        if (FZUtils.isListNotEmpty(fzResponse.data)) {
                            //设置标签
                            for (FZICourseVideo video : fzResponse.data) {
                                if (video.isNeedBuy()) {
                                    video.setTag(view.getTitleText());
                                }
                            }
                            results.addAll(fzResponse.data);
                            view.setLoadMoreEnabled(true);
                        } else if (results.isEmpty()) {
                            view.showEmpty();
                        } else {
                            view.setLoadMoreEnabled(false);
                        }
                    }
                }));
    }
}
