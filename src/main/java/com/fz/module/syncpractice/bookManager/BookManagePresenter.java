/*
 * Loads the current user's albums page by page from the repository and turns each into a
 * selectable TextBookEntity, kept in one list that the view reads through getBooks. It removes the
 * selected albums in a single request. Each request runs on the io scheduler, reports on the ui
 * scheduler, and registers its disposable so that unsubscribe can cancel everything. subscribe
 * restarts from the first page, while loadNextPage moves the offset forward first. After a
 * successful removal, the view's reloadBooks calls subscribe again.
 */
package com.fz.module.syncpractice.bookManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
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
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class BookManagePresenter implements BookManageContract$Presenter {
    private BookManageContract$View mView;
    private SyncPracticeRepository mRepository;
    private BaseSchedulerProvider mSchedulerProvider;
    private CompositeDisposable mDisposables;
    /**
     * Start index of the next request, advanced by mPageSize for each page, e.g. 0, 20, 40.
     */
    private int mOffset = 0;
    private int mPageSize = 20;
    /**
     * Accumulates every loaded page; only subscribe clears it.
     */
    private List<TextBookEntity> mBooks = new ArrayList<>();
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    public BookManagePresenter(BookManageContract$View v, SyncPracticeRepository repository, BaseSchedulerProvider schedulerProvider) {
        new CompositeSubscription();
        // Must run before any load, because loadBooks reads the uid from the injected
        // mUserService.
        ARouter.getInstance().inject(this);
        mView = v;
        mRepository = repository;
        mSchedulerProvider = schedulerProvider;
        mDisposables = new CompositeDisposable();
        // Registers itself with the view, which is how the screen gets its presenter.
        mView.setPresenter(this);
    }

    private void loadBooks() {
        mRepository.getMyAlbums(mUserService.getUid(), mOffset, mPageSize)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new SingleObserver<Response<List<AlbumListEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<List<AlbumListEntity>> response) {
                        List<AlbumListEntity> data = response.data;
                        // An empty page means the first page had nothing if no books are held yet;
                        // otherwise it means the end of the list was reached.
                        if (data.size() == 0) {
                            if (mBooks.size() == 0) {
                                mView.finishRefresh();
                            } else {
                                mView.finishLoadMore(false);
                            }
                        } else {
                            for (AlbumListEntity ele : data) {
                                // An isTextbook value of 1 marks a textbook; any other value gives
                                // false.
                                TextBookEntity textBook = new TextBookEntity(ele.getBookId(), ele.getPic(), ele.getAlbumTitle(), ele.getSubTitle(), true, ele.getIsTextbook() == 1);
                                textBook.setAlbumId(ele.getAlbumId());
                                mBooks.add(textBook);
                            }
                            // Reports more pages even after a short page, so paging stops only
                            // when a later request returns nothing.
                            mView.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }
                });
    }

    @Override
    public void loadNextPage() {
        mOffset += mPageSize;
        loadBooks();
    }

    @Override
    public List<TextBookEntity> getBooks() {
        return mBooks;
    }

    @Override
    public void remove() {
        StringBuilder selectedAlbumIds = new StringBuilder();
        for (TextBookEntity book : mBooks) {
            if (book.isSelected()) {
                // Joins the selected album ids with commas. For example, ids 7 and 9 become
                // "7,9,", and the trailing comma is dropped below, giving "7,9".
                selectedAlbumIds.append(book.getAlbumId());
                selectedAlbumIds.append(",");
            }
        }
        // With nothing selected, no request is sent and no progress is shown.
        if (selectedAlbumIds.length() > 0) {
            mView.showProgress();
            selectedAlbumIds.deleteCharAt(selectedAlbumIds.length() - 1);
            mRepository.moveAlbum(selectedAlbumIds.toString())
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new SingleObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response response) {
                            mView.hideProgress();
                            mView.reloadBooks();
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.hideProgress();
                        }
                    });
        }
    }

    @Override
    public void subscribe() {
        mOffset = 0;
        mBooks.clear();
        // Resets paging and the list's more/error state before fetching the first page at offset
        // 0.
        mView.finishLoadMore(false);
        mView.showError();
        loadBooks();
    }

    @Override
    public void unsubscribe() {
        // A disposed CompositeDisposable also disposes anything added later, so requests started
        // after this are cancelled at once.
        mDisposables.dispose();
    }

}
