/*
 * Base fragment for a list whose rows can be switched into an edit mode, ticked, and deleted in
 * one batch. The hosting activity must implement MyDubListHost: onAttach casts it, and the
 * fragment reports selection counts, edit-mode resets and count refreshes to it. In edit mode a
 * row tap flips the item's selected flag and keeps selectedCount in step; outside edit mode the
 * tap goes to the subclass's openItem. delete() opens a confirmation dialog built in
 * initContentViews, and its confirm button calls presenter.deleteSelected(). Subclasses supply
 * openItem and the dialog title.
 */
package refactor.business.me.baseMyDubList;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.lib.base.mvp.LazyFetchListDataFragment;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.peiyin.R;

import java.util.List;

import refactor.business.me.myDubList.MyDubListContract$MyDubListHost;

public abstract class BaseMyDubListFragment<D extends DeleteItem> extends LazyFetchListDataFragment<BaseMyDubListContract$Presenter<D>, D> implements BaseMyDubListContract$View<D> {

    /**
     * Set in onAttach; every edit, delete and count callback goes through it, so it must be
     * non-null before any of them run.
     */
    private MyDubListContract$MyDubListHost host;
    private MainDialog deleteDialog;
    private WaitDialog waitDialog;
    private boolean editMode;
    /**
     * Number of rows currently ticked, changed by one per tap in onItemClick and set to zero when
     * edit mode is switched off.
     */
    private int selectedCount;

    /**
     * Retrying from the error placeholder starts the presenter's loading again; nothing happens if
     * no presenter is attached.
     */
    private void onRetryClick(View view) {
        if (presenter != null) {
            presenter.subscribe();
        }
    }

    private void onDeleteConfirm(View view) {
        presenter.deleteSelected();
    }

    @Override
    public void setEditMode(boolean editable) {
        this.editMode = editable;
        List<D> data = presenter.getData();
        // Every loaded item gets the new editable flag; leaving edit mode also clears each
        // selected flag.
        for (DeleteItem item : data) {
            item.setEditable(editMode);
            if (!editable) {
                item.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();

        // The count is reset and pushed to the host only when leaving edit mode; entering it
        // leaves the count unchanged.
        if (!this.editMode) {
            selectedCount = 0;
            host.updateDeleteCount(selectedCount);
        }
    }

    @Override
    public void updateDeleteState() {
        host.refreshCounts();
    }

    @Override
    public boolean isAllSelected() {
        return editMode;
    }

    @Override
    public void delete() {
        // With nothing ticked the call does nothing; the dialog is created in initContentViews,
        // which must have run first.
        if (selectedCount > 0) {
            deleteDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        waitDialog.dismiss();
    }

    @Override
    public void onDeleteComplete() {
        // Redraws the whole list, asks the host to reset edit mode, shows the empty placeholder
        // when no rows remain, then has the host refresh its counts.
        adapter.notifyDataSetChanged();
        host.resetEditMode();
        if (adapter.getItemCount() == 0) {
            recyclerView.showEmpty();
        }
        host.refreshCounts();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the hosting activity does not implement MyDubListHost.
        host = (MyDubListContract$MyDubListHost) activity;
    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        // Long clicks are never consumed, so they have no special action here.
        return false;
    }

    @Override
    protected void onItemClick(View view, int position) {
        DeleteItem item = (DeleteItem) adapter.getItem(position);
        // A null item at the position is ignored.
        if (item != null) {
            if (editMode) {
                // Flip first, then count: with 2 ticked, tapping an unticked row makes it selected
                // and the count 3; tapping it again drops it back to 2.
                item.setSelected(!item.isSelected());
                adapter.notifyItemChanged(position);
                if (item.isSelected()) {
                    selectedCount++;
                } else {
                    selectedCount--;
                }
                host.updateDeleteCount(selectedCount);
            } else {
                // Unchecked cast: items in the adapter are taken to be of type D.
                openItem((D) item);
            }
        }
    }

    protected abstract void openItem(D item);

    @Override
    protected void initContentViews() {
        super.initContentViews();
        hideToolbar();
        // The same icon is used for the empty and the error state; retry goes to onRetryClick.
        PlaceHolderView placeHolderView = new PlaceHolderView(activity)
                .setEmptyIcon(R.drawable.img_empty)
                .setErrorIcon(R.drawable.img_empty)
                .setRetryListener(this::onRetryClick);

        recyclerView.setPlaceHolderView(placeHolderView);
        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());

        // Both dialogs exist only from this point, so showProgress, hideProgress and delete depend
        // on this method having run.
        waitDialog = new WaitDialog(activity);
        deleteDialog = new MainDialog.Builder(activity)
                .setTitleText(getDeleteTitle())
                .setCancelable(true)
                .setButtonsVisible(true)
                .setLeft(R.string.cancel, null)
                .setRight(R.string.confirm, this::onDeleteConfirm)
                .create();
    }

    /**
     * Read once, while the delete dialog is built in initContentViews.
     */
    protected abstract String getDeleteTitle();

    @Override
    public void showProgress() {
        waitDialog.show();
    }
}
