/*
 * Shows the album's description blocks in a list with refresh turned off, filled when the parent
 * page calls bindDescription with the loaded detail.
 */
package refactor.business.dub.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.dub.contract.FZStrategyDescContract$IView;
import refactor.business.dub.model.bean.FZStrategyDetailInfo;
import refactor.business.dub.view.viewholder.FZStrategyDescVH;
import refactor.common.base.FZBaseRecyclerFragment;
import refactor.common.base.FZBasePresenter;

public class FZStrategyDescFragment extends FZBaseRecyclerFragment<FZBasePresenter> implements FZStrategyDescContract$IView {

	CommonRecyclerAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		// The adapter starts with no data; rows only appear through bindDescription.
		adapter = new CommonRecyclerAdapter<FZStrategyDetailInfo.StrategyDetailDesc>() {

			@Override
			public BaseViewHolder<FZStrategyDetailInfo.StrategyDetailDesc> createViewHolder(int viewType) {
				return new FZStrategyDescVH(mActivity);
			}
		};
		refreshView.setRefreshEnable(false);
		refreshView.setLayoutManager(new LinearLayoutManager(mActivity));
		refreshView.setAdapter(adapter);
		refreshView.getRecyclerView().setBackgroundResource(R.color.c8);
		return rootView;
	}

	/**
	 * A null or empty desc leaves whatever the list already shows. A non-empty desc replaces the
	 * data and turns load-more off, because every block arrives in this single call.
	 */
	public void bindDescription(FZStrategyDetailInfo info) {
		if (info.desc != null && info.desc.size() > 0) {
			adapter.setDatas(info.desc);
			refreshView.setLoadMoreEnabled(false);
		}
	}
}
