/*
 * Runs a video search for a keyword and pages through course results 20 at a time, keeping at most
 * two albums from each response. search resets the offset to 0, subscribe calls it with the stored
 * keyword, and loadMoreVideos moves the offset on by 20. Both go through loadResults, which does
 * nothing for a null or empty keyword. setSearchParams, setKeyword and setResultParams must be
 * called first: the search params go with every request, and resultParams gets the is_result flag
 * on each first-page success. Albums shown for a keyword are cached, so later responses without
 * albums can show them again.
 */
package refactor.business.main.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.main.contract.FZSearchContract$MainView;
import refactor.business.main.contract.FZSearchContract$VideoResultPresenter;
import refactor.business.main.contract.FZSearchContract$VideoResultView;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.model.bean.FZVideoSearch;
import refactor.business.main.multisearch.SearchSpanUtils;
import refactor.common.base.FZBasePresenter;
import refactor.common.baseUi.FZCourseTag;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZVideoResultPresenter extends FZBasePresenter implements FZSearchContract$VideoResultPresenter {

    private List<FZICourseVideo> courses = new ArrayList<>();
    private List<FZVideoSearch.Album> albums = new ArrayList<>();
    /**
     * Keyed by keyword; each value is a copy of the albums list, taken when albums arrive.
     */
    private Map<String, List<FZVideoSearch.Album>> albumCache = new HashMap<>();
    private Map<String, String> searchParams = new HashMap<>();
    private FZSearchContract$MainView mainView;
    private FZSearchContract$VideoResultView view;
    private FZMainModel model;
    private String keyword;
    /**
     * Set from the latest response that had albums, and reused when albums are shown from the
     * cache.
     */
    private boolean hasMoreAlbums;
    private int offset;
    private Map<String, Object> resultParams;

    public FZVideoResultPresenter(FZSearchContract$VideoResultView view,
                                  FZSearchContract$MainView mainView, FZMainModel model){
        this.mainView = FZUtils.requireNonNull(mainView);
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
    }

    public void setSearchParams(Map<String, String> searchParams) {
        this.searchParams = searchParams;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setResultParams(Map<String, Object> resultParams) {
        this.resultParams = resultParams;
    }

    @Override
    public void loadMoreVideos() {
        // Moved on before the request; the error handler moves it back if this page fails.
        offset += 20;
        loadResults(keyword);
    }

    @Override
    public FZSearchContract$MainView getMainView() {
        return mainView;
    }

    public void search(String keyword) {
        this.keyword = keyword;
        view.hideLoading();
        offset = 0;
        loadResults(this.keyword);
    }

    private void loadResults(final String keyword) {
        if (keyword != null && !keyword.isEmpty()) {
            // Captured so the callbacks know which page they answer even if offset changes before
            // the response arrives.
            final int requestOffset = offset;
            subscriptions.add(FZNetBaseSubscription.subscribe(
                    model.searchVideos(keyword, requestOffset+"", "20", searchParams),
                    new FZNetBaseSubscriber<FZResponse<FZVideoSearch>>() {

                        @Override
                        public void showErrorToast(String hint) {
                            super.showErrorToast(hint);
                            // Rolls back only a later page whose offset is still current. If a
                            // request at 40 fails, offset goes back to 20, so the next
                            // loadMoreVideos asks for 40 again. A failure at 0, or one that comes
                            // after a new search, leaves offset alone.
                            if (requestOffset > 0 && offset == requestOffset) {
                                offset -= 20;
                            }
                            view.showLoading();
                        }

                        @Override
                        public void onSuccess(FZResponse<FZVideoSearch> response) {
                            super.onSuccess(response);
                            // offset is taken as it was when the request was sent, not when the
                            // response arrives.
                            if (requestOffset == 0) {
                                courses.clear();
                                albums.clear();
                                // is_result is true when the first page has at least one course or
                                // album, and false otherwise, including when data is null; the
                                // view gets the updated map either way.
                                if (response.data != null && (FZUtils.isListNotEmpty(response.data.course_list) || FZUtils.isListNotEmpty(response.data.album_list))) {
                                    resultParams.put("is_result", true);
                                } else {
                                    resultParams.put("is_result", false);
                                }
                                view.showFilterParams(resultParams);
                            }
                            if (response.data != null) {
                                List<FZVideoSearch.Course> list = response.data.course_list;
                                List<FZVideoSearch.Album> albumList = response.data.album_list;
                                boolean loadMore = true;
                                if(albumList != null && !albumList.isEmpty()){
                                    // At most two albums are kept from each response: 5 albums
                                    // give the first 2 with hasMoreAlbums true, while 2 albums
                                    // give both with it false.
                                    hasMoreAlbums = albumList.size() > 2;
                                    if (hasMoreAlbums) {
                                        albums.addAll(albumList.subList(0, 2));
                                    } else {
                                        albums.addAll(albumList);
                                    }
                                    // Cached under the presenter's current keyword, which search
                                    // may have replaced since the request was sent; highlighting
                                    // uses the keyword the request was made with.
                                    albumCache.put(FZVideoResultPresenter.this.keyword, new ArrayList<FZVideoSearch.Album>(albums));
                                    for (FZVideoSearch.Album album : albums) {
                                        album.mHighLights  = SearchSpanUtils.addIfAbsent(keyword,
                                                FZVideoSearch.getHighTexts(album.album_title, album.highlightInfo));
                                    }
                                    view.showAlbums(albums, hasMoreAlbums);
                                } else {
                                    // When this response has no albums, a non-empty cache for the
                                    // current keyword refills albums only if they were cleared,
                                    // and the cached list is shown with the last hasMoreAlbums
                                    // value.
                                    List<FZVideoSearch.Album> temp = albumCache.get(FZVideoResultPresenter.this.keyword);
                                    if(com.fz.lib.utils.FZUtils.isListNotEmpty(temp)) {
                                        if (albums.isEmpty()) {
                                            albums.addAll(temp);
                                        }
                                        for (FZVideoSearch.Album album : albums) {
                                            album.mHighLights  = SearchSpanUtils.addIfAbsent(keyword,
                                                    FZVideoSearch.getHighTexts(album.album_title, album.highlightInfo));
                                        }
                                        view.showAlbums(temp, hasMoreAlbums);
                                    }
                                }
                                if (list != null && !list.isEmpty()) {
                                    // A full page of 20 keeps load-more on; a page of 7 turns it
                                    // off.
                                    if (list.size() < 20) {
                                        loadMore = false;
                                    }
                                    // Tags are applied only to this page's items, before they are
                                    // appended and highlighted.
                                    for (FZICourseVideo video : list) {
                                        FZCourseTag.applyCourseTag(video);
                                    }
                                    courses.addAll(list);
                                    for (FZVideoSearch.Course course : list) {
                                        course.mHighLights  = SearchSpanUtils.addIfAbsent(keyword,
                                                FZVideoSearch.getHighTexts(course.title, course.highlightInfo));
                                    }
                                    view.setLoadMoreEnabled(loadMore);
                                } else {
                                    // An empty course page ends paging, or shows the empty state
                                    // when neither courses nor albums have been found.
                                    if (courses.isEmpty() && albums.isEmpty()) {
                                        view.showEmpty();
                                    } else {
                                        view.setLoadMoreEnabled(false);
                                    }
                                }
                            } else {
                                // A success without data gets the same showLoading call as an
                                // error.
                                view.showLoading();
                            }
                        }
                    }));
        }
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Each subscribe starts again from the first page with the stored keyword.
        search(keyword);
    }

    @Override
    public List<FZICourseVideo> getVideoList() {
        // Returns the live list that onSuccess clears and appends to.
        return courses;
    }
}
