/*
 * Pages album search results for one fixed keyword into a list that the view reads through
 * getAlbumList. subscribe resets offset to 0 and clears the list before fetching the first page.
 * loadAlbums moves offset ahead by 20 and fetches the next page. Each response appends to albums
 * and turns load-more on only when a full page of 20 came back. An error rolls offset back by one
 * page.
 */
package refactor.business.main.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.contract.FZAlbumListContract$Presenter;
import refactor.business.main.contract.FZAlbumListContract$View;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZVideoSearch;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZAlbumListPresenter extends FZBasePresenter implements FZAlbumListContract$Presenter {
    private FZMainModel model;
    private FZAlbumListContract$View view;
    /**
     * Fixed at construction. When it is null, every load shows the empty state without making a
     * request.
     */
    private String keyword;
    /**
     * Start index of the page being requested, sent as a string. It moves in steps of 20 to match
     * the page size "20".
     */
    private int offset;
    private List<FZVideoSearch.Album> albums = new ArrayList<>();

    public FZAlbumListPresenter(FZAlbumListContract$View view, FZMainModel model, String keyword) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
        this.keyword = keyword;
    }

    @Override
    public List<FZVideoSearch.Album> getAlbumList() {
        return albums;
    }

    @Override
    public void loadAlbums() {
        // Offset is raised before the request, so the second page is asked for with offset 20.
        offset += 20;
        loadAlbumPage();
    }

    private void loadAlbumPage() {
        if (keyword == null) {
            view.showEmpty();
            return;
        }

        subscriptions.add(FZNetBaseSubscription.subscribe(model.searchAlbums(keyword, "" + offset, "20"),
                new FZNetBaseSubscriber<FZResponse<List<FZVideoSearch.Album>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.showLoading();
                        // The failed page is asked for again on the next load-more.
                        if (offset > 0) {
                            offset -= 20;
                        }
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZVideoSearch.Album>> response) {
                        super.onSuccess(response);
                        List<FZVideoSearch.Album> albumList = response.data;
                        boolean hasMore = false;

                        if (albumList != null && !albumList.isEmpty()) {
                            // A page of exactly 20 turns load-more on even when nothing follows.
                            // The next, empty response then turns it off through the else branch.
                            hasMore = albumList.size() >= 20;

                            albums.addAll(albumList);
                            view.setLoadMoreEnabled(hasMore);
                        } else {
                            // An empty response only shows the empty state when nothing was loaded
                            // before. Otherwise it just stops load-more.
                            if (albums.isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.setLoadMoreEnabled(hasMore);
                            }
                        }
                    }
                }));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.hideLoading();
        offset = 0;
        albums.clear();
        loadAlbumPage();
    }
}
