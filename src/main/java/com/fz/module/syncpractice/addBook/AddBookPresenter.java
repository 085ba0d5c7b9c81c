/*
 * Loads the publisher and grade list for the add-book screen and turns it into row models.
 * subscribe shows loading, fetches book versions on the io scheduler and handles the result on the
 * ui scheduler. Each entity becomes an AddBookPublish whose items are its grades. A non-empty
 * result goes to showBooks with the first publisher expanded, and an empty one goes to showEmpty.
 * Every subscription is kept in one CompositeDisposable that unsubscribe disposes.
 */
package com.fz.module.syncpractice.addBook;

import com.fz.lib.utils.FZUtils;
import com.fz.module.syncpractice.common.schedulers.BaseSchedulerProvider;
import com.fz.module.syncpractice.data.Response;
import com.fz.module.syncpractice.data.ResponseObserver;
import com.fz.module.syncpractice.data.entity.AddBookEntity;
import com.fz.module.syncpractice.data.source.SyncPracticeRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AddBookPresenter implements AddBookContract$Presenter {

    private AddBookContract$View view;
    private SyncPracticeRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable disposables;

    AddBookPresenter(AddBookContract$View view, SyncPracticeRepository repository, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;

        // Registers itself with the view at construction, so callers need not keep the presenter.
        view.setPresenter(this);
        disposables = new CompositeDisposable();
    }

    @Override
    public void subscribe() {
        view.showLoading();

        repository.getBookVersions()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<List<AddBookEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collected so unsubscribe can cancel a request in flight; once the
                        // composite is disposed, anything added later is disposed at once.
                        disposables.add(d);
                    }

                    @Override
                    public void handleResponse(Response<List<AddBookEntity>> response) {
                        List<AddBookEntity> entities = response.data;

                        List<AddBookPublishVH.AddBookPublish> publishes = new ArrayList<>();
                        for (AddBookEntity bookEntity : entities) {
                            List<AddBookItemVH.Item> items = new ArrayList<>();

                            // The publisher is built around the still-empty list; grades appended
                            // below appear in it because the same list object is shared.
                            AddBookPublishVH.AddBookPublish publish = new AddBookPublishVH.AddBookPublish(bookEntity.name, false, items);

                            // A publisher with no grades still becomes a row, just with no chips.
                            if (!FZUtils.isListEmpty(bookEntity.grades)) {
                                for (AddBookEntity.GradeEntity grade : bookEntity.grades) {
                                    // Each grade is tagged with its publisher's id; for example,
                                    // grade g1 under publisher p7 becomes Item(g1, name, p7).
                                    items.add(new AddBookItemVH.Item(grade.id, grade.name, bookEntity.id));
                                }
                            }

                            publishes.add(publish);
                        }

                        if (!FZUtils.isListEmpty(publishes)) {
                            // Only the first publisher starts open; all others keep the false
                            // passed to their constructor.
                            publishes.get(0).setExpanded(true);
                            AddBookData data = new AddBookData(publishes);
                            view.showBooks(data);
                        } else {
                            view.showEmpty();
                        }
                    }
                });
    }

    @Override
    public void unsubscribe() {
        disposables.dispose();
    }
}
