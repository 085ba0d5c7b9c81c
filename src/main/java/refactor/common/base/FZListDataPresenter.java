/*
 * Loads a list page by page using an offset. refresh resets offset to zero, and loadMore advances
 * it by pageSize before the subclass's loadData runs. loadData reports back through onResponse or
 * onLoadFailed. onLoadSuccess replaces the items on the first page and appends them on later ones.
 * The same items list is handed out through getData.
 */
package refactor.common.base;

import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.ArrayList;
import java.util.List;

import refactor.FZApplicationCompat;
import refactor.common.baseUi.FZToast;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZResponse;

public abstract class FZListDataPresenter<V extends FZListDataContract$View, M, D>
        extends FZBasePresenter implements FZListDataContract$Presenter<D> {

    protected List<D> items = new ArrayList<>();
    protected int offset;
    protected int pageSize = 10;
    protected int initialOffset = 0;
    protected boolean firstLoad = true;
    protected boolean loading = false;
    protected boolean hasMore = true;
    protected V view;

    public M model;

    public FZListDataPresenter(V view, M model) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
    }

    protected abstract void loadData();

    @Override
    public List<D> getData() {
        return items;
    }

    @Override
    public void loadMore() {
        offset += pageSize;
        loadData();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.hideLoading();
        refresh();
    }

    protected void onResponse(FZResponse<List<D>> request) {
        firstLoad = false;
        loading = false;
        onLoadSuccess(request.data);
    }

    protected void onLoadFailed(String errMsg) {
        if (view == null) {
            return;
        }
        // Undoes the offset step of the failed page, with zero as the floor. A failed load at
        // offset 20 with pageSize 10 goes back to 10, so the next loadMore asks for 20 again.
        offset = Math.max(0, offset - pageSize);
        if (firstLoad) {
            view.showLoading();
        } else {
            view.setLoadMoreEnabled(true);
            FZToast.show(FZApplicationCompat.getContext(), errMsg == null ?
                    IShowDubbingApplication.getInstance().getAppContext().getResources().getString(R.string.network_error) : errMsg);
        }
    }

    @Override
    public void refresh() {
        offset = 0;
        hasMore = true;
        loading = true;
        loadData();
    }

    public boolean isFirstPage() {
        return offset == 0;
    }

    protected void onLoadSuccess(List<D> newItems) {
        if (view == null) {
            return;
        }
        firstLoad = false;
        loading = false;
        if (isFirstPage()) {
            // Cleared only when the first-page response arrives, so the old rows stay in the list
            // while a refresh is loading.
            items.clear();
        }
        if (newItems != null && !newItems.isEmpty()) {
            items.addAll(newItems);
            view.setLoadMoreEnabled(true);
        } else if (items.isEmpty()) {
            view.showEmpty();
        } else {
            // An empty page after earlier pages marks the end. With pageSize 10, ten items at
            // offset 0 followed by none at offset 10 turns load-more off.
            hasMore = false;
            view.setLoadMoreEnabled(false);
        }
    }
}
