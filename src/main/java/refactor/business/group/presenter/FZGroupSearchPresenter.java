/*
 * Keeps the search-history list shown on the search screen in step with the stored history.
 * subscribe loads up to 10 saved keys into searchRecord and shows them. Each search stores the key
 * with its timestamp, moves it to the front of searchRecord, saves it through the model and then
 * hands the key to the listener that runs the actual search. clearHistory empties both the stored
 * and the shown history.
 */
package refactor.business.group.presenter;

import refactor.business.group.contract.FZGroupSearchContract$OnSearchListener;
import refactor.business.group.contract.FZGroupSearchContract$Presenter;
import refactor.business.group.contract.FZGroupSearchContract$View;
import refactor.business.group.model.FZGroupModel;
import refactor.business.main.model.bean.FZSearch;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZUtils;
import refactor.service.db.bean.FZGroupSearchHistory;
import refactor.service.net.FZNetBaseSubscription;

import rx.Subscriber;

public class FZGroupSearchPresenter extends FZBasePresenter implements FZGroupSearchContract$Presenter{
    private FZGroupSearchContract$View view;
    private FZGroupSearchContract$OnSearchListener listener;
    private FZGroupModel model;
    /**
     * Null until history loads or the first search happens. saveHistory creates it on demand.
     */
    private FZSearch searchRecord;

    public FZGroupSearchPresenter(FZGroupSearchContract$View view, FZGroupSearchContract$OnSearchListener listener) {
        this.view = FZUtils.requireNonNull(view);
        this.model = new FZGroupModel();
        this.listener = listener;
        this.view.setPresenter(this);
    }

    @Override
    public void clearHistory() {
        searchRecord=null;
        model.clearSearchHistory();
        view.clearHistoryList();
    }

    @Override
    public void search(String key) {
        // The history is updated and shown before listener.onSearch runs the search.
        FZGroupSearchHistory score = new FZGroupSearchHistory(key, System.currentTimeMillis());
        saveHistory(score);
        listener.onSearch(key);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        loadHistory();
    }

    private void saveHistory(FZGroupSearchHistory history) {
        if (searchRecord == null) {
            searchRecord = new FZSearch(2);
        }
        // Removing an existing key first keeps each key listed once. For example, searching a
        // again while the list is [b, a] gives [a, b].
        if (searchRecord.searchWords.contains(history.searchKey)) {
            searchRecord.searchWords.remove(history.searchKey);
        }
        // The shown list holds at most 10 keys. When full, the oldest key is dropped to make room.
        if (searchRecord.searchWords.size() >= 10) {
            searchRecord.searchWords.remove(searchRecord.searchWords.size() - 1);
        }
        searchRecord.searchWords.add(0, history.searchKey);
        model.saveSearchHistory(history);
        view.showResult(searchRecord);
    }

    public void loadHistory() {
        // The loaded history is shown and kept in searchRecord, so the next saveHistory adds to it.
        searchRecord=null;
        subscriptions.add(FZNetBaseSubscription.subscribe(model.loadSearchHistory(10L), new Subscriber<FZSearch>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // If loading fails, the shown list is cleared and searchRecord stays null.
                view.clearHistoryList();
            }

            @Override
            public void onNext(FZSearch search) {
                if (search != null) {
                    searchRecord = search;
                    view.showResult(search);
                }
            }
        }));
    }
}
