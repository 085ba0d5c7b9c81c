/*
 * Lists publishers with their grade chips in a pull-to-refresh list and lets the user pick one
 * grade before moving on. Each publisher row is an AddBookPublishVH that builds its own grade
 * views and reports taps back through onItemSelected. That method clears the previous choice,
 * marks the new one and redraws. The next-step button acts only once a grade is selected, routing
 * on with that grade's publisher id and id. The presenter pushes its results in through
 * showLoading, showBooks and showEmpty.
 */
package com.fz.module.syncpractice.addBook;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.module.syncpractice.Injection;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.SyncPracticeRouter;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class AddBookFragment extends MvpFragment<AddBookContract$Presenter> implements AddBookContract$View, View.OnClickListener, AddBookItemVH.OnAddBookItemListener {
    private SwipeRefreshRecyclerView recyclerView;
    private TextView nextStepView;

    private CommonRecyclerAdapter<AddBookPublishVH.AddBookPublish> adapter;
    /**
     * The one grade currently marked selected, shared across all publisher rows; it stays null
     * until the first tap, which keeps the next-step button inert.
     */
    private AddBookItemVH.Item selectedItem;

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_sync_practice_fragment_add_book;
    }

    @Override
    protected void initContentViews() {
        titleView.setText(R.string.module_sync_practice_add_book_title);

        recyclerView = (SwipeRefreshRecyclerView) rootView.findViewById(R.id.srv_publish);
        nextStepView = (TextView) rootView.findViewById(R.id.tv_next_step);
        nextStepView.setOnClickListener(this);

        // Placeholder for the empty state; Injection builds it with a reference to the presenter.
        recyclerView.setPlaceHolderView(Injection.createEmptyView(activity, presenter));

        // Single view type: every row is an AddBookPublishVH, and each gets this fragment as the
        // listener for its grade taps.
        adapter = new CommonRecyclerAdapter<AddBookPublishVH.AddBookPublish>() {
            @Override
            public BaseViewHolder<AddBookPublishVH.AddBookPublish> createViewHolder(int i) {
                return new AddBookPublishVH(AddBookFragment.this);
            }
        };

        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the full load, and subscribe first switches the list to
                // its loading state.
                presenter.subscribe();
            }

            @Override
            public void onLoadMore() {

            }

        });
    }

    @Override
    public void showBooks(AddBookData data) {
        adapter.setDatas(data.getBooks());
        recyclerView.showList(false);
    }

    @Override
    public void showLoading() {
        recyclerView.showLoading();
    }

    @Override
    public void showEmpty() {
        recyclerView.showEmpty();
    }

    @Override
    public void onItemSelected(AddBookItemVH.Item item) {
        // Unmarking the previous item first keeps at most one grade selected across every
        // publisher; for example, picking a grade under publisher B after one under A clears A's.
        if (selectedItem != null) {
            selectedItem.setSelected(false);
        }
        selectedItem = item;
        selectedItem.setSelected(true);

        // Grade views are children rebuilt inside each publisher row, so the whole adapter is
        // rebound to redraw both the old and the new selection.
        adapter.notifyDataSetChanged();

        // The button is highlighted once a grade exists and is never reset, since selectedItem can
        // only move and is never cleared.
        nextStepView.setBackgroundResource(R.drawable.module_sync_practice_bg_oval_c1);
    }

    @Override
    public void onClick(View v) {
        // Without a selected grade, a tap on the button does nothing.
        if (nextStepView == v && selectedItem != null) {
            SyncPracticeRouter.navigateToAddTextbook(selectedItem.getPublishId(), selectedItem.getId());
        }
    }
}
