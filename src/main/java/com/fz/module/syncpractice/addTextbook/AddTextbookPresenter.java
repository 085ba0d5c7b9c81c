/*
 * Loads the textbooks for one publisher and grade and handles adding a textbook's album.
 * fetchData, the ListDataPresenter hook, requests the list on the io scheduler, maps each entity
 * to an AddTextbook row on the ui scheduler, and passes the rows to handleData. addTextbook shows
 * a wait dialog, calls addAlbum, and on success marks the row as owned and redraws. Both requests
 * share one CompositeDisposable that unsubscribe disposes.
 */
package com.fz.module.syncpractice.addTextbook;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.module.syncpractice.common.schedulers.BaseSchedulerProvider;
import com.fz.module.syncpractice.data.Response;
import com.fz.module.syncpractice.data.ResponseObserver;
import com.fz.module.syncpractice.data.entity.AddTextbookEntity;
import com.fz.module.syncpractice.data.source.SyncPracticeRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AddTextbookPresenter extends ListDataPresenter<AddTextbookContract$View, AddTextbookVH.AddTextbook> implements AddTextbookContract$Presenter {

    private SyncPracticeRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable disposables;

    private String publishId;
    private String gradeId;

    AddTextbookPresenter(AddTextbookContract$View view, SyncPracticeRepository repository, BaseSchedulerProvider schedulerProvider, String publishId, String gradeId) {
        // The base class keeps the view, which this class reads as the inherited view field.
        super(view);
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        disposables = new CompositeDisposable();

        this.publishId = publishId;
        this.gradeId = gradeId;
    }

    @Override
    protected void fetchData() {
        // Both ids come straight from the route extras and may be null if the caller left them
        // out.
        repository.getPublishBookList(publishId, gradeId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<List<AddTextbookEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void handleResponse(Response<List<AddTextbookEntity>> response) {
                        List<AddTextbookVH.AddTextbook> textbooks = new ArrayList<>();
                        List<AddTextbookEntity> entities = response.data;
                        for (AddTextbookEntity entity : entities) {
                            // Field order matters: book_id becomes the textbook id and entity.id
                            // becomes the album id, which addTextbook and onOpenTextbook later
                            // use.
                            AddTextbookVH.AddTextbook textbook = new AddTextbookVH.AddTextbook(entity.book_id, entity.pic, entity.album_title, entity.isHaveSyncPractice(), entity.isMyAlbum(), entity.id);
                            textbooks.add(textbook);
                        }

                        // The rows go to the base class, which decides how they reach the view.
                        handleData(textbooks);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base observer's own error handling, the list switches to its
                        // error state.
                        super.onError(e);
                        view.showError();
                    }
                });
    }

    @Override
    public void addTextbook(AddTextbookVH.AddTextbook textbook) {
        view.showProgress();

        repository.addAlbum(textbook.getAlbumId())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void handleResponse(Response response) {
                        // The dialog is closed on success here and on error below.
                        view.hideProgress();
                        // The row object itself is changed: marking it owned switches its button
                        // to open mode on the next bind.
                        textbook.setMyAlbum(true);
                        textbook.setAddSuccess(true);
                        // Redraws the list so the changed row picks up its new button text.
                        view.showList(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideProgress();
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // Disposes both the list load and any add request.
        disposables.dispose();
    }
}
