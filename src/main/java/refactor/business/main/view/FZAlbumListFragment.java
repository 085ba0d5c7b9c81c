/*
 * Lists albums in a two-column grid, fetches further pages through the presenter and opens the
 * album screen when an item is tapped. onCreateView builds the adapter on the presenter's album
 * list, turns pull-to-refresh off and routes load-more to the presenter. The presenter loads and
 * pages the data, and this view refreshes the adapter when load-more is switched on or off.
 */
package refactor.business.main.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import aptintent.lib.AptIntent;

import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.main.contract.FZAlbumListContract$Presenter;
import refactor.business.main.contract.FZAlbumListContract$View;
import refactor.business.main.model.bean.FZVideoSearch;
import refactor.business.main.view.viewholder.FZAlbumResultVH;
import refactor.common.base.FZBaseRecyclerFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;

public class FZAlbumListFragment extends FZBaseRecyclerFragment<FZAlbumListContract$Presenter> implements FZAlbumListContract$View {
    private CommonRecyclerAdapter<FZVideoSearch.Album> adapter;

    /**
     * Uses the adapter built in onCreateView, so it must only be called after a view was created
     * with a presenter present.
     */
    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without a presenter the base view is returned with no adapter, layout manager or
        // listeners attached.
        if (mPresenter == null) return view;

        // The adapter shows the list returned by getAlbumList, so items the presenter adds there
        // appear after the adapter is notified.
        adapter = new CommonRecyclerAdapter<FZVideoSearch.Album>(mPresenter.getAlbumList()) {
            @Override
            public BaseViewHolder<FZVideoSearch.Album> createViewHolder(int position) {
                return new FZAlbumResultVH();
            }
        };

        // Pull-to-refresh is disabled, which is why onRefresh below does nothing and only
        // load-more reaches the presenter.
        refreshView.setRefreshEnable(false);
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        refreshView.setLayoutManager(layoutManager);
        refreshView.setAdapter(adapter);
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadAlbums();
            }
        });

        adapter.setOnItemClickListener((view1, position) -> onItemClicked(view1, position));

        return view;
    }

    private void onItemClicked(View view, int position) {
        // Maps the tapped position to its album and opens it by the album's id.
        FZVideoSearch.Album album = adapter.getItem(position);
        startAlbumActivity(album.id);
    }

    protected void startAlbumActivity(String albumId) {
        startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mActivity, albumId, 1001));
    }
}
