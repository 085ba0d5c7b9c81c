/*
 * Pages the current user's albums from the repository with offset and page-size paging, converts
 * each into a TextBookEntity and keeps them in one list that the view's adapter reads. subscribe
 * resets to offset 0; loadMore moves on by 20. loadAlbums runs the request on the io scheduler and
 * handles results on the ui scheduler. Each result either replaces the list (offset 0) or extends
 * it, and tells the view whether more may follow. Subscriptions are held in one
 * CompositeDisposable that unsubscribe disposes.
 */
package com.fz.module.syncpractice.booklist;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.syncpractice.bookMain.data.TextBookEntity;
import com.fz.module.syncpractice.bookManager.data.AlbumListEntity;
import com.fz.module.syncpractice.common.schedulers.BaseSchedulerProvider;
import com.fz.module.syncpractice.data.Response;
import com.fz.module.syncpractice.data.source.SyncPracticeRepository;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextBookListPresenter implements TextBookListContract$Presenter {
    private SyncPracticeRepository repository;
    private TextBookListContract$View view;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * Start index of the next request. loadMore adds pageSize before fetching, so the pages go 0,
     * 20, 40.
     */
    private int offset = 0;
    private int pageSize = 20;
    /**
     * Shared with the fragment's adapter via getBooks, so it is mutated in place and never
     * reassigned.
     */
    private List<TextBookEntity> books = new ArrayList<>();
    private CompositeDisposable compositeDisposable;
    private BaseSchedulerProvider schedulerProvider;

    public TextBookListPresenter(TextBookListContract$View view, SyncPracticeRepository repository, BaseSchedulerProvider schedulerProvider) {
        // Injection must come first: loadAlbums dereferences mUserService and mTrackService.
        ARouter.getInstance().inject(this);
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        compositeDisposable = new CompositeDisposable();
        // Hands this presenter to the view; the activity relies on this and keeps no reference of
        // its own.
        this.view.setPresenter(this);
    }

    private void loadAlbums() {
        repository.getMyAlbums(mUserService.getUid(), offset, pageSize)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new SingleObserver<Response<List<AlbumListEntity>>>() {
                    @Override
                    public void onSuccess(Response<List<AlbumListEntity>> response) {
                        List<AlbumListEntity> albumLists = response.data;
                        // Only a first-page load clears old rows, so a reload after resume does
                        // not duplicate entries.
                        if(offset == 0) {
                            books.clear();
                        }
                        // With an empty response on a fresh load, books is also empty, so the view
                        // ends its refresh. With rows already loaded, an empty page means the end
                        // was reached.
                        if(albumLists.size() == 0) {
                            if(books.size() == 0) {  // 第一页
                                view.finishRefresh();
                            } else {
                                view.finishLoadMore(false);   // 最后一页了
                            }
                        }else {
                            for (AlbumListEntity entity:albumLists) {
                                // The int flag becomes a boolean through its text form: 1 gives
                                // "1" and so true, while 0 or 2 give false.
                                TextBookEntity textBook = new TextBookEntity(
                                        entity.getBookId(),
                                        entity.getPic(),
                                        entity.getAlbumTitle(),
                                        entity.getSubTitle(),
                                        false,
                                        "1".equals(String.valueOf(entity.getIsTextbook())));
                                textBook.setAlbumId(entity.getAlbumId());
                                textBook.setAlbumTitle(entity.getAlbumTitle());
                                books.add(textBook);
                                // An exposure event is sent for every row added, so each page load
                                // logs one event per album.
                                trackAlbumExposure("我的教材列表页", textBook.getAlbumId(), textBook.getAlbumTitle());
                            }
                            // Any non-empty page keeps paging on, even one shorter than pageSize;
                            // only a later empty page turns it off.
                            view.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    private void trackAlbumExposure(String showAction, String albumId, String albumTitle) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("nterbehavior", "曝光");
        hashMap.put("show_location", showAction);
        hashMap.put("album_id", albumId);
        hashMap.put("album_title", albumTitle);
        mTrackService.trackEvent("selected_textbook_album", hashMap);
    }

    @Override
    public void loadMore() {
        // Example: after the first page offset is 0; one call makes it 20 and asks for rows 20
        // onward, 20 at a time.
        offset += pageSize;
        loadAlbums();
    }

    @Override
    public List<TextBookEntity> getBooks() {
        return books;
    }

    @Override
    public void subscribe() {
        offset = 0 ;
        view.showError();
        loadAlbums();
    }

    @Override
    public void unsubscribe() {
        // CompositeDisposable stays disposed after this, and RxJava disposes anything added later
        // at once, so loads started afterwards get their subscription cancelled.
        compositeDisposable.dispose();
    }
}
