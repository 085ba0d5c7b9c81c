/*
 * Shows the user's textbook albums in a SwipeRefreshRecyclerView, with pull-to-refresh turned off
 * and paging on scroll. The adapter wraps the presenter's own book list, so rows come from the
 * list the presenter fills. The presenter reports back through showError, finishRefresh and
 * finishLoadMore. Tapping a row opens the album through the injected dependence and logs a click
 * event. The header buttons open add-book with request code 1001, or the book-management screen.
 */
package com.fz.module.syncpractice.booklist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.service.service.TrackService;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.SyncPracticeRouter;
import com.fz.module.syncpractice.bookMain.data.TextBookEntity;
import com.fz.module.syncpractice.service.SyncPracticeDependence;
import com.fz.module.syncpractice.view.viewholder.SyncPracticeBookVH;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 教材列表
 */
public class TextBookListFragment extends MvpFragment<TextBookListContract$Presenter> implements View.OnClickListener,
        TextBookListContract$View {
    private SwipeRefreshRecyclerView recyclerView;

    private TextView addTextBookView;
    private TextView editTextBookView;

    /**
     * Set in onCreate by ARouter injection before super.onCreate runs; it is used for album
     * navigation on item click.
     */
    @Autowired(name = "/dependenceSyncPractice/syncPractice")
    SyncPracticeDependence mDependence;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    private Context context;

    /**
     * The first onResume only sets this flag. Later resumes, such as returning from add-book, call
     * presenter.subscribe, which resets to the first page.
     */
    private boolean hasResumed = false;
    @Override
    protected int getContentLayoutId() {
        return R.layout.module_sync_practice_fragment_text_book_list;
    }

    @Override
    protected void initContentViews() {
        titleView.setText(R.string.module_sync_practice_textbook_featured_title);
        addTextBookView = rootView.findViewById(R.id.add_text_book);
        editTextBookView = rootView.findViewById(R.id.edit_text_book);
        recyclerView = rootView.findViewById(R.id.text_book_recycle_view);
        new WaitDialog(activity);

        addTextBookView.setOnClickListener(this);
        editTextBookView.setOnClickListener(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter gets the presenter's list reference, so appends and clears made in the
        // presenter's onSuccess are the rows it draws.
        CommonRecyclerAdapter recommendAdapter = new CommonRecyclerAdapter<TextBookEntity>(presenter.getBooks()) {
            @Override
            public BaseViewHolder<TextBookEntity> createViewHolder(int viewType) {
                return new SyncPracticeBookVH<>();
            }
        };
        recommendAdapter.setOnItemClickListener((view, position) -> onItemClick(recommendAdapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(recommendAdapter);
        // Only load-more drives fetching, so the onRefresh callback below is left empty.
        recyclerView.setRefreshEnable(false);
        recyclerView.setPlaceHolderView(new PlaceHolderView(activity));
        recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        recyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Each bottom reach moves the presenter's offset forward by one page before
                // requesting.
                presenter.loadMore();
            }
        });
    }

    /**
     * Rows with a null item at the position are ignored. Otherwise the album opens with the album
     * id, the book id and a fixed source label.
     */
    private void onItemClick(CommonRecyclerAdapter<TextBookEntity> adapter, View item, int position) {
        TextBookEntity data = adapter.getItem(position);
        if (data != null) {

            // 跳转到选中的书本详情页面
            mDependence.openCourseAlbum(activity, data.getAlbumId(), data.getId(), "精选教材");
            trackAlbumClick("我的教材列表页", data.getAlbumId(), data.getAlbumTitle());

        }
    }

    /**
     * Click counterpart of the presenter's exposure event: same event name and keys, with the
     * behavior value set to the click text.
     */
    private void trackAlbumClick(String showAction, String albumId, String albumTitle) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("nterbehavior", "点击");
        hashMap.put("show_location", showAction);
        hashMap.put("album_id", albumId);
        hashMap.put("album_title", albumTitle);
        mTrackService.trackEvent("selected_textbook_album", hashMap);
    }
    @Override
    public void showContent() {
        recyclerView.showContent();
    }

    @Override
    public void showError() {
        recyclerView.showError();
    }

    @Override
    public void finishRefresh() {
        recyclerView.finishRefresh();
    }

    /**
     * The flag means more pages may exist: true after a non-empty page, false once an empty page
     * follows loaded rows.
     */
    @Override
    public void finishLoadMore(boolean b) {
        recyclerView.setHasMore(b);
    }

    @Override
    public void onClick(View view) {
        if (view == addTextBookView) {
            if (this.activity != null) {
                // Request code 1001 is matched when the result comes back through the activity's
                // onActivityResult.
                SyncPracticeRouter.navigateToAddBook(this.activity, 1001);
            }
        } else if (view == editTextBookView) {
            // context is cached in onCreate, so this guard blocks navigation only when getContext
            // returned null at that time.
            if (this.context != null) {
                SyncPracticeRouter.navigateToSyncBookManage();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so mDependence and mTrackService are set before any
        // base-class lifecycle code can touch them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        this.context = this.getContext();
    }

    @Override
    public void onDestroy() {
        // Disposing cancels any in-flight album request, so its callbacks cannot reach views after
        // destruction.
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(hasResumed) {
            presenter.subscribe();
        }
        hasResumed = true;
    }
}
