/*
 * Shows the user's textbooks in a selectable, paged list and removes the selected ones after
 * confirmation. A tap flips a book's selected flag, then every book is recounted to set the remove
 * button's text, opacity and enabled state. Scrolling to the end asks the presenter for the next
 * page. A confirmed remove goes through the presenter, which later calls reloadBooks to reset the
 * button and restart loading from the first page. The presenter also drives the list states and
 * the wait dialog through the view callbacks.
 */
package com.fz.module.syncpractice.bookManager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.service.router.Router;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.bookMain.data.TextBookEntity;
import com.fz.module.syncpractice.service.SyncPracticeService;
import com.fz.module.syncpractice.view.viewholder.SyncPracticeBookVH;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class BookManageFragment extends MvpFragment<BookManageContract$Presenter> implements BookManageContract$View, View.OnClickListener {
    private SwipeRefreshRecyclerView mBookList;
    private TextView mRemoveButton;
    private WaitDialog mWaitDialog;
    /**
     * Number of selected books, recomputed from the whole list on every tap rather than adjusted
     * by one.
     */
    private int mSelectedCount = 0;
    @Autowired(name = "/serviceSyncPractice/syncPractice")
    SyncPracticeService mSyncPracticeService;

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_sync_practice_fragment_sync_book_manage;
    }

    @Override
    protected void initContentViews() {
        titleView.setText(R.string.module_sync_practice_textbook_manager_title);
        mBookList = (SwipeRefreshRecyclerView) rootView.findViewById(R.id.srv_book);
        mRemoveButton = (TextView) rootView.findViewById(R.id.tv_remove_selected);
        mWaitDialog = new WaitDialog(activity);
        // The button starts dimmed and disabled because nothing is selected yet.
        mRemoveButton.setAlpha(0.2f);
        mRemoveButton.setEnabled(false);
        mRemoveButton.setOnClickListener(this);
        final CommonRecyclerAdapter adapter = new CommonRecyclerAdapter<TextBookEntity>(presenter.getBooks()) {
            @Override
            public BaseViewHolder<TextBookEntity> createViewHolder(int viewType) {
                return new SyncPracticeBookVH<TextBookEntity>();
            }
        };
        // A tap only flips the book's selection; it does not open the book.
        adapter.setOnItemClickListener((view, position) -> toggleItemSelection(adapter, view, position));
        // Uses a layout manager that logs layout exceptions instead of throwing them.
        mBookList.setLayoutManager(new CustomLinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
        mBookList.setAdapter(adapter);
        // Pull-to-refresh is switched off; only load-more fetches data, through the presenter's
        // next page.
        mBookList.setRefreshEnable(false);
        mBookList.setPlaceHolderView(new PlaceHolderView(activity));
        mBookList.setMoreViewHolder(new VerticalMoreViewHolder());
        mBookList.setRefreshEnable(false);
        mBookList.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(BookManageFragment.this);
    }

    /**
     * Flips the tapped book, then recounts all books. For example, with two of five selected the
     * button is enabled, fully opaque, and shows the count 2 in its text; with none selected it
     * goes back to the dimmed default. A null item is skipped, but the count is still refreshed.
     */
    private void toggleItemSelection(CommonRecyclerAdapter adapter, View view, int position) {
        TextBookEntity item = (TextBookEntity) adapter.getItem(position);
        if (item != null) {
            item.setSelected(!item.isSelected());
        }
        mSelectedCount = 0;
        for (TextBookEntity book : presenter.getBooks()) {
            if (book.isSelected()) {
                mSelectedCount++;
            }
        }
        if (mSelectedCount > 0) {
            mRemoveButton.setEnabled(true);
            mRemoveButton.setAlpha(1f);
            mRemoveButton.setText(getString(R.string.module_sync_practice_remove_text_book_count, String.valueOf(mSelectedCount)));
        } else {
            resetRemoveButton();
        }
        // Redraws only the tapped row so that its selected look updates.
        adapter.notifyItemChanged(position);
    }

    private void onRemoveClick(View view) {
        presenter.remove();
    }

    @Override
    public void showContent() {
        mBookList.showContent();
    }

    @Override
    public void showError() {
        mBookList.showError();
    }

    @Override
    public void finishRefresh() {
        mBookList.finishRefresh();
    }

    @Override
    public void hideProgress() {
        mWaitDialog.dismiss();
    }

    @Override
    public void finishLoadMore(boolean hasMore) {
        mBookList.setHasMore(hasMore);
    }

    @Override
    public void onClick(View view) {
        if (mRemoveButton == view) {
            // Asks for confirmation first; the left button just closes the dialog and the right
            // one starts removal.
            new MainDialog.Builder(activity).setButtonsVisible(true).setContentResId(R.string.module_sync_practice_remove_sync_book_content).setLeft(R.string.module_sync_practice_cancel,  null).setLeftColor(ContextCompat.getColor(activity,R.color.c5)).setRight(R.string.module_sync_practice_sure, v ->  {
                onRemoveClick(v);
            }).create().show();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposes the presenter's pending requests before the view goes away, so their callbacks
        // no longer reach it.
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void showProgress() {
        mWaitDialog.show();
    }

    /**
     * Returns to the no-selection state: disabled, 20% opacity, and the plain remove label.
     */
    private void resetRemoveButton() {
        mRemoveButton.setEnabled(false);
        mRemoveButton.setAlpha(0.2f);
        mRemoveButton.setText(R.string.module_sync_practice_remove_selected);
    }

    @Override
    public void reloadBooks() {
        // Called after a successful remove: the button returns to its idle state, and the
        // presenter clears its list and loads the first page again.
        resetRemoveButton();
        presenter.subscribe();
    }

    /**
     * Linear layout manager whose only change is to catch any exception from laying out children
     * and log it with FZLogger, so the exception is not thrown to the caller.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {

        public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception ex) {
                FZLogger.d(ex.toString());
            }
        }
    }
}
