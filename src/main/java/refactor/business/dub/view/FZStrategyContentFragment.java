/*
 * Shows the strategy album's lesson list, with audio playback per row and a purchase gate on
 * locked rows. The adapter wraps the presenter's content list, and the presenter does the loading,
 * playback and tracking of the current item. The parent page calls onStrategyInfoLoaded, which
 * stores the album detail and reloads the list. Record taps and automatic advance through
 * showPageCount both set the presenter's current item and redraw only the affected rows. onStop
 * halts playback and resets the current row.
 */
package refactor.business.dub.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.commonPay.base.BasePayActivity;
import refactor.business.commonPay.base.PayDetail;
import refactor.business.dub.contract.FZStrategyContentContract$IPresenter;
import refactor.business.dub.contract.FZStrategyContentContract$IView;
import refactor.business.dub.model.bean.FZStrategyContentInfo;
import refactor.business.dub.model.bean.FZStrategyDetailInfo;
import refactor.business.dub.view.viewholder.FZStrategyContentVH;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZBaseRecyclerFragment;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;

/**
 * 功能描述： 分页讲解
 * <p>
 */

public class FZStrategyContentFragment extends FZBaseRecyclerFragment<FZStrategyContentContract$IPresenter> implements
		FZStrategyContentContract$IView {

	/**
	 * Raw-typed adapter created in onCreateView; showPageCount and refreshItem use it, so both
	 * need the view to exist.
	 */
	private CommonRecyclerAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = super.onCreateView(inflater, container, savedInstanceState);

		// A row is locked when it is not a trial item and the album detail held by the presenter
		// is not bought. Locked rows open the purchase flow; unlocked rows take a playback action
		// chosen by their play_state.
		FZStrategyContentVH.OnRecordClickListener recordClickListener = new FZStrategyContentVH.OnRecordClickListener() {
			@Override
			public void onRecordClick(FZStrategyContentInfo item) {
				// Reads the album-level isBuy from the detail stored by onStrategyInfoLoaded, not
				// the row's own isBuy flag.
				if (!item.isTestListening() && !mPresenter.getStrategyDetail().isBuy()) {
					launchPurchase();
				} else {
					// There is no default branch: any other state calls no presenter method, but
					// the row still becomes current and is redrawn.
					switch (item.play_state) {
						case 2:
							// Runs before setCurrentContent below, so getCurrentContent still
							// returns the previous row, which is reset to state 5 with progress 0
							// and redrawn before the new audio starts.
							FZStrategyContentInfo currentContent = mPresenter.getCurrentContent();
							if (currentContent != null) {
								currentContent.play_state = 5;
								currentContent.progress = 0;
								refreshItem(currentContent.position);
							}
							mPresenter.playAudio(item.strate_audio);
							break;
						case 3:
							mPresenter.startPlay();
							break;
						case 4:
							mPresenter.pause();
							break;
						case 5:
							mPresenter.stopPlay();
							break;
					}
					mPresenter.setCurrentContent(item);
					refreshItem(item.position);
				}
			}
		};

		// The adapter is backed by the presenter's list, so rows the presenter loads into that
		// list are what the adapter shows.
		adapter = new CommonRecyclerAdapter<FZStrategyContentInfo>(mPresenter.getContentList()) {
			@Override
			public BaseViewHolder<FZStrategyContentInfo> createViewHolder(int viewType) {
				FZStrategyContentVH pageContentVH = new FZStrategyContentVH();
				pageContentVH.setOnRecordClickListener(recordClickListener);
				return pageContentVH;
			}
		};


		// Pull-to-refresh is off and onRefresh is empty; only load-more reaches the presenter.
		refreshView.setRefreshEnable(false);
		refreshView.setRefreshListener(new FZRefreshListener() {
			@Override
			public void onRefresh() {
			}

			@Override
			public void onLoadMore() {
				mPresenter.loadMore();
			}
		});
		adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				FZStrategyContentInfo item = (FZStrategyContentInfo) adapter.getItem(position);
				// Unlike the record button, the row click checks the row's own isBuy field instead
				// of the album detail.
				if (!item.isTestListening() && !item.isBuy) {
					launchPurchase();
				} else {
					FZWebViewActivity.createUrlJump(mActivity, item.strate_url).start();
					YouMengEvent.trackEvent("dubbingtips_freetry");
				}
			}
		});
		// The retry button on the empty view reloads the list from the start through the
		// presenter.
		refreshView.getEmptyView().setRetryListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mPresenter.refresh();
			}
		});
		refreshView.setLayoutManager(new LinearLayoutManager(mActivity));
		refreshView.setAdapter(adapter);
		// The cast assumes the empty view sits in a RelativeLayout. It is pinned to the top, 160dp
		// tall, with a 40dp top margin.
		RelativeLayout.LayoutParams emptyLayoutParams = (RelativeLayout.LayoutParams) refreshView.getEmptyView().getView
				().getLayoutParams();
		emptyLayoutParams.height = FZScreenUtils.dp2px(mActivity, 160);
		emptyLayoutParams.topMargin = FZScreenUtils.dp2px(mActivity, 40);
		emptyLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		refreshView.getEmptyView().getView().setLayoutParams(emptyLayoutParams);
		return view;
	}

	/**
	 * If redirectIfGuest returns true, nothing further happens here. A VIP user on a VIP-free
	 * album gets a toast instead of the payment screen. Otherwise the payment activity opens for
	 * result 100. Float.parseFloat throws NumberFormatException when a price string is not
	 * numeric.
	 */
	private void launchPurchase() {
		if (!FZLoginManager.getInstance().redirectIfGuest()) {
			FZStrategyDetailInfo detailInfo = mPresenter.getStrategyDetail();
			if (detailInfo.isVipFree() && FZLoginManager.getInstance().getUser().isVip()) {
				FZToast.show(mActivity, getString(R.string.strategy_vip_free_see));
				return;
			}
			startActivityForResult(BasePayActivity.createDetailIntent(new PayDetail.Builder(detailInfo.album_id)
					.setTitle(detailInfo.album_title)
					.setDesc(getString(R.string.all_course_num))
					.setInstruction(FZUtils.getResourceString(mActivity, R.string.strategy_buy_intro))
					.setAmount(Float.parseFloat(detailInfo.strate_price))
					.setDiscount(Float.parseFloat(detailInfo.strate_vip_price))
					.build(), 1), 100);
		}
	}

	/**
	 * Called by FZStrategyFragment. The detail must be stored before refresh, because the gating
	 * checks above read it.
	 */
	public void onStrategyInfoLoaded(FZStrategyDetailInfo info) {
		mPresenter.setStrategyDetail(info);
		mPresenter.refresh();
	}

	@Override
	public void showPageCount(int currentIndex) {
		try {
			// Playback moves on to the item after currentIndex. The condition reads as null ||
			// (not trial && not bought), so a locked next item returns without playing. The
			// position is written so that refreshItem redraws the right row.
			FZStrategyContentInfo itemPlayed = (FZStrategyContentInfo) adapter.getItem(currentIndex + 1);
			if (itemPlayed == null || !itemPlayed.isTestListening() && !mPresenter.getStrategyDetail().isBuy()) {
				return;
			}
			itemPlayed.play_state = 2;
			itemPlayed.position = currentIndex + 1;
			mPresenter.playAudio(itemPlayed.strate_audio);
			mPresenter.setCurrentContent(itemPlayed);
			refreshItem(itemPlayed.position);
		} catch (Exception e) {

		}
	}

	@Override
	public void refreshItem(int position) {
		adapter.notifyItemChanged(position);
	}

	/**
	 * The presenter may be null if the fragment is destroyed before it was assigned, so it is
	 * checked before release.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mPresenter != null) {
			mPresenter.release();
		}
	}

	/**
	 * Leaving the screen stops audio and puts the current row back in state 5 with progress 0, so
	 * the list does not show stale playback when the user returns.
	 */
	@Override
	public void onStop() {
		super.onStop();
		mPresenter.stopPlay();
		if (mPresenter.getCurrentContent() != null) {
			mPresenter.getCurrentContent().play_state = 5;
			mPresenter.getCurrentContent().progress = 0;
			refreshItem(mPresenter.getCurrentContent().position);
		}
	}
}
