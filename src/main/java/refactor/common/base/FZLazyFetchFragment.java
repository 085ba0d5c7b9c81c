/*
 * Delays the presenter's subscribe until the fragment is visible to the user and has a created
 * view, and runs it once per view. Whichever of onViewCreated and setUserVisibleHint(true) comes
 * last triggers the fetch. onDestroyView clears both flags, so a recreated view fetches again.
 */
package refactor.common.base;

import android.os.Bundle;
import android.view.View;

/**
 * a lazy fetch fragment
 */
public abstract class FZLazyFetchFragment<T extends FZIBasePresenter> extends FZBaseFragment<T> {

    protected boolean viewCreated;
    protected boolean dataFetched;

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
     * This method is public and has no guard, so a direct call subscribes again even after a
     * fetch.
     */
    public void lazyFetchData() {
        dataFetched = true;
        mPresenter.subscribe();
    }
}
