/*
 * Drives the textbook home screen. Each full load zips four requests (two ad slots, the user's own
 * albums and the first recommendation page), and combineResults sorts the results into fields and
 * into the list handed to the view. loadMore moves pageOffset forward by pageSize and appends each
 * further recommendation page to recommendBooks, while addTextBook posts a single album add. Every
 * subscription is added to disposables so that unsubscribe can cancel it. Results are observed on
 * the ui scheduler, so view callbacks and list writes happen there.
 */
package com.fz.module.syncpractice.bookMain;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.syncpractice.bookMain.data.AdEntity;
import com.fz.module.syncpractice.bookMain.data.RecommendBookListEntity;
import com.fz.module.syncpractice.bookMain.data.TextBookEntity;
import com.fz.module.syncpractice.bookManager.data.AlbumListEntity;
import com.fz.module.syncpractice.common.schedulers.BaseSchedulerProvider;
import com.fz.module.syncpractice.data.Response;
import com.fz.module.syncpractice.data.ResponseObserver;
import com.fz.module.syncpractice.data.source.SyncPracticeRepository;
import com.fz.module.syncpractice.util.AdTrack;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextBookMainPresenter implements TextBookMainContract$Presenter {

    /**
     * Set by ARouter injection in the constructor; loadTextBooks reads isLogin and getUid from it.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    /**
     * Receives every album exposure event sent by trackAlbumExposure.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    private TextBookMainContract$View view;
    private SyncPracticeRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable disposables;
    /**
     * Filled by addAll from the second ad response in combineResults, so it grows until clearData
     * empties it.
     */
    private List<AdEntity> topAds = new ArrayList<>();
    /**
     * Replaced whole by the first ad response (key "seleted_album_top") in combineResults;
     * getBannerAds returns it.
     */
    private List<AdEntity> resourceAds = new ArrayList<>();
    /**
     * Offset of the next recommendation page: 0 after reloadData, then 20, 40 and so on after each
     * loadMore with the default pageSize.
     */
    private int pageOffset = 0;
    private int pageSize = 20;
    /**
     * Accumulates every recommendation page; the view gets this same list reference on each
     * setBooks or appendRecommendBooks call.
     */
    private List<TextBookEntity> recommendBooks = new ArrayList<>();

    public TextBookMainPresenter(TextBookMainContract$View view, SyncPracticeRepository repository, BaseSchedulerProvider schedulerProvider) {
        // Runs first so mUserService and mTrackService are set before any load can call them.
        ARouter.getInstance().inject(this);
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.disposables = new CompositeDisposable();
        // Registers with the view last, once every field is ready.
        this.view.setPresenter(this);
    }


    @Override
    public List<AdEntity> getTopAds() {
        return topAds;
    }

    @Override
    public void reloadData() {
        // Resets paging so the first recommendation page is fetched again, and empties the shared
        // lists before the reload fills them.
        pageOffset = 0;
        clearData();
        loadTextBooks();
    }

    @Override
    public void loadMore() {
        // Moves the offset before fetching; e.g. from 20 to 40, so the request asks for items from
        // 40 onward.
        pageOffset += pageSize;
        loadRecommendBooks();
    }

    @Override
    public List<AdEntity> getBannerAds() {
        return resourceAds;
    }

    @Override
    public void addTextBook(String id) {
        view.showProgress();
        // The request runs on the io scheduler and the callbacks on the ui scheduler, so the view
        // calls below happen on that thread.
        repository.addAlbum(id).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(new ResponseObserver<Response>() {

            @Override
            public void handleResponse(Response response) {
                view.hideProgress();
                view.onAddTextBookSuccess();
            }

            @Override
            public void onError(Throwable e) {
                // Lets the parent observer's own error handling run before the progress indicator
                // is hidden.
                super.onError(e);
                view.hideProgress();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    // Loads both ad slots, the user's albums and the first page of recommendations together.
    private void loadTextBooks() {
        // zip emits only after all four sources succeed, and it packs their results into an array
        // in argument order. So results[0] holds the "seleted_album_top" ads and results[1] the
        // "seleted_album" ads. isLogin is read when this chain is built, not when it is
        // subscribed.
        Single.zip(repository.getAds("seleted_album_top"), repository.getAds("seleted_album"), Single
                .just(mUserService.isLogin())
                .flatMap(isLogin -> loadUserBooks(isLogin)), repository.getRecommendAlbums(pageOffset, pageSize),
                (resourceAdsResponse, topAdsResponse, myAlbumsResponse, recommendResponse) ->
                        new Response[]{resourceAdsResponse, topAdsResponse, myAlbumsResponse, recommendResponse})
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .map(results -> combineResults(results[0], results[1], results[2], results[3]))
                .subscribe(new SingleObserver<List<TextBookEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(List<TextBookEntity> books) {
                view.setBooks(books, recommendBooks);
                // books never holds more than three entries, so the link shows only when the user
                // owns three or more albums; e.g. 5 albums give 3 books and true, 2 albums give
                // false.
                if (books.size() >= 3) {
                    view.showFindMore(true);
                } else {
                    view.showFindMore(false);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Fetches the page at the current pageOffset and appends it to recommendBooks; loadMore calls
     * this after moving the offset.
     */
    public void loadRecommendBooks() {
        repository.getRecommendAlbums(pageOffset, pageSize).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(new SingleObserver<Response<List<RecommendBookListEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Response<List<RecommendBookListEntity>> listResponse) {
                List<RecommendBookListEntity> datas = listResponse.data;
                // An empty page ends the refresh if nothing has been loaded yet, and otherwise
                // ends load-more with false.
                if (datas.size() == 0) {
                    if (recommendBooks.size() == 0) {
                        view.finishRefresh();
                    } else {
                        view.finishLoadMore(false);
                    }
                } else {
                    for (RecommendBookListEntity entity : datas) {
                        // Entries built here pass true as the select-mode flag and take the
                        // subtitle, while combineResults passes false and uses the description.
                        TextBookEntity bookEntity = new TextBookEntity(entity.getId(), entity.getPic(), entity.getAlbumTitle(), entity.getSubTitle(), true);
                        bookEntity.setAlbumId(entity.getId());
                        bookEntity.setAlbumTitle(entity.getAlbumTitle());
                        recommendBooks.add(bookEntity);
                        trackAlbumExposure("为你推荐", bookEntity.getAlbumId(), bookEntity.getAlbumTitle());
                    }
                    view.finishLoadMore(true);
                    // Passes the whole accumulated list, not just this page.
                    view.appendRecommendBooks(recommendBooks);
                }

            }

            @Override
            public void onError(Throwable e) {
                // On failure this only restores the content view; pageOffset stays at its advanced
                // value.
                view.showContent();
            }
        });
    }

    /**
     * Returns the user's first 100 albums when logged in. Otherwise it returns a local Response
     * built with 1, so the zip still has four sources without a network call.
     */
    private SingleSource<? extends Response> loadUserBooks(Boolean isLogin) throws Exception {
        if (isLogin) {
            return repository.getMyAlbums(mUserService.getUid(), 0, 100);
        } else {
            return Single.just(new Response<>(1));
        }
    }

    /**
     * This runs on the UI thread after the zip completes. It returns the user's albums and stores the ads and
     * recommendations into fields.
     */
    private List<TextBookEntity> combineResults(Response resourceAdsResponse, Response topAdsResponse, Response myAlbumsResponse, Response recommendResponse) throws Exception {
        List<TextBookEntity> books = new ArrayList<>();
        // Null or empty ad data leaves the existing list in place.
        if (resourceAdsResponse.data != null && ((List) resourceAdsResponse.data).size() != 0) {
            resourceAds = (List<AdEntity>) resourceAdsResponse.data;
            for (AdEntity ad : resourceAds) {
                // indexOf finds the first list position that holds this object, and that position
                // is reported as the ad's position.
                AdTrack.impressionAd("精选教材通知栏", ad.title, ad.id, resourceAds.indexOf(ad));
            }
        }
        if (topAdsResponse.data != null && ((List) topAdsResponse.data).size() != 0) {
            topAds.addAll((List<AdEntity>) topAdsResponse.data);
            for (AdEntity ad : topAds) {
                AdTrack.impressionAd("精选教材资源位", ad.title, ad.id, topAds.indexOf(ad));
            }
        }
        // At most three of the user's albums become entries; e.g. 7 albums yield the first 3.
        if (FZUtils.isNotEmpty((List) myAlbumsResponse.data)) {
            int SIZE = Math.min(((List) myAlbumsResponse.data).size(), 3);
            for (int i = 0; i < SIZE; i++) {
                AlbumListEntity book = ((List<AlbumListEntity>) myAlbumsResponse.data).get(i);
                TextBookEntity item = new TextBookEntity(book.getBookId(), book.getPic(), book.getAlbumTitle(), book.getSubTitle(), false,
                        "1".equals(String.valueOf(book.getIsTextbook())));
                item.setAlbumId(book.getAlbumId());
                item.setAlbumTitle(book.getAlbumTitle());
                books.add(item);
                trackAlbumExposure("我的教材", item.getAlbumId(), item.getAlbumTitle());
            }
        }
        // First-page recommendations go into recommendBooks rather than into the returned list;
        // setBooks receives both.
        for (RecommendBookListEntity entity : (List<RecommendBookListEntity>) recommendResponse.data) {
            TextBookEntity item = new TextBookEntity(entity.getId(), entity.getPic(), entity.getAlbumTitle(), entity.getDescription(), false);
            item.setAlbumId(entity.getId());
            item.setAlbumTitle(entity.getAlbumTitle());
            recommendBooks.add(item);
            trackAlbumExposure("为你推荐", item.getAlbumId(), item.getAlbumTitle());
        }

        return books;
    }

    /**
     * Sends one exposure event named "selected_textbook_album" with fixed property keys; source is
     * the label of the on-screen section.
     */
    private void trackAlbumExposure(String source, String albumId, String albumTitle) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("nterbehavior", "曝光");
        properties.put("show_location", source);
        properties.put("album_id", albumId);
        properties.put("album_title", albumTitle);
        mTrackService.trackEvent("selected_textbook_album", properties);
    }

    /**
     * Empties the lists in place, so a holder of a reference from getTopAds, getBannerAds or
     * setBooks also sees them empty.
     */
    private void clearData() {
        recommendBooks.clear();
        topAds.clear();
        resourceAds.clear();
    }

    @Override
    public void subscribe() {
        // Unlike reloadData, this leaves pageOffset unchanged before loading.
        clearData();
        view.showError();
        loadTextBooks();
    }

    @Override
    public void unsubscribe() {
        // Pending requests are cancelled, but the same instance stays usable for any later load.
        disposables.clear();
    }
}
