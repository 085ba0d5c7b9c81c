/*
 * Lists mini-video search results in a two-column grid built from the presenter's video list. The
 * presenter drives the loading, empty and load-more states through this view's interface methods,
 * and load-more asks it for the next page. Pull-to-refresh is turned off, scrolling hides the soft
 * keyboard, and tapping a card opens the video detail screen with the whole result list. Setup in
 * onCreateView is skipped when there is no presenter.
 */
package refactor.business.main.view;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.MiniVideoRouter;
import com.fz.module.minivideo.list.MiniVideoListItem;
import com.fz.module.minivideo.service.MiniVideoDetailFrom;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.main.contract.FZSearchContract$MiniVideoResultPresenter;
import refactor.business.main.contract.FZSearchContract$MiniVideoResultView;
import refactor.business.main.view.viewholder.FZMiniVideoResultVH;
import refactor.common.base.FZBaseRecyclerFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.utils.FZViewUtils;

public class FZMiniVideoResultFragment extends FZBaseRecyclerFragment<FZSearchContract$MiniVideoResultPresenter> implements FZSearchContract$MiniVideoResultView {
    private CommonRecyclerAdapter<MiniVideoListItem> adapter;

    @Override
    public void showLoading() {
        refreshView.showLoading();
    }

    @Override
    public void hideLoading() {
        refreshView.hideLoading();
    }

    @Override
    public void showEmpty() {
        refreshView.showEmpty();
    }

    @Override
    public void setLoadMoreEnabled(boolean hasMore) {
        refreshView.setLoadMoreEnabled(hasMore);
    }

    /**
     * The adapter is built on the list returned by mPresenter.getMiniVideos(), and every cell uses
     * the same view holder type.
     */
    private CommonRecyclerAdapter<MiniVideoListItem> createAdapter() {
        return new CommonRecyclerAdapter<MiniVideoListItem>(mPresenter.getMiniVideos()) {
            @Override
            public BaseViewHolder<MiniVideoListItem> createViewHolder(int viewType) {
                return new FZMiniVideoResultVH(true);
            }
        };
    }

    /**
     * The detail screen receives the presenter's full list and the tapped position, so the
     * position must index that same list. A null item (position out of range) does nothing.
     */
    private void onItemClick(View view, int position) {
        MiniVideoListItem fzMiniVideo = adapter.getItem(position);
        if (fzMiniVideo != null) {
            MiniVideoRouter.openDetailWithList(mPresenter.getMiniVideos(), MiniVideoDetailFrom.HOME , position, "");
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Without a presenter the base view is returned bare and adapter stays null.
        if (mPresenter == null) {
            return view;
        }
        adapter = createAdapter();
        refreshView.getEmptyView().setEmptyImage(R.mipmap.new_words_list_empty);
        refreshView.getEmptyView().setEmptyText(getString(R.string.search_mini_video_empty));
        refreshView.setBackgroundResource(R.color.white);
        refreshView.setRefreshEnable(false);
        refreshView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        refreshView.setAdapter(adapter);
        // onRefresh is empty because refresh is disabled above, and only load-more reaches the
        // presenter.
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMiniVideos();
            }
        });
        refreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the keyboard, so the list can be scrolled while
                // the search box has focus.
                FZViewUtils.hideInput(recyclerView);
            }
        });
        adapter.setOnItemClickListener((this::onItemClick));

        // Spacing uses position % 2 as the column. The left column gets 6dp on its right and the
        // right column 6dp on its left, a 12dp gap between them. Only positions 0 and 1 (the first
        // row) get a 12dp top, and every cell gets a 12dp bottom. Example: position 3 is the right
        // column, so left 6dp, top 0, right 0, bottom 12dp. NO_POSITION (-1) gives -1 % 2 = -1, so
        // it is treated as the right column with a top margin.
        refreshView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int currentPosition = parent.getChildAdapterPosition(view);
                int itemRow = currentPosition % 2;
                outRect.set(itemRow == 0 ? 0 : FZUtils.dip2px(mActivity, 6),
                        currentPosition <= 1 ? FZUtils.dip2px(mActivity, 12) : 0,
                        itemRow == 0 ? FZUtils.dip2px(mActivity, 6) : 0,
                        FZUtils.dip2px(mActivity, 12));

            }
        });
        return view;
    }

}
