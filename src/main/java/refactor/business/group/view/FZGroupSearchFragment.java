/*
 * Shows the group search history as a list and forwards taps on it to the presenter, which either
 * clears the history or runs a search with the tapped words. The presenter drives the list through
 * clearHistoryList and showResult. Both edit the one list the adapter was built on, then notify
 * the adapter.
 */
package refactor.business.group.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.group.contract.FZGroupSearchContract$Presenter;
import refactor.business.group.contract.FZGroupSearchContract$View;
import refactor.business.main.model.bean.FZSearch;
import refactor.business.main.view.viewholder.FZHistorySearchVH;
import refactor.business.main.view.viewholder.OnHistoryListener;
import refactor.common.base.FZBaseListFragment;
import refactor.common.utils.FZViewUtils;

public class FZGroupSearchFragment extends FZBaseListFragment<FZGroupSearchContract$Presenter>implements FZGroupSearchContract$View {

    /**
     * Edited in place by clearHistoryList and showResult, each followed by a notify of
     * historyAdapter.
     */
    private List<FZSearch> historyList = new ArrayList<>();
    private CommonAdapter<FZSearch> historyAdapter;

    @Override
    public void clearHistoryList() {
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showResult(FZSearch history) {
        // Replaces the whole history with the given entry, so the list holds exactly one item
        // afterwards.
        historyList.clear();
        historyList.add(history);
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            view.setBackgroundResource(R.color.c9);
        }
        refreshView.setRefreshEnable(false);
        refreshView.setLoadMoreEnable(false);
        // History rows forward taps to the presenter: one clears the history, the other searches
        // the chosen words.
        OnHistoryListener onHistoryListener = new OnHistoryListener() {
            @Override
            public void onDeleteAll() {
                mPresenter.clearHistory();
            }

            @Override
            public void onHistoryClick(String keyWords) {
                mPresenter.search(keyWords);
            }
        };
        // Every history holder the adapter creates gets the same listener, so any row's tap
        // reaches the presenter.
        historyAdapter = new CommonAdapter<FZSearch>(historyList) {
            @Override
            public BaseViewHolder<FZSearch> createViewHolder(int viewType) {
                return new FZHistorySearchVH(onHistoryListener);
            }
        };
        refreshView.setLoadMoreEnabled(false);
        refreshView.getListView().setAdapter(historyAdapter);
        // Touching the list hides the soft keyboard; returning false lets the list handle the
        // touch as usual.
        refreshView.getListView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                FZViewUtils.hideInput(view);
                return false;
            }
        });
        return view;
    }
}
