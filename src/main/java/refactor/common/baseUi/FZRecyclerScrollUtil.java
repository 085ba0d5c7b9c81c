package refactor.common.baseUi;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Brings an item of a linear RecyclerView to the top. An item below the visible ones is first
 * scrolled into view; the list's scroll callbacks, forwarded here, then lift it to the top.
 */
public class FZRecyclerScrollUtil {

    private boolean pendingMove;
    private int targetPosition;

    public void scrollToPosition(int position, RecyclerView recyclerView) {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            recyclerView.scrollToPosition(position);
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        targetPosition = position;
        if (position <= first) {
            recyclerView.scrollToPosition(position);
        } else if (position <= last) {
            moveTargetToTop(recyclerView);
        } else {
            recyclerView.scrollToPosition(position);
            pendingMove = true;
        }
    }

    /** Like scrollToPosition; with smooth the list glides to the item instead of jumping. */
    public void scrollToPosition(int position, RecyclerView recyclerView, boolean smooth) {
        if (!smooth || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            scrollToPosition(position, recyclerView);
            return;
        }
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        View child = recyclerView.getChildAt(position - first);
        if (position >= first && child != null) {
            recyclerView.smoothScrollBy(0, child.getTop());
        } else {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (pendingMove && newState == RecyclerView.SCROLL_STATE_IDLE) {
            pendingMove = false;
            moveTargetToTop(recyclerView);
        }
    }

    public void onScrolled(RecyclerView recyclerView) {
        if (pendingMove) {
            pendingMove = false;
            moveTargetToTop(recyclerView);
        }
    }

    private void moveTargetToTop(RecyclerView recyclerView) {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int index = targetPosition - first;
        if (index >= 0 && index < recyclerView.getChildCount()) {
            View child = recyclerView.getChildAt(index);
            recyclerView.scrollBy(0, child.getTop());
        }
    }
}
