/*
 * Drives the book detail list. The first page requests the whole book detail and turns it into one
 * header item followed by unit rows. Each later page requests more units by offset and page size
 * and appends them. All rows share one lastUnit reference, so only the final row loaded so far is
 * flagged last, which gives it the rounded bottom. The presenter also keeps the title and added
 * state for the view, adds the book on request, and prepares a VIP ad, first from the repository's
 * stored copy and otherwise from the network. Every request's Disposable goes into one
 * CompositeDisposable, which unsubscribe disposes.
 */
package com.fz.module.syncpractice.practiceDetail;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.syncpractice.common.schedulers.BaseSchedulerProvider;
import com.fz.module.syncpractice.data.Response;
import com.fz.module.syncpractice.data.ResponseObserver;
import com.fz.module.syncpractice.data.entity.BookDetailEntity;
import com.fz.module.syncpractice.data.entity.OpenVipAdEntity;
import com.fz.module.syncpractice.data.source.SyncPracticeRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The item type is Object because the list mixes one PracticeDetailVH.Detail header with
 * PracticeDetailUnitVH.Unit rows.
 */
public class PracticeDetailPresenter extends ListDataPresenter<PracticeDetailContract$View, Object> implements PracticeDetailContract$Presenter {
    private SyncPracticeRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable disposables = new CompositeDisposable();
    private String bookId;
    private String bookTitle;
    /**
     * Comes from the book detail on the first page and is switched to true after addBookNow
     * succeeds; it is false until the first response arrives.
     */
    private boolean added;
    private String source;
    /**
     * The row currently flagged last; it is null until a first page with at least one unit has
     * loaded, and later pages clear its flag before moving it.
     */
    private PracticeDetailUnitVH.Unit lastUnit;
    /**
     * Null until loadVipAd finds a stored or fetched ad; while it is null, getOpenSvipAd falls
     * back to an empty ad.
     */
    private OpenVipAdEntity vipAd;

    PracticeDetailPresenter(PracticeDetailContract$View view, SyncPracticeRepository repository, BaseSchedulerProvider schedulerProvider, String bookId, String source) {
        super(view);
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.bookId = bookId;
        this.source = source;
        // Each later page asks getUnitList for 20 units starting at the inherited offset.
        pageSize = 20;
    }

    // learn_status 1 -> 1 (completed), 0 -> 2 (learning), anything else -> 3
    private PracticeDetailUnitVH.Unit createUnit(BookDetailEntity.UnitEntity unitEntity) {
        int status = 3;
        if (unitEntity.learn_status == 1) {
            status = 1;
        } else if (unitEntity.learn_status == 0) {
            status = 2;
        }
        // isFree() true becomes free type 1, which PracticeDetailUnitVH shows as the free-try tag;
        // anything else becomes 0.
        return new PracticeDetailUnitVH.Unit(unitEntity.id, unitEntity.title, unitEntity.isFree() ? 1 : 0, status);
    }

    @Override
    protected void fetchData() {
        // The first page carries the book header plus its units; later pages carry units only.
        if (isFirstPage()) {
            repository.getBookDetail(bookId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(new ResponseObserver<Response<BookDetailEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void handleResponse(Response<BookDetailEntity> response) {
                            BookDetailEntity bookData = response.data;
                            BookDetailEntity.DetailEntity bookDetail = bookData.book_detail;
                            // getBookTitle and isAdded keep their defaults, null and false, until
                            // this first response arrives.
                            bookTitle = bookDetail.title;
                            added = bookDetail.isAdded();

                            List<Object> data = new ArrayList<>();
                            // The header always sits at index 0, so on the first page unit rows
                            // start at index 1.
                            data.add(new PracticeDetailVH.Detail(bookDetail.title, bookDetail.pic, bookDetail.unit_title));
                            if (FZUtils.isNotEmpty(bookData.unit_list)) {
                                for (BookDetailEntity.UnitEntity entity : bookData.unit_list) {
                                    PracticeDetailUnitVH.Unit unit = createUnit(entity);
                                    // Example with three units: index 0 gets first, and index 2
                                    // gets last and becomes lastUnit; with a single unit the same
                                    // row gets both flags.
                                    if (bookData.unit_list.indexOf(entity) == 0) {
                                        unit.setFirst(true);
                                    }
                                    if (bookData.unit_list.indexOf(entity) == bookData.unit_list.size() - 1) {
                                        unit.setLast(true);
                                        lastUnit = unit;
                                    }
                                    data.add(unit);
                                }
                            }
                            handleData(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Only a first-page failure calls view.showError(); the later-page
                            // observer does not override onError.
                            view.showError();
                        }
                    });
        } else {
            // Continues after the rows already loaded, using offset and pageSize inherited from
            // ListDataPresenter.
            repository.getUnitList(bookId, offset, pageSize)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(new ResponseObserver<Response<List<BookDetailEntity.UnitEntity>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void handleResponse(Response<List<BookDetailEntity.UnitEntity>> response) {
                            List<BookDetailEntity.UnitEntity> unitData = response.data;
                            List<Object> data = new ArrayList<>();
                            if (FZUtils.isNotEmpty(unitData)) {
                                for (BookDetailEntity.UnitEntity entity : unitData) {
                                    PracticeDetailUnitVH.Unit unit = createUnit(entity);
                                    // Moves the last flag. Example: the first page ended at unit C
                                    // and this page brings D and E, so E is flagged, C is cleared
                                    // and E becomes lastUnit; an empty page leaves C as last.
                                    if (unitData.indexOf(entity) == unitData.size() - 1) {
                                        unit.setLast(true);
                                        lastUnit.setLast(false);
                                        lastUnit = unit;
                                    }
                                    data.add(unit);
                                }
                            }
                            handleData(data);
                        }
                    });
        }
    }

    @Override
    public boolean isAdded() {
        return added;
    }

    @Override
    public String getBookTitle() {
        return bookTitle;
    }

    @Override
    public String getPageFrom() {
        return source;
    }

    @Override
    public String getBookId() {
        return bookId;
    }

    @Override
    public void addBookNow() {
        // The progress view is hidden again on both success and error.
        view.showProgress();
        repository.addAlbum(bookId).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        view.hideProgress();
                        view.showAddSuccess();
                        // added changes only after a success; a failure leaves it as it was.
                        added = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideProgress();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    private void loadVipAd() {
        // Uses the ad the repository has stored, if any, so the network is asked only when none is
        // stored.
        vipAd = repository.getOpenVipAd();
        if (vipAd == null) {
            repository.getOpenVipAds().subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(new ResponseObserver<Response<List<OpenVipAdEntity>>>() {
                        @Override
                        public void handleResponse(Response<List<OpenVipAdEntity>> response) {
                            if (FZUtils.isNotEmpty(response.data)) {
                                // Only the first ad in the response is kept, and it is stored back
                                // into the repository for the next load.
                                vipAd = response.data.get(0);
                                repository.setOpenVipAd(vipAd);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }
                    });
        }
    }

    @Override
    public OpenSvipDialog.OpenSvipAd getOpenSvipAd() {
        // A new OpenSvipAd is returned in both cases; with no ad loaded yet, the view gets one
        // built with no arguments.
        return vipAd == null ? new OpenSvipDialog.OpenSvipAd() : new OpenSvipDialog.OpenSvipAd(vipAd.sub_title, vipAd.title, vipAd.type, vipAd.url, vipAd.scheme_url);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // The ad load starts each time the presenter subscribes, after the base class's own
        // subscribe work.
        loadVipAd();
    }

    @Override
    public void unsubscribe() {
        // Cancels every request tracked here. A disposed CompositeDisposable also disposes
        // anything added later, so requests started after this call are cancelled at once.
        disposables.dispose();
    }
}
