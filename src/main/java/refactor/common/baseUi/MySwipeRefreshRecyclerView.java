/*
 * A subclass of the library's SwipeRefreshRecyclerView that adds nothing: each constructor passes
 * its arguments straight to the matching parent constructor, so it behaves exactly like its
 * parent.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.util.AttributeSet;

import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;

public class MySwipeRefreshRecyclerView extends SwipeRefreshRecyclerView {

    public MySwipeRefreshRecyclerView(Context context) {
        super(context);
    }

    public MySwipeRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwipeRefreshRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
