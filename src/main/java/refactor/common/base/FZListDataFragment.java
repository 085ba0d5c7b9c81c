/*
 * Base list screen that wires a presenter's item list into the refresh view's RecyclerView.
 * onCreateView lets the base class build the layout, then initRecyclerView creates the adapter
 * over mPresenter.getData() and sets the layout manager and adapter. It routes pull-to-refresh to
 * onRefresh, load-more to mPresenter.loadMore, and item taps to onItemClick and
 * onListItemLongClick. Subclasses supply the item holder and may replace the layout manager or the
 * adapter.
 */
package refactor.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.common.baseUi.RefreshView.FZRefreshListener;

public abstract class FZListDataFragment<P extends FZListDataContract$Presenter<D>, D>
    extends FZBaseRecyclerFragment<P> implements FZListDataContract$View<P> {

  protected CommonRecyclerAdapter<D> adapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // This must run after super.onCreateView because it uses refreshView. It also needs mPresenter
    // already set, since the adapter is built from its data.
    initRecyclerView();
    return view;
  }

  protected RecyclerView.LayoutManager createLayoutManager() {
    return new LinearLayoutManager(mActivity);
  }

  protected void initRecyclerView() {
    adapter = createAdapter();
    refreshView.getSwipeRefreshLayout().setColorSchemeResources(R.color.c1);
    refreshView.setLayoutManager(createLayoutManager());
    refreshView.setAdapter(adapter);

    refreshView.setRefreshListener(new FZRefreshListener() {
      @Override
      public void onRefresh() {
        // Routed through the protected onRefresh, which subclasses may override; by default it
        // calls mPresenter.refresh.
        FZListDataFragment.this.onRefresh();
      }

      @Override
      public void onLoadMore() {
        mPresenter.loadMore();
      }
    });

    adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View v, int position) {
        FZListDataFragment.this.onItemClick(v, position);
      }
    });

    adapter.setOnItemLongClickListener(new CommonRecyclerAdapter.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(View v, int position) {
        return FZListDataFragment.this.onListItemLongClick(v, position);
      }
    });
  }

  protected void onRefresh() {
    mPresenter.refresh();
  }

  protected abstract void onItemClick(View v, int position);

  protected CommonRecyclerAdapter<D> createAdapter() {
    return new CommonRecyclerAdapter<D>(mPresenter.getData()) {
      @Override
      public BaseViewHolder<D> createViewHolder(int position) {
        // Every position gets a holder from createItemViewHolder, so the list has a single item type.
        return createItemViewHolder();
      }
    };
  }

  protected abstract BaseViewHolder<D> createItemViewHolder();

  /**
   * Returns false by default, so a long press is not consumed.
   */
  protected boolean onListItemLongClick(View v, int position) {
    return false;
  }
}
