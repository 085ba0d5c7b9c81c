/*
 * Shows the dub-explanation list and opens the course detail screen for a tapped item. When the
 * list owner long-presses an item, it offers a single pin or unpin choice. That choice goes to the
 * presenter, which calls moveItem after a pin succeeds. When the refresh view is set up, a
 * TopItemDecoration is added to its recycler view.
 */
package refactor.business.me.moreDubExplain;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.me.TopItemDecoration;
import refactor.business.me.view.viewholder.FZPersonAllDubExplainVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class MoreDubExplainFragment extends FZListDataFragment<MoreDubExplainContract$Presenter, FZPersonAllDubExplainVH.PersonAllDubExplain> implements MoreDubExplainContract$View {

    private void showTopMenu(final int position) {
        final FZPersonAllDubExplainVH.PersonAllDubExplain item = adapter.getItem(position);
        if (item != null) {
            // The menu array follows the item's current pinned state, so a pinned item offers only
            // unpinning and an unpinned item only pinning.
            int itemArr = item.isTop() ? R.array.remove_top : R.array.add_top;
            new AlertDialog.Builder(mActivity)
                    .setTitle(item.getTitle())
                    .setItems(itemArr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The which index is ignored, because each array is treated as one
                            // action, and isTop is checked again when the click happens.
                            if (item.isTop()) {
                                mPresenter.removeTop(item.getId(), position);
                            } else {
                                mPresenter.addTop(item.getId(), position);
                            }
                        }
                    })
                    .create().show();
        }
    }

    @Override
    protected boolean onListItemLongClick(View view, int position) {
        // Only the list owner gets the menu, but the base result is returned in every case.
        if (mPresenter.isSelf()) {
            showTopMenu(position);
        }
        return super.onListItemLongClick(view, position);
    }

    @Override
    protected FZBaseViewHolder<FZPersonAllDubExplainVH.PersonAllDubExplain> createItemViewHolder() {
        return new FZPersonAllDubExplainVH<>();
    }

    @Override
    protected void onItemClick(View view, int position) {
        FZPersonAllDubExplainVH.PersonAllDubExplain item = adapter.getItem(position);
        if (item != null) {
            startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(mActivity, item.getId()));
        }
    }

    @Override
    protected void initRefreshView(ViewGroup view) {
        super.initRefreshView(view);
        refreshView.getRecyclerView().addItemDecoration(new TopItemDecoration(mActivity));
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        // This only animates the move, because the presenter has already reordered its items list
        // before calling it.
        adapter.notifyItemMoved(fromPosition, toPosition);
    }
}
