/*
 * Lets a dynamic-feed presenter show errors and reach the list adapter.
 */
package refactor.business.main.dynamic.contract;

import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public interface FZDynamicContract$IView {
    void showError(String msg);

    CommonRecyclerAdapter getAdapter();
}
