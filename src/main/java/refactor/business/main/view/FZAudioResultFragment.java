/*
 * Shows audio search results in a two-column grid with loading, empty and load-more states, and
 * opens a course detail screen when a result is tapped. The view methods the presenter calls pass
 * straight through to refreshView. onCreateView sets padding, background and the empty-state image
 * and text, turns pull-to-refresh off and routes load-more to the presenter. Each change of scroll
 * state also hides the soft keyboard.
 */
package refactor.business.main.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.main.contract.FZSearchContract$AudioResultPresenter;
import refactor.business.main.contract.FZSearchContract$AudioResultView;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.common.base.FZBaseRecyclerFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZViewUtils;

public class FZAudioResultFragment extends FZBaseRecyclerFragment<FZSearchContract$AudioResultPresenter> implements FZSearchContract$AudioResultView {
    private CommonRecyclerAdapter<FZICourseVideo> adapter;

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
    public void setLoadMoreEnabled(boolean enabled) {
        // Passes the flag straight through; the adapter is not notified here.
        refreshView.setLoadMoreEnabled(enabled);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without a presenter the base view is returned with no adapter or listeners attached.
        if (mPresenter == null) return view;

        adapter = createAdapter();

        // Adds a 12 dp gap above the list only.
        refreshView.setPadding(0, FZScreenUtils.dp2px(mActivity, 12), 0, 0);
        refreshView.setBackgroundResource(R.color.white);
        refreshView.getEmptyView().setEmptyImage(R.mipmap.new_words_list_empty);
        refreshView.getEmptyView().setEmptyText(getString(R.string.search_audio_empty));
        // Pull-to-refresh is off, so onRefresh is a no-op and paging happens only through
        // load-more.
        refreshView.setRefreshEnable(false);
        refreshView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        refreshView.setAdapter(adapter);
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMoreAudio();
            }
        });

        // Every scroll state change, idle included, hides the keyboard, so touching or scrolling
        // the results closes any open input.
        refreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                FZViewUtils.hideInput(recyclerView);
            }
        });

        adapter.setOnItemClickListener((view1, position) -> onCourseClicked(view1, position));
        return view;
    }

    /**
     * Builds the adapter on the list returned by getAudioList, with a new FZCourseVideoVH for each
     * holder it needs.
     */
    private CommonRecyclerAdapter<FZICourseVideo> createAdapter() {
        return new CommonRecyclerAdapter<FZICourseVideo>(mPresenter.getAudioList()) {
            @Override
            public BaseViewHolder<FZICourseVideo> createViewHolder(int position) {
                return new FZCourseVideoVH();
            }
        };
    }

    /**
     * Returns without navigating when the adapter has no item at the position.
     */
    private void onCourseClicked(View view, int position) {
        FZICourseVideo audio = adapter.getItem(position);
        if (audio == null) return;
        // The id is read from the presenter's list at the same index as the adapter item, so both
        // must list the same items in the same order.
        startActivity(AptIntent.create(FZIntentCreator.class)
                .fmCourseDetailActivity(mActivity, mPresenter.getAudioList().get(position).getId(), "列表", "音频"));
    }
}
