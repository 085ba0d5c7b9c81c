package com.fz.module.minivideo.all;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.minivideo.common.BaseViewModel;
import com.fz.module.minivideo.data.entity.MiniVideoCategoryEntity;
import com.fz.module.minivideo.data.source.MiniVideoRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the mini-video categories for the category tabs. fetchCategory sets loadingState to
 * LOADING and requests the categories on the io scheduler. On the main thread, it maps each entity
 * to a MiniVideoCategory and publishes the list through categoryList. The request is added to the
 * base class's disposables.
 */
public class MiniVideoAllViewModel extends BaseViewModel {

    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<List<MiniVideoCategory>> categoryList = new MutableLiveData<>();

    public MiniVideoAllViewModel(MiniVideoRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    public void fetchCategory() {
        loadingState.setValue(LoadingState.LOADING);
        mRepository.getCategories().subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<MiniVideoCategoryEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<MiniVideoCategoryEntity>> response) {
                        List<MiniVideoCategoryEntity> list = response.data;
                        // This local list shadows the field of the same name, which is why the
                        // field is reached through MiniVideoAllViewModel.this below.
                        List<MiniVideoCategory> categoryList = new ArrayList<>();
                        // A null or empty response still publishes an empty list, so observers
                        // learn the fetch has finished and can show a fallback.
                        if (FZUtils.isListNotEmpty(list)) {
                            for (MiniVideoCategoryEntity miniVideoCategoryEntity : list) {
                                categoryList.add(MiniVideoCategory.fromEntity(miniVideoCategoryEntity));
                            }
                            // Only the first category starts selected; index 0 exists because the
                            // list is non-empty at this point.
                            categoryList.get(0).setSelected(true);
                        }
                        MiniVideoAllViewModel.this.categoryList.setValue(categoryList);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }
}
