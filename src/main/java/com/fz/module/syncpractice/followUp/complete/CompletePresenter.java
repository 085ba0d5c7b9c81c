/*
 * Drives the completion screen. On subscribe it hands the stored CompleteData to the view to show
 * the result. It then fetches encouragement texts from the repository on the io scheduler and
 * delivers them on the ui scheduler. One text is picked at random and shown, while a null or empty
 * list, or a failed request, leaves the view without an encouragement.
 */
package com.fz.module.syncpractice.followUp.complete;

import com.fz.module.syncpractice.common.BasePresenter;
import com.fz.module.syncpractice.common.schedulers.BaseSchedulerProvider;
import com.fz.module.syncpractice.data.Response;
import com.fz.module.syncpractice.data.entity.EncourageEntity;
import com.fz.module.syncpractice.data.source.SyncPracticeRepository;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Random;

public class CompletePresenter extends BasePresenter {
    private CompleteContract$View view;
    private CompleteData completeData;

    public CompletePresenter(CompleteContract$View view, SyncPracticeRepository repository, BaseSchedulerProvider schedulerProvider,
                             CompleteData completeData) {
        super(repository, schedulerProvider);
        this.view = view;
        // The presenter hands itself to the view before completeData is assigned, so setPresenter
        // must not rely on completeData.
        this.view.setPresenter(this);
        this.completeData = completeData;
    }

    private void loadEncourage() {
        // "1" requests texts for words, "2" for sentences
        repository.getEncourageTexts(completeData.isWord() ? "1" : "2")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new SingleObserver<Response<List<EncourageEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Response<List<EncourageEntity>> listResponse) {
                        List<EncourageEntity> entities = listResponse.data;
                        if (entities == null || entities.isEmpty()) {
                            return;
                        }
                        // nextInt(size) yields 0 to size-1, so with three texts the index is 0, 1
                        // or 2. The empty check above keeps nextInt from being called with 0,
                        // which throws.
                        int index = new Random().nextInt(entities.size());
                        view.showEncouragement(entities.get(index).getContent());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    public void subscribe() {
        // The result is shown at once and does not wait for the encouragement request below.
        view.showResult(completeData);
        loadEncourage();
    }
}
