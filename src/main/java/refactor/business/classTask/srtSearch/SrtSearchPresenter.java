/*
 * Drives the subtitle search screen. An initial load chains four requests: the first result page
 * for the starting keyword, hot words, filter tags, and the string list from fetchLocalSchools.
 * Their results fill shared lists. Later searches and load-more calls page through filtered
 * results ten at a time. Each page is stamped with the current keyword and with whether
 * ClassTaskModel already holds each result, then appended to the list that getSearchResults
 * returns. Typed keywords go to a history of at most four entries that is saved through
 * FZPreferenceHelper and shown by the view. A new search cancels any pending search or load-more
 * request before resetting the paging state.
 */
package refactor.business.classTask.srtSearch;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import refactor.business.FZPreferenceHelper;
import refactor.business.classTask.ClassTaskModel;
import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;
import refactor.business.school.model.FZSchoolModel;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class SrtSearchPresenter extends FZBasePresenter implements SrtSearchContract$Presenter {
    /**
     * Current search term. It is written into every result as its match word, and load-more reuses
     * it.
     */
    private String keyword;
    /**
     * Start index of the last page received: 0 after a search, then 10, 20 and so on as load-more
     * pages succeed.
     */
    private int offset;
    /**
     * Page size sent with every request and the step by which the offset advances.
     */
    private final int limit = 10;
    private FZSchoolModel model;
    private SrtSearchContract$View view;
    /**
     * The one list that all pages are appended to; search clears it, while refreshResultSelection
     * and load-more keep adding to or re-marking the same instance.
     */
    private List<SrtSearchResult> searchResults = new ArrayList<>();
    private List<String> hotWords = new ArrayList<>();
    /**
     * Most recent keyword first; saveHistory keeps it at four entries once it has reached four.
     */
    private List<String> searchHistory = new ArrayList<>();
    /**
     * Filters from the last search, sent again with every load-more request so later pages match
     * the first.
     */
    private Map<String, String> extraParams;
    /**
     * Filled once by subscribe; resetFilters walks these tags.
     */
    private List<FZCourseFilterTag> categoryList = new ArrayList<>();

    /**
     * Kept so the next search can cancel a first-page request that has not yet answered.
     */
    private Subscription searchSubscription;

    /**
     * The load-more request still in flight, so a new search or another load-more can drop it.
     */
    private Subscription loadMoreSubscription;

    /**
     * Registers itself with the view at construction, so the view has its presenter before
     * subscribe is called.
     */
    SrtSearchPresenter(SrtSearchContract$View view, FZSchoolModel model, String keyword) {
        this.view = view;
        this.model = model;
        this.keyword = keyword;
        view.setPresenter(this);
    }

    /**
     * Sets each result's match word to the current keyword and its selected flag from
     * ClassTaskModel by id; null or empty lists are left alone.
     */
    private void markResults(List<SrtSearchResult> results) {
        if (FZUtils.isListNotEmpty(results)) {
            for (SrtSearchResult result : results) {
                result.setMatchWord(keyword);
                result.setIsSelected(ClassTaskModel.getInstance().containsTask(result.getId()));
            }
        }
    }

    /**
     * Moves a known keyword to the front, otherwise inserts it at the front, dropping the last
     * entry when four are held. For example, [a,b,c,d] plus "e" gives [e,a,b,c], while [a,b,c,d]
     * plus "b" gives [b,a,c,d]. The list is then persisted and shown.
     */
    private void saveHistory(String keyword) {
        if (searchHistory.contains(keyword)) {
            searchHistory.remove(keyword);
            searchHistory.add(0, keyword);
        } else {
            if (searchHistory.size() == 4) {
                searchHistory.remove(3);
                searchHistory.add(0, keyword);
            } else {
                searchHistory.add(0, keyword);
            }
        }
        FZPreferenceHelper.getInstance().setHistorySearchWords(searchHistory);
        view.showHistoryWords(searchHistory);
    }

    /**
     * Blank keywords are ignored. Otherwise the keyword and filters become the state that later
     * load-more calls reuse, and paging restarts from offset 0 with an empty result list.
     */
    @Override
    public void search(String keyword, Map<String, String> filters) {
        if (FZUtils.isEmptyString(keyword)) {
            return;
        }
        extraParams = filters;
        this.keyword = keyword;
        saveHistory(keyword);
        offset = 0;
        searchResults.clear();
        view.setLoadMoreEnabled(false);
        view.hideLoading();
        // Both pending requests are cancelled so a late page for the old keyword cannot be
        // appended to the new, cleared list.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        if (loadMoreSubscription != null) {
            loadMoreSubscription.unsubscribe();
        }
        searchSubscription = FZNetBaseSubscription.subscribe(
                model.fetchSrtResultsFiltered(keyword, offset, limit, extraParams),
                new FZNetBaseSubscriber<FZResponse<List<SrtSearchResult>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<SrtSearchResult>> data) {
                        super.onSuccess(data);
                        FZLogger.log(tag, "收到搜索结果...");
                        List<SrtSearchResult> results = data.data;
                        // Load-more is enabled only when this page returned something; an empty
                        // page ends paging.
                        if (FZUtils.isListNotEmpty(results)) {
                            markResults(results);
                            for (SrtSearchResult result : results) {
                                result.setMatchWord(keyword);
                            }
                            searchResults.addAll(results);
                            view.setLoadMoreEnabled(true);
                        } else {
                            view.setLoadMoreEnabled(false);
                        }
                        view.hideProgress();
                    }
                });
        subscriptions.add(searchSubscription);
    }

    /**
     * Re-reads the selected state of every loaded result from ClassTaskModel, which is useful
     * after tasks were added or removed elsewhere, and re-enables load-more.
     */
    @Override
    public void refreshResultSelection() {
        markResults(searchResults);
        view.setLoadMoreEnabled(true);
    }

    @Override
    public List<SrtSearchResult> getSearchResults() {
        return searchResults;
    }

    @Override
    public void loadMoreResults() {
        // The offset only moves forward once the page has arrived, so after a failed request the
        // next call asks for the same page again.
        if (loadMoreSubscription != null) {
            loadMoreSubscription.unsubscribe();
        }
        // With offset 10 this asks for items 10 onward again as 20; offset itself is updated only
        // inside onSuccess.
        final int nextOffset = offset + limit;
        loadMoreSubscription = FZNetBaseSubscription.subscribe(
                model.fetchSrtResultsFiltered(keyword, nextOffset, limit, extraParams),
                new FZNetBaseSubscriber<FZResponse<List<SrtSearchResult>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<SrtSearchResult>> data) {
                        super.onSuccess(data);
                        offset = nextOffset;
                        List<SrtSearchResult> results = data.data;
                        if (FZUtils.isListNotEmpty(results)) {
                            markResults(results);
                            for (SrtSearchResult result : results) {
                                result.setMatchWord(keyword);
                            }
                            searchResults.addAll(results);
                            view.setLoadMoreEnabled(true);
                        } else {
                            view.setLoadMoreEnabled(false);
                        }
                    }
                });
        subscriptions.add(loadMoreSubscription);
    }

    @Override
    public void clearSearchHistory() {
        searchHistory.clear();
        FZPreferenceHelper.getInstance().setHistorySearchWords(searchHistory);
        view.showHistoryWords(searchHistory);
    }

    @Override
    public List<FZCourseFilterTag> getCategoryList() {
        return categoryList;
    }

    /**
     * Initial load. Progress is shown, and four requests run one after another, each started from
     * the previous stage's result.
     */
    @Override
    public void subscribe() {
        super.subscribe();
        view.showProgress();
        Observable<List<String>> observable;
        observable = Observable
                .just(FZUtils.isEmptyString(keyword))
                .flatMap(new Func1<Boolean, Observable<FZResponse<List<SrtSearchResult>>>>() {
                    @Override
                    public Observable<FZResponse<List<SrtSearchResult>>> call(Boolean empty) {
                        // With no starting keyword, an empty response stands in for the first page
                        // so the chain still goes on to hot words.
                        if (empty) {
                            return Observable.just(new FZResponse<List<SrtSearchResult>>());
                        } else {
                            return model.fetchSrtResults(keyword, offset, limit);
                        }
                    }
                })
                .onErrorReturn(new Func1<Throwable, FZResponse<List<SrtSearchResult>>>() {
                    @Override
                    public FZResponse<List<SrtSearchResult>> call(Throwable throwable) {
                        return new FZResponse<>();
                    }
                })
                .flatMap(new Func1<FZResponse<List<SrtSearchResult>>, Observable<FZResponse<List<String>>>>() {
                    @Override
                    public Observable<FZResponse<List<String>>> call(
                            FZResponse<List<SrtSearchResult>> listFZResponse) {
                        // Starting results are marked and added, but paging state is untouched, so
                        // offset stays 0 for the first load-more.
                        if (FZUtils.isListNotEmpty(listFZResponse.data)) {
                            markResults(listFZResponse.data);
                            searchResults.addAll(listFZResponse.data);
                        }
                        return model.fetchHotSearchWords();
                    }
                })
                .onErrorReturn(new Func1<Throwable, FZResponse<List<String>>>() {
                    @Override
                    public FZResponse<List<String>> call(Throwable throwable) {
                        return new FZResponse<>();
                    }
                })
                .flatMap(new Func1<FZResponse<List<String>>, Observable<FZResponse<List<FZCourseFilterTag>>>>() {
                    @Override
                    public Observable<FZResponse<List<FZCourseFilterTag>>> call(
                            FZResponse<List<String>> listFZResponse) {
                        if (FZUtils.isListNotEmpty(listFZResponse.data)) {
                            hotWords.addAll(listFZResponse.data);
                        }
                        return model.fetchFilterTags();
                    }
                })
                .onErrorReturn(new Func1<Throwable, FZResponse<List<FZCourseFilterTag>>>() {
                    @Override
                    public FZResponse<List<FZCourseFilterTag>> call(Throwable throwable) {
                        return new FZResponse<>();
                    }
                })
                .flatMap(new Func1<FZResponse<List<FZCourseFilterTag>>, Observable<List<String>>>() {
                    @Override
                    public Observable<List<String>> call(FZResponse<List<FZCourseFilterTag>> listFZResponse) {
                        // Once tags arrive, the first value of each tag is preselected.
                        if (FZUtils.isListNotEmpty(listFZResponse.data)) {
                            categoryList.addAll(listFZResponse.data);
                            resetFilters();
                        }
                        return model.fetchLocalSchools();
                    }
                })
        ;
        // On success the fetched list joins the history, then history and hot words are shown
        // together; on error only the progress indicator is hidden.
        subscriptions.add(FZNetBaseSubscription.subscribe(observable,
                new FZDefaultSubscriber<List<String>>() {
                    @Override
                    public void onNext(List<String> response) {
                        super.onNext(response);
                        if (FZUtils.isListNotEmpty(response)) {
                            searchHistory.addAll(response);
                        }
                        view.showHistoryAndHotWords(searchHistory, hotWords);
                        // A starting keyword is put in the search box and saved to history, which
                        // also stores the combined list and shows it again.
                        if (!FZUtils.isEmptyString(keyword)) {
                            view.setSearchText(keyword);
                            view.setLoadMoreEnabled(true);
                            saveHistory(keyword);
                        }
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.hideProgress();
                    }
                }));
    }

    /**
     * Selects the first value of each category and clears the rest, for example [All, A, B]
     * becomes All selected; categories with empty value lists are skipped.
     */
    @Override
    public void resetFilters() {
        for (FZCourseFilterTag filterTag : categoryList) {
            if (refactor.common.utils.FZUtils.isListNotEmpty(filterTag.list)) {
                for (FZCourseFilterTag.FZTagValue tagValue : filterTag.list) {
                    tagValue.isSelected = (filterTag.list.indexOf(tagValue) == 0);
                }
            }
        }
    }

}
