/*
 * Loads the category list once and caches each category's books for the per-tab
 * BookListItemViewModel. fetchCategory turns each entry into a BookListCategory. The hot and mine
 * entries get the fixed ids CATEGORY_HOT and CATEGORY_MINE and store their own lists. Every other
 * entry keeps its server id and stores its groups in typeListMap. The default category id and the
 * change flag are only stored here, for callers to read.
 */
package com.fz.module.wordbook.book.list;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.common.BaseViewModel;
import com.fz.module.wordbook.data.entity.BookListEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookListViewModel extends BaseViewModel {
    /**
     * These fixed ids replace the server ids of the hot and mine entries, and item view models
     * compare against them.
     */
    public static final String CATEGORY_HOT = "hot";
    public static final String CATEGORY_MINE = "mine";

    public final MutableLiveData<List<BookListCategory>> category = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();

    private List<BookListEntity.BookEntity> mHotList;
    private List<BookListEntity.BookEntity> mMyList;
    /**
     * Keyed by server id; it is not cleared between fetches, so a key missing from a new response
     * keeps its old data.
     */
    private final Map<String, List<BookListEntity.TypeBookEntity>> typeListMap = new HashMap<>();

    private boolean mIsChange;
    private String mDefaultCategoryId;

    public BookListViewModel(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    public void fetchCategory() {
        loadingState.setValue(LoadingState.LOADING);
        mRepository.getBookList()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<BookListEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<BookListEntity>> response) {
                        // Content is shown before the empty check; with no categories the state
                        // then becomes EMPTY and category is not posted.
                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                        List<BookListCategory> categories = new ArrayList<>();
                        for (BookListEntity entity : response.data) {
                            String id = entity.id;
                            // is_hot is checked first, so an entry flagged both hot and mine
                            // counts as hot; with several hot entries the last one's list is kept.
                            if (entity.is_hot == 1) {
                                id = CATEGORY_HOT;
                            } else if (entity.mine == 1) {
                                id = CATEGORY_MINE;
                            }
                            categories.add(new BookListCategory(entity.title, id));
                            if (entity.is_hot == 1) {
                                mHotList = entity.hot_list;
                            } else if (entity.mine == 1) {
                                mMyList = entity.my_plan_list;
                            } else {
                                // Only normal categories go into the map, under their unchanged
                                // server id.
                                typeListMap.put(entity.id, entity.list);
                            }
                        }

                        if (FZUtils.isNotEmpty(categories)) {
                            category.setValue(categories);
                        } else {
                            loadingState.setValue(LoadingState.EMPTY);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    public String getDefaultCategoryId() {
        return mDefaultCategoryId;
    }

    public List<BookListEntity.BookEntity> getHotList() {
        return mHotList;
    }


    public List<BookListEntity.BookEntity> getMyList() {
        return mMyList;
    }

    public Map<String, List<BookListEntity.TypeBookEntity>> getTypeListMap() {
        return typeListMap;
    }

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    public boolean isChange() {
        return mIsChange;
    }

    public void setChange(boolean change) {
        mIsChange = change;
    }

    public void setDefaultCategoryId(String defaultCategoryId) {
        mDefaultCategoryId = defaultCategoryId;
    }
}
