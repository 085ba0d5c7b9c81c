/*
 * Builds the rows of one category tab from data cached in the host BookListViewModel, and runs the
 * add, choose-plan and remove requests for those rows. refresh stores the category id and calls
 * fetchData, which builds the rows on the computation scheduler and posts them to bookList and
 * loadingState on the main thread. setHostViewModel has to come before refresh, since fetchData
 * reads the host's lists. For normal categories fetchData also fills mTopList, mPublisherList and
 * mBookListMap, which choosePublisher uses to rebuild the list without fetching again. Request
 * results come out as modal loading states, addBookId, changeBook and a
 * TabPlanFragmentRefreshEvent on EventBus.
 */
package com.fz.module.wordbook.book.list;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.eventbus.TabPlanFragmentRefreshEvent;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.common.BaseViewModel;
import com.fz.module.wordbook.data.entity.BookListEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BookListItemViewModel extends BaseViewModel {
    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();
    public final MutableLiveData<List<BookListItem>> bookList = new MutableLiveData<>();
    /**
     * Receives the id of a book once adding it succeeds.
     */
    public final MutableLiveData<String> addBookId = new MutableLiveData<>();
    /**
     * Set to true once switching the plan to a book succeeds.
     */
    public final MutableLiveData<Boolean> changeBook = new MutableLiveData<>();

    private String mCategoryId;
    private BookListViewModel mHostViewModel;

    /**
     * Rows from groups with no publisher choice, kept so choosePublisher can list them first.
     */
    private final List<BookListItem> mTopList = new ArrayList<>();
    /**
     * Publishers in data order across all groups, shown by the row's publisher dialog.
     */
    private final List<Publisher> mPublisherList = new ArrayList<>();
    /**
     * Publisher id mapped to that publisher's rows; a repeated id replaces the earlier entry.
     */
    private final Map<String, List<BookListItem>> mBookListMap = new HashMap<>();

    public BookListItemViewModel(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    private void fetchData() {
        loadingState.setValue(LoadingState.LOADING);
        Single.create((SingleOnSubscribe<List<BookListItem>>) emitter -> {
            List<BookListItem> items = new ArrayList<>();
            // Clearing the three collections first means each refresh rebuilds them only from the
            // current category.
            mTopList.clear();
            mPublisherList.clear();
            mBookListMap.clear();
            if (BookListViewModel.CATEGORY_HOT.equals(mCategoryId)) {
                for (BookListEntity.BookEntity entity : mHostViewModel.getHotList()) {
                    items.add(BookListItem.fromBook(entity));
                }
            } else if (BookListViewModel.CATEGORY_MINE.equals(mCategoryId)) {
                // Rows in the "mine" tab have progress enabled, which gives them the learn and
                // remove states in the row view.
                for (BookListEntity.BookEntity entity : mHostViewModel.getMyList()) {
                    BookListItem item = BookListItem.fromBookWithProgress(entity, true);
                    item.setProgressEnabled(true);
                    items.add(item);
                }
            } else {  //正常分类
                // A missing category id yields null here, so the tab ends up with an empty list
                // and the EMPTY state.
                List<BookListEntity.TypeBookEntity> categoryData = mHostViewModel.getTypeListMap().get(mCategoryId);
                if (categoryData != null) {
                    for (BookListEntity.TypeBookEntity entity : categoryData) {
                        // A flag of 1 means the group's books are split by publisher; otherwise
                        // they come straight from type_list.
                        if (entity.change_publish == 1) { //有教材
                            for (BookListEntity.PublishEntity publishEntity : entity.change_type_list) {
                                Publisher publisher = new Publisher(publishEntity.publish_id, publishEntity.publish_title, publishEntity.is_choose == 1);

                                List<BookListItem> bookList = new ArrayList<>();
                                for (BookListEntity.BookEntity bookEntity : publishEntity.publish_list) {
                                    // The first book of each publisher carries the group title and
                                    // publisher name as its header extras.
                                    if (publishEntity.publish_list.indexOf(bookEntity) == 0) {
                                        bookList.add(BookListItem.fromBookWithExtras(bookEntity, entity.type_title, publisher.getName()));
                                    } else {
                                        bookList.add(BookListItem.fromBook(bookEntity));
                                    }
                                }
                                mBookListMap.put(publisher.getId(), bookList);

                                // Only the chosen publisher's rows are shown at first; the rest
                                // wait in mBookListMap for choosePublisher. If no publisher is
                                // chosen, none of this group's rows appear.
                                if (publisher.isChosen()) {
                                    items.addAll(bookList);
                                }

                                mPublisherList.add(publisher);
                            }
                        } else {
                            for (BookListEntity.BookEntity bookEntity : entity.type_list) {
                                BookListItem item = null;
                                // The first book of a flat group carries the group title as its
                                // subtitle.
                                if (entity.type_list.indexOf(bookEntity) == 0) {
                                    item = BookListItem.fromBookWithSubtitle(bookEntity, entity.type_title);
                                } else {
                                    item = BookListItem.fromBook(bookEntity);
                                }
                                items.add(item);
                                // The same row goes to both lists, so choosePublisher keeps it on
                                // screen.
                                mTopList.add(item);
                            }
                        }
                    }
                }
            }

            emitter.onSuccess(items);
        })
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new SingleObserver<List<BookListItem>>() {
                    @Override
                    public void onSuccess(List<BookListItem> value) {
                        bookList.setValue(value);
                        // All rows arrive in one go, so a non-empty list ends in NO_MORE rather
                        // than a paging state.
                        if (FZUtils.isEmpty(value)) {
                            loadingState.setValue(LoadingState.EMPTY);
                        } else {
                            loadingState.setValue(LoadingState.NO_MORE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every request's disposable goes into mCompositeDisposable from
                        // BaseViewModel.
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Shows a modal loader, asks the repository to add the book, and on success dismisses the
     * loader, publishes the book id and posts a refresh event.
     */
    public void addBook(BookListItem item) {
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mRepository.addBook(item.getId())
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<Object>>(true) {
                    @Override
                    public void handleResponse(Response<Object> data) {
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                        addBookId.setValue(item.getId());
                        EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The modal loader is dismissed on failure as well, after the base
                        // observer handles the error.
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Rebuilds the list as all top rows followed by the chosen publisher's rows. With an unknown
     * id or an empty list only the top rows remain. Publisher chosen flags are not changed here.
     */
    public void choosePublisher(Publisher publisher) {
        List<BookListItem> items = new ArrayList<>(mTopList);
        List<BookListItem> categoryData = mBookListMap.get(publisher.getId());
        if (FZUtils.isNotEmpty(categoryData)) {
            items.addAll(categoryData);
        }
        bookList.setValue(items);
    }

    public List<Publisher> getPublisherList() {
        return mPublisherList;
    }

    public boolean isMine() {
        return BookListViewModel.CATEGORY_MINE.equals(mCategoryId);
    }

    /**
     * Switches the plan to this book; on success it dismisses the loader, sets changeBook and
     * posts a refresh event.
     */
    public void learnThisBook(BookListItem item) {
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mRepository.choosePlan(item.getId())
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<Object>>() {

                    @Override
                    public void handleResponse(Response<Object> data) {
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                        changeBook.setValue(true);
                        EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Any change of category goes through here, so fetchData always sees the new id.
     */
    public void refresh(String categoryId) {
        mCategoryId = categoryId;
        fetchData();
    }

    /**
     * On success it removes the item from the list that bookList already holds and posts that same
     * list object again; a null list is posted back as null.
     */
    public void removeBook(BookListItem item) {
        loadingState.setValue(LoadingState.MODAL_LOADING);
        mRepository.moveBook(item.getId())
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<Object>>() {

                    @Override
                    public void handleResponse(Response<Object> data) {
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                        List<BookListItem> items = bookList.getValue();
                        if (FZUtils.isNotEmpty(items)) {
                            items.remove(item);
                        }
                        bookList.setValue(items);
                        EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingState.setValue(LoadingState.MODAL_DISMISS);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    public void setHostViewModel(BookListViewModel hostViewModel) {
        mHostViewModel = hostViewModel;
    }
}
