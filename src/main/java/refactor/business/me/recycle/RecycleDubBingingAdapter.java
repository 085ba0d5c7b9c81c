/*
 * Static helpers for data binding. One pushes a list into the adapter of a swipe-refresh recycler
 * view, and the other labels the restore button with the number of selected items.
 */
package refactor.business.me.recycle;

import android.widget.TextView;

import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.common.baseUi.MySwipeRefreshRecyclerView;

public class RecycleDubBingingAdapter {
    public static void setAdapterDatas(MySwipeRefreshRecyclerView recyclerView, List<RecycleDub> recycleDubList) {
        CommonRecyclerAdapter<RecycleDub> adapter = (CommonRecyclerAdapter<RecycleDub>) recyclerView
                .getRecyclerView().getAdapter();
        // Before the adapter is attached there is nothing to update, so the list is dropped
        // silently.
        if (adapter != null) {
            adapter.setDatas(recycleDubList);
        }
    }

    /**
     * Example: a count of 3 shows "恢复(3)", and a count of 0 or less shows the bare "恢复".
     */
    public static void setRestoreButtonText(TextView view, int count) {
        if (count > 0) {
            view.setText("恢复(" + count + ")");
        } else {
            view.setText("恢复");
        }
    }
}
