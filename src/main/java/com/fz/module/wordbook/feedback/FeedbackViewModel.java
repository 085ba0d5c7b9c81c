/*
 * Loads the list of word error categories from WordBookRepository and sends the user's report on a
 * chosen word. Both calls run on the io scheduler and deliver their results on the main thread.
 * The word and book ids must be set before feedback() is called, because they are sent as they
 * are. fetchData turns each FeedbackEntity into an unselected WrongPart and publishes the list.
 * feedback() then reads that same list back to find the categories the UI selected. Each
 * subscription is added to mCompositeDisposable.
 */
package com.fz.module.wordbook.feedback;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.common.BaseViewModel;
import com.fz.module.wordbook.data.entity.FeedbackEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeedbackViewModel extends BaseViewModel {

    /**
     * Carries both the page states (LOADING, SHOW_CONTENT, ERROR) and the modal states that frame
     * a submit.
     */
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    /**
     * Set only after the report request succeeds. Failures leave it untouched.
     */
    public final MutableLiveData<Boolean> feedbackSuccess = new MutableLiveData<>();
    public final MutableLiveData<List<WrongPart>> dataList = new MutableLiveData<>();

    private String mWordId;
    private String mBookId;

    public FeedbackViewModel(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    public void setWordId(String wordId) {
        mWordId = wordId;
    }

    public void setBookId(String bookId) {
        mBookId = bookId;
    }

    public void feedback(String note) {
        // Comma-separated types of the selected parts; nothing is sent when none is selected.
        StringBuilder sb = new StringBuilder();
        boolean success = false;
        // Throws NullPointerException if no fetch has succeeded yet, because dataList is still
        // unset.
        for (WrongPart part : Objects.requireNonNull(dataList.getValue())) {
            if (part.isSelected()) {
                success = true;
                // Each type is followed by a comma, including the last one. With types "a" and "c"
                // selected, the string sent is "a,c,".
                sb.append(part.getType()).append(",");
            }
        }
        if (success) {
            // This is the only path that shows the wait dialog. Both handleResponse and onError
            // below dismiss it again.
            loadingState.setValue(LoadingState.MODAL_LOADING);
            mRepository.reportWordError(mBookId, mWordId, sb.toString(), note)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response<Object>>(true) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void handleResponse(Response<Object> response) {
                            // The dialog is dismissed before feedbackSuccess is set, because that
                            // value makes the fragment finish the activity.
                            loadingState.setValue(LoadingState.MODAL_DISMISS);
                            feedbackSuccess.setValue(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // super.onError runs the base observer's error handling first. Then
                            // the dialog is closed so the user can try again.
                            super.onError(e);
                            loadingState.setValue(LoadingState.MODAL_DISMISS);
                        }
                    });
        }
    }

    public void fetchData() {
        // While LOADING, the placeholder covers the grid until a result or an error arrives.
        loadingState.setValue(LoadingState.LOADING);
        mRepository.getErrorConfig()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<FeedbackEntity>>>(true) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void handleResponse(Response<List<FeedbackEntity>> response) {
                        // The page state switches to SHOW_CONTENT before dataList is set, so the
                        // content group becomes visible just before the adapter receives its
                        // items.
                        loadingState.setValue(LoadingState.SHOW_CONTENT);

                        List<WrongPart> list = new ArrayList<>();
                        // Each entity becomes one WrongPart with selected false. Calling fetchData
                        // again therefore clears all selections.
                        for (FeedbackEntity entity : response.data) {
                            list.add(WrongPart.fromEntity(entity));
                        }
                        dataList.setValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // ERROR shows the placeholder's error view, and its retry action calls
                        // fetchData again.
                        loadingState.setValue(LoadingState.ERROR);
                    }
                });
    }
}
