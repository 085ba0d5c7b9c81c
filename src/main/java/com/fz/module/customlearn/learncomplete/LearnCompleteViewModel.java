/*
 * Loads and pages the learn-complete data for one route. fetchData zips the learn-complete summary
 * with a page of vocabulary into one flat item list, stores the next-course ids, and publishes the
 * list and a loading state. fetchMore adds further vocabulary pages to that same list. setRouteId
 * must be called before either fetch, and both fetches add their subscription to
 * mCompositeDisposable.
 */
package com.fz.module.customlearn.learncomplete;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.customlearn.common.BaseViewModel;
import com.fz.module.customlearn.data.entity.LearnCompleteEntity;
import com.fz.module.customlearn.data.entity.TargetVocabularyEntity;
import com.fz.module.customlearn.data.source.CustomLearnRepository;
import com.fz.module.customlearn.targetvocabulary.VocabularyStatus;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LearnCompleteViewModel extends BaseViewModel {

    /**
     * Next-course ids copied from the last combined summary; null until fetchData's zip has
     * produced a result.
     */
    private ArrayList<String> mNextList;
    private String mRouteId;
    /**
     * Page size and offset for getPurposeList; mStart is the index of the first word requested.
     */
    private int mRows = 20;
    private int mStart = 0;
    public final MutableLiveData<List<Object>> dataList = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();

    public LearnCompleteViewModel(CustomLearnRepository customLearnRepository, BaseSchedulerProvider baseSchedulerProvider) {
        super(customLearnRepository, baseSchedulerProvider);
    }

    public void fetchData() {
        loadingState.setValue(LoadingState.LOADING);
        // zip emits only when both requests succeed; an error from either goes to onError and
        // shows ERROR. The vocabulary request uses the current mStart, so it is the first page
        // only while mStart is 0.
        Single.zip(mRepository.getLearnComplete(mRouteId),
                mRepository.getPurposeList(mRouteId, VocabularyStatus.ALL.ordinal(), mStart, mRows),
                new BiFunction<Response<LearnCompleteEntity>,
                        Response<List<TargetVocabularyEntity>>,
                        Response<List<Object>>>() {
                    @Override
                    public Response<List<Object>> apply(
                            Response<LearnCompleteEntity> learnCompleteEntityResponse,
                            Response<List<TargetVocabularyEntity>> listResponse)
                            throws Exception {
                        // Status and message come from the summary response only; the vocabulary
                        // response contributes only its data.
                        Response<List<Object>> response = new Response<>(learnCompleteEntityResponse.status);
                        ArrayList newDatas = new ArrayList<>();
                        response.data = newDatas;
                        response.msg = learnCompleteEntityResponse.msg;
                        // Item order is fixed: the summary header first, then the title marker and
                        // word rows only when there are words. This matches the fragment's view
                        // types 1, 2 and 3.
                        newDatas.add(LearnCompleteData.from(learnCompleteEntityResponse.data));
                        // Each combined result builds a fresh list, so repeated fetches do not
                        // pile up course ids.
                        mNextList = new ArrayList<>();
                        mNextList.addAll(learnCompleteEntityResponse.data.nextCourseList);
                        if (FZUtils.isNotEmpty(listResponse.data)) {
                            newDatas.add(new LearnCompleteMasterTitleVH.LearnCompleteMasterTitle());
                            for (TargetVocabularyEntity entity : listResponse.data) {
                                newDatas.add(LearnCompleteWord.fromEntity(entity));
                            }
                        }
                        return response;
                    }
                })
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<Object>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void handleResponse(Response<List<Object>> listResponse) {
                        // The list is published before SHOW_CONTENT, so the adapter already has
                        // items when the content becomes visible.
                        dataList.setValue(listResponse.data);
                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                    }
                });
    }

    public void fetchMore() {
        // The offset moves forward before the request; with 20 rows, the first call asks for words
        // 20 to 39.
        mStart += mRows;
        mRepository.getPurposeList(mRouteId, VocabularyStatus.ALL.ordinal(), mStart, mRows)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<TargetVocabularyEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onError(Throwable th) {
                        // Moves the offset back so the next load-more asks for the same page
                        // again, for example from 20 back to 0.
                        mStart -= mRows;
                        super.onError(th);
                    }

                    @Override
                    public void handleResponse(Response<List<TargetVocabularyEntity>> listResponse) {
                        // A page that fails isNotEmpty ends paging with NO_MORE and leaves the
                        // list unchanged.
                        if (!FZUtils.isNotEmpty(listResponse.data)) {
                            loadingState.setValue(LoadingState.NO_MORE);
                            return;
                        }
                        // Words are added in place to the list object dataList already holds, and
                        // no new value is posted; HAVE_MORE then keeps load-more on.
                        List<Object> currentValue = dataList.getValue();
                        Iterator<TargetVocabularyEntity> listIterator = listResponse.data.iterator();
                        while (listIterator.hasNext()) {
                            currentValue.add(LearnCompleteWord.fromEntity(listIterator.next()));
                        }
                        loadingState.setValue(LoadingState.HAVE_MORE);
                    }
                });
    }

    public ArrayList<String> getNextList() {
        return mNextList;
    }

    public String getRouteId() {
        return mRouteId;
    }

    public void setRouteId(String routeId) {
        mRouteId = routeId;
    }
}
