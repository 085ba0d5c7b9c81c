/*
 * Lets the user pick sync practice books and remove them. initContentViews binds a recycler
 * adapter to the presenter's book list. Item clicks toggle a book and recount the selection to
 * update the remove button, and that button opens a confirmation dialog whose confirm calls
 * presenter.remove. The presenter sends list states, the progress dialog and the removal result
 * back through the view methods, and a successful removal closes the activity.
 */
package refactor.business.main.publishingHome.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.service.router.Router;
import com.fz.module.syncpractice.service.SyncPracticeService;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.main.publishingHome.view.viewholder.SyncPracticeBookVH;

public class BookManageFragment extends MvpFragment<BookManageContract$Presenter> implements BookManageContract$View, View.OnClickListener {

    private SwipeRefreshRecyclerView bookRecyclerView;
    private WaitDialog progressDialog;
    private TextView removeSelectedView;
    /**
     * Number of checked books, recomputed from the whole list on every item click.
     */
    private int selectedCount = 0;
    @Autowired(name = "/serviceSyncPractice/syncPractice")
    SyncPracticeService mSyncPracticeService;

    /**
     * Toggles the clicked book, then counts checked books across the presenter's full list rather
     * than adjusting the old count. Example: with three books checked, the button is enabled at
     * full opacity and shows the count text for 3; with none checked, it is disabled and dimmed to
     * 0.2.
     */
    private void onBookItemClick(CommonRecyclerAdapter adapter, View view, int position) {
        SyncPracticeBookVH.Book book = (SyncPracticeBookVH.Book) adapter.getItem(position);
        if (book != null) {
            book.setChecked(!book.getChecked());
        }
        selectedCount = 0;
        List<SyncPracticeBookVH.Book> books = presenter.getBooks();
        for (SyncPracticeBookVH.Book item : books) {
            if (item.getChecked()) {
                selectedCount++;
            }
        }
        if (selectedCount > 0) {
            removeSelectedView.setEnabled(true);
            removeSelectedView.setAlpha(1F);
            removeSelectedView.setText(getString(R.string.remove_text_book_count, String.valueOf(selectedCount)));
        } else {
            removeSelectedView.setEnabled(false);
            removeSelectedView.setAlpha(0.2F);
            removeSelectedView.setText(R.string.remove_selected);
        }

        // Only the clicked row is redrawn to show its new check state.
        adapter.notifyItemChanged(position);
    }

    private void onRemoveConfirmed(View view) {
        presenter.remove();
    }

    @Override
    public void showError() {
        bookRecyclerView.showError();
    }

    @Override
    public void showLoading() {
        bookRecyclerView.showLoading();
    }

    @Override
    public void hideLoading() {
        bookRecyclerView.hideLoading();
    }

    @Override
    public void showEmpty() {
        bookRecyclerView.showEmpty();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        bookRecyclerView.setLoadMoreEnabled(enable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with an OK result restarts loading from the first page through
        // presenter.subscribe.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            presenter.subscribe();
        }
    }

    @Override
    public void onClick(View v) {
        if (removeSelectedView == v) {
            // Removal needs confirmation: cancel does nothing, and confirm calls
            // onRemoveConfirmed.
            new MainDialog.Builder(activity)
                    .setButtonsVisible(true)
                    .setContentResId(R.string.remove_sync_book_content)
                    .setLeft(R.string.cancel, null)
                    .setLeftColor(ContextCompat.getColor(activity, R.color.c5))
                    .setRight(R.string.confirm, this::onRemoveConfirmed)
                    .create()
                    .show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills mSyncPracticeService.
        Router.getInstance().inject(this);
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void onRemoveSuccess() {
        removeSelectedView.setEnabled(false);
        removeSelectedView.setAlpha(0.2F);
        // After a removal the whole screen closes instead of reloading.
        activity.finish();
    }

    @Override
    protected void initContentViews() {
        titleView.setText(R.string.textbook_manager_title);
        bookRecyclerView = rootView.findViewById(R.id.srv_book);
        removeSelectedView = rootView.findViewById(R.id.tv_remove_selected);
        progressDialog = new WaitDialog(activity);
        // The button starts disabled and dimmed, matching a selection count of zero.
        removeSelectedView.setAlpha(0.2F);
        removeSelectedView.setEnabled(false);
        removeSelectedView.setOnClickListener(this);

        CommonRecyclerAdapter<SyncPracticeBookVH.Book> adapter = new
                CommonRecyclerAdapter<SyncPracticeBookVH.Book>(presenter.getBooks()) {
                    @Override
                    public BaseViewHolder<SyncPracticeBookVH.Book> createViewHolder(int viewType) {
                        return new SyncPracticeBookVH<>();
                    }
                };
        adapter.setOnItemClickListener((view, position) -> this.onBookItemClick(adapter, view, position));

        bookRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        bookRecyclerView.setAdapter(adapter);
        // Pull-to-refresh is off, so onRefresh below stays empty and only load-more is used.
        bookRecyclerView.setRefreshEnable(false);
        bookRecyclerView.setPlaceHolderView(new PlaceHolderView(activity));
        bookRecyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        bookRecyclerView.setRefreshEnable(false);
        bookRecyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Each load-more asks the presenter for the next page.
                presenter.loadMore();
            }
        });
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_sync_book_manage;
    }
}
