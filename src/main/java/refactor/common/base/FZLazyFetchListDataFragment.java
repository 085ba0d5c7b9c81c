/*
 * Applies the same lazy fetching to list fragments: the presenter subscribes once the fragment is
 * visible and its view exists, and only once per view. For example, in a pager,
 * setUserVisibleHint(true) before the view exists does nothing, and the later onViewCreated
 * fetches. onDestroyView resets both flags.
 */
package refactor.common.base;

import android.os.Bundle;
import android.view.View;

public abstract class FZLazyFetchListDataFragment<P extends FZListDataContract$Presenter<D>, D>
        extends FZListDataFragment<P, D> {

    protected boolean viewCreated;
    protected boolean dataFetched;

    private void lazyFetchData() {
        dataFetched = true;
        mPresenter.subscribe();
    }

    private void tryFetch() {
        if (getUserVisibleHint() && !dataFetched && viewCreated) {
            lazyFetchData();
        }
    }

    @Override
    protected void subscribe() {
        //do not subscribe data here
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        dataFetched = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryFetch();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryFetch();
        }
    }

    /**
     * Calls lazyFetchData directly and skips the dataFetched check, so a reload always subscribes.
     */
    @Override
    protected void reloadData() {
        lazyFetchData();
    }
}
