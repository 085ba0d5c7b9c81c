package com.fz.module.minivideo.album;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.minivideo.common.BaseViewModel;
import com.fz.module.minivideo.data.entity.MiniVideoAlbumEntity;
import com.fz.module.minivideo.data.entity.MiniVideoEntity;
import com.fz.module.minivideo.data.source.MiniVideoRepository;
import com.fz.module.minivideo.list.MiniVideoListItem;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the album screen's state: a paged list of the album's videos and the album's detail, each
 * published as LiveData with its own loading state. fetchData resets paging and clears the list.
 * fetchMore moves the offset one page forward. Both run inlineFetchData, which appends each
 * returned page to the current list. fetchDetail loads the detail separately. setAlbumId must come
 * before any fetch, since each request passes mAlbumId.
 */
public class MiniVideoAlbumViewModel extends BaseViewModel {

    public final MutableLiveData<List<MiniVideoListItem>> dataList = new MutableLiveData<>(); //视频列表
    public final MutableLiveData<MiniVideoAlbum> album = new MutableLiveData<>(); //专辑详情
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>(); //加载状态
    public final MutableLiveData<LoadingState> detailLoadingState = new MutableLiveData<>(); //加载状态

    /**
     * Offset of the page being requested; it moves in steps of mRows, for example 0, 10, 20.
     */
    private int mStart;
    private final int mRows = 10;
    private String mAlbumId;

    public MiniVideoAlbumViewModel(MiniVideoRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    private void inlineFetchData() {
        // LiveData.setValue must be called on the main thread, so every fetch must be started from
        // it.
        loadingState.setValue(LoadingState.LOADING);
        mRepository.getAlbumCourses(mAlbumId, mStart, mRows)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<MiniVideoEntity>>>() {

                    @Override
                    public void handleResponse(Response<List<MiniVideoEntity>> response) {
                        List<MiniVideoEntity> list = response.data;
                        // An empty page gives EMPTY only when nothing is loaded yet; otherwise it
                        // means the list ended, giving NO_MORE.
                        if (FZUtils.isListEmpty(list)) {
                            if (FZUtils.isListEmpty(dataList.getValue())) {
                                loadingState.setValue(LoadingState.EMPTY);
                            } else {
                                loadingState.setValue(LoadingState.NO_MORE);
                            }
                        } else {
                            // Appends to the list already held, so pages accumulate. After
                            // fetchData this is the fresh empty list; it is null only if no list
                            // was ever set.
                            List<MiniVideoListItem> modules = dataList.getValue();
                            if(modules == null) {
                                modules = new ArrayList<>();
                            }

                            for (MiniVideoEntity miniVideoEntity : list) {
                                modules.add(MiniVideoListItem.fromEntity(miniVideoEntity, false));
                            }
                            dataList.setValue(modules);

                            // Any non-empty page reports HAVE_MORE, even one shorter than mRows;
                            // the end is found only when a later request returns an empty page.
                            loadingState.setValue(LoadingState.HAVE_MORE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the step taken by fetchMore so the next fetchMore asks for the
                        // same page again. For example, a failure at offset 20 returns mStart to
                        // 10. A failed first page stays at 0.
                        if (mStart > 0) {
                            mStart -= mRows;
                        }
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the base class's disposable container with the other requests of
                        // this view model.
                        mCompositeDisposable.add(d);
                    }
                });
    }

    public void fetchData() {
        mStart = 0;
        dataList.setValue(new ArrayList<>());
        inlineFetchData();
    }

    public void fetchDetail() {
        detailLoadingState.setValue(LoadingState.LOADING);
        mRepository.getAlbumDetail(mAlbumId)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<MiniVideoAlbumEntity>>() {
                    @Override
                    public void handleResponse(Response<MiniVideoAlbumEntity> response) {
                        // The content state is published before the album value, so observers of
                        // both see SHOW_CONTENT first.
                        detailLoadingState.setValue(LoadingState.SHOW_CONTENT);
                        album.setValue(MiniVideoAlbum.fromEntity(response.data));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        detailLoadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    public void fetchMore() {
        mStart += mRows;
        inlineFetchData();
    }

    public void setAlbumId(String albumId) {
        mAlbumId = albumId;
    }
}
