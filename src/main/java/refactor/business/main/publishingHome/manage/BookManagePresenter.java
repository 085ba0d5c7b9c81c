/*
 * Loads the user's sync practice books page by page through FZPressListModel and deletes the
 * checked ones. subscribe resets the list and offset and loads the first page. loadMore requests
 * the page at the current offset. remove sends the keys of the checked books as one comma-joined
 * string. All requests go into one CompositeSubscription, which unsubscribe cancels.
 */
package refactor.business.main.publishingHome.manage;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.publishingHome.model.FZPressListModel;
import refactor.business.main.publishingHome.view.viewholder.SyncPracticeBookVH;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class BookManagePresenter implements BookManageContract$Presenter {

    private BookManageContract$View view;
    private FZPressListModel model;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Each loaded entity becomes a Book that starts out checked.
     */
    private List<SyncPracticeBookVH.Book> books = new ArrayList<>();
    /**
     * Start of the next page: 0, then 20, 40 and so on as each loaded page adds pageSize.
     */
    private int offset = 0;
    private int pageSize = 20;

    public BookManagePresenter(BookManageContract$View view, FZPressListModel model) {
        this.view = view;
        this.model = model;
        view.setPresenter(this);
    }

    private void loadBooks() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getSyncPracticeBooks(offset, pageSize), new FZNetBaseSubscriber<FZResponse<List<MySyncPracticeBookEntity>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.showError();
            }

            @Override
            public void onSuccess(FZResponse<List<MySyncPracticeBookEntity>> response) {
                super.onSuccess(response);
                List<MySyncPracticeBookEntity> data = response.data;
                // An empty page shows the empty state when nothing has loaded yet; otherwise it
                // marks the end of the list, so load-more is switched off.
                if (FZUtils.isListEmpty(data)) {
                    if (FZUtils.isListEmpty(books)) {
                        view.showEmpty();
                    } else {
                        view.setLoadMoreEnabled(false);
                    }
                } else {
                    for (MySyncPracticeBookEntity entity : data) {
                        books.add(new SyncPracticeBookVH.Book(entity.id, entity.pic, entity.title, entity.unit_title, true));
                    }
                    // The offset grows by pageSize whatever the page actually held: a page of 7
                    // items still moves it from 0 to 20.
                    offset += pageSize;
                    view.setLoadMoreEnabled(true);
                    view.hideLoading();
                }
            }
        }));
    }

    @Override
    public List<SyncPracticeBookVH.Book> getBooks() {
        return books;
    }

    @Override
    public void loadMore() {
        // The offset is advanced only when a page loads, so each call asks for the next page.
        loadBooks();
    }

    @Override
    public void remove() {
        StringBuilder selected = new StringBuilder();

        // Builds the keys in book order; for keys a and b this gives "a,b," before the trailing
        // comma is cut to "a,b".
        for (SyncPracticeBookVH.Book book : books) {
            if (book.getChecked()) {
                selected.append(book.getKey()).append(",");
            }
        }

        // When nothing is checked, no request is sent and no progress is shown.
        if (selected.length() > 0) {
            view.showProgress();
            selected.deleteCharAt(selected.length() - 1);
            String data = selected.toString();
            subscriptions.add(FZNetBaseSubscription.subscribe(model.deleteBooks(data), new FZNetBaseSubscriber<FZResponse>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                    // A failed delete only hides the progress; the selection stays as it was.
                    view.hideProgress();
                }

                @Override
                public void onSuccess(FZResponse response) {
                    super.onSuccess(response);
                    view.hideProgress();
                    view.onRemoveSuccess();
                }
            }));
        }
    }

    @Override
    public void subscribe() {
        // Clearing the list and offset makes this a full reload, as used after the book screen
        // returns with a result.
        books.clear();
        offset = 0;
        view.showLoading();
        loadBooks();
    }

    @Override
    public void unsubscribe() {
        // With RxJava's CompositeSubscription, any subscription added after this is unsubscribed
        // at once, so the presenter cannot load again.
        subscriptions.unsubscribe();
    }
}
