/*
 * Shows one ranking list whose item layout and click target follow the presenter's rank type: 0
 * support, 1 score, 2 sign and 3 school. The host sets the level and time filter through
 * requestRank. When the presenter delivers top info, showTopInfo posts FZEventRefreshMyRank tagged
 * with that rank type, and likes from support items reach this page's presenter through onSupport.
 */
package refactor.business.rank.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZIntentCreator;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.event.FZEventRefreshMyRank;
import refactor.business.rank.contract.FZRankListContract$IPresenter;
import refactor.business.rank.contract.FZRankListContract$IView;
import refactor.business.rank.model.bean.FZRank;
import refactor.business.rank.view.viewHolder.FZRankSchoolItemVH;
import refactor.business.rank.view.viewHolder.FZRankScoreItemVH;
import refactor.business.rank.view.viewHolder.FZRankSignItemVH;
import refactor.business.rank.view.viewHolder.FZRankSupportItemVH;
import refactor.business.school.activity.FZSchoolShowsActivity;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZRankListFragment extends FZListDataFragment<FZRankListContract$IPresenter, FZRank.RankInfo> implements FZRankListContract$IView, FZRankSupportItemVH.RankSupportListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Pull-to-refresh is off, so reloads come only from requestRank or the retry tap.
        refreshView.setRefreshEnable(false);
        // The empty or error view is pinned to the top at 200dp, transparent and without text, so
        // it sits over the list area instead of filling the page.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshView.getEmptyView().getView().getLayoutParams();
        layoutParams.height = FZScreenUtils.dp2px(mActivity, 200);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        refreshView.getEmptyView().getView().setLayoutParams(layoutParams);
        refreshView.getEmptyView().setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry hides loading first, then asks the presenter for a fresh load.
                hideLoading();
                mPresenter.refresh();
            }
        });
        refreshView.getEmptyView().getView().setBackgroundResource(R.color.transparent);
        refreshView.getEmptyView().setEmptyText("");
        // 空视图盖在列表上时，把触摸事件交给列表
        refreshView.getEmptyView().getView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                refreshView.getRecyclerView().onTouchEvent(event);
                // Forwards the touch to the list and returns false, so the empty view never
                // consumes it.
                return false;
            }
        });
        return view;
    }

    @Override
    protected FZBaseViewHolder createItemViewHolder() {
        // Unknown rank types fall back to the support holder; only type 0 and the fallback get
        // this fragment as the like listener.
        int rankType = mPresenter.getRankType();
        switch (rankType) {
            case 0:
                return new FZRankSupportItemVH(this);

            case 1:
                return new FZRankScoreItemVH();

            case 2:
                return new FZRankSignItemVH();

            case 3:
                return new FZRankSchoolItemVH();

            default:
                return new FZRankSupportItemVH(this);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Taps on positions without an item are ignored; types 0 and 1 open the dub show, 2 opens
        // the user's home page by uid, and 3 opens the school's shows for the current time type.
        FZRank.RankInfo item = adapter.getItem(position);
        if (item == null) return;
        int rankType = mPresenter.getRankType();
        switch (rankType) {
            case 0:
            case 1:
                Intent intent = FZShowDubActivity.getShowIntentWithType(item.show_id, "top_show");
                intent.putExtra("from", "排行榜");
                mActivity.startActivity(intent);
                FZSensorsTrack.setPageName("排行榜");
                break;

            case 2:
                mActivity.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mActivity, item.uid + ""));
                break;

            case 3:
                mActivity.startActivity(FZSchoolShowsActivity.newIntent(mActivity, item.school_id + "", item.school_name, mPresenter.getTimeType()));
                break;
        }

    }

    /**
     * Returns without effect while the view is not yet created (refreshView null), so a filter
     * sent that early is not applied.
     */
    public void requestRank(int level, int timeType) {
        if(refreshView==null) return;
        mPresenter.setFilter(level, timeType);
    }

    @Override
    public void showTopInfo(FZRank.TopInfo topInfo) {
        // 上个页面会在接收事件后获取TopInfo
        int rankType = mPresenter.getRankType();
        // Types outside 0 to 3 post nothing, so the host never redraws its my-rank bar for them.
        switch (rankType) {
            case 0:
                EventBus.getDefault().post(new FZEventRefreshMyRank(0));
                break;

            case 1:
                EventBus.getDefault().post(new FZEventRefreshMyRank(1));
                break;

            case 2:
                EventBus.getDefault().post(new FZEventRefreshMyRank(2));
                break;

            case 3:
                EventBus.getDefault().post(new FZEventRefreshMyRank(3));
                break;
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Keeps the swipe layout visible after the base class changes state, so the list area
        // stays in place while loading or empty.
        refreshView.getSwipeRefreshLayout().setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        refreshView.getSwipeRefreshLayout().setVisibility(View.VISIBLE);
    }

    @Override
    public void onSupport(int show_id, int uid, int position) {
        // Guests are redirected and nothing is sent; otherwise the like goes to this page's
        // presenter with the row position.
        if (FZLoginManager.getInstance().redirectIfGuest()) return;
        mPresenter.likeShow(show_id, uid, position);
    }

}
