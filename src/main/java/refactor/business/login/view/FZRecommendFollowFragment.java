/*
 * Shows a list of recommended users to follow, with one button to fetch another batch and one to
 * follow the selected users, and sends the presenter's results back to FZRecommendFollowActivity.
 * The static followCount is shared with FZRecommendFollowVH, which changes it as rows are toggled.
 * The count is reset to 5 and the rows are rebound whenever load-more is switched. The list cannot
 * scroll and pull-to-refresh is off, so new data comes from the refresh button or from a
 * successful activity result.
 */
package refactor.business.login.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZPreferenceHelper;
import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.login.activity.FZRecommendFollowActivity;
import refactor.business.login.contract.FZRecommendFollowContract;
import refactor.business.login.view.viewholder.FZRecommendFollowVH;
import refactor.common.base.FZBaseRecyclerFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 推荐关注
 */
public class FZRecommendFollowFragment extends FZBaseRecyclerFragment<FZRecommendFollowContract.Presenter> implements FZRecommendFollowContract.View {
    /**
     * Static, so every fragment instance and every FZRecommendFollowVH read and write the same
     * count; it starts at 5 and is set back to 5 by resetFollowCount.
     */
    public static int followCount = 5;
    private LinearLayout  contentLayout;
    private LinearLayout  refreshButton;
    private LinearLayout  followButton;
    private TextView      followTextView;
    private CommonRecyclerAdapter<FZFriendInfo>
                                 adapter;
    private LinearLayoutManager  layoutManager;
    private RecyclerView         recyclerView;

    /**
     * Sends the focus_on_guidance_Click event, with the label of the tapped button stored under
     * click_Location.
     */
    private void trackClick(String text) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("click_Location", text);
        FZSensorsTrack.trackEvent("focus_on_guidance_Click", properties);
    }


    @Override
    public void showFollowFailed() {
        hideProgress();
        showToast("哦，关注失败了，再试一次...");
    }

    /**
     * 关注结果
     */
    @Override
    public void onFollowFinished(boolean success) {
        hideProgress();
        // On success, records for the logged-in user's uid that the first follow has been done; in
        // either case the host activity then continues.
        if (success) {
            showToast("您已成功关注好友，可至“我的→我的关注");
            String myUid = FZLoginManager.getInstance().getUser().getStringUid();
            FZPreferenceHelper.getInstance().setFirstClickAttentionDone(myUid);
        }
        // Casts mActivity, so this fragment works only inside FZRecommendFollowActivity; when its
        // fromAttribute flag is set the activity submits the follow, otherwise it closes.
        if (((FZRecommendFollowActivity) mActivity).fromAttribute) {
            ((FZRecommendFollowActivity) mActivity).submitFollow();
        } else {
            ((FZRecommendFollowActivity) mActivity).finish();
        }
    }

    @Override
    public void showFollowCount(int count) {
        // For example, a count of 3 shows the follow string followed by (3).
        followTextView.setText(getString(R.string.follow) + "(" + count + ")");
    }

    /**
     * Rebinding with notifyDataSetChanged marks each shown row as selected again, so the reset
     * count of 5 and the row checkmarks stay in step.
     */
    public void resetFollowCount() {
        followCount = 5;
        followTextView.setText(getString(R.string.follow) + "(" + followCount + ")");
        adapter.notifyDataSetChanged();
    }

    @Override
    public CommonRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        // Runs each time the base class or the presenter switches load-more, so a new batch always
        // starts with the count and the selections reset.
        resetFollowCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result reloads the list, with the refresh indicator shown while the
        // presenter subscribes again.
        if (resultCode == Activity.RESULT_OK) {
            refreshView.setRefreshing(true);
            mPresenter.subscribe();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mActivity)
                .inflate(R.layout.fragment_recommend_follow, null);
        contentLayout = (LinearLayout) view.findViewById(R.id.lv_content);
        refreshButton = (LinearLayout) view.findViewById(R.id.btn_refresh);
        followButton = (LinearLayout) view.findViewById(R.id.btn_follow);
        followTextView = (TextView) view.findViewById(R.id.tx_follow);
        // The base recycler view from super.onCreateView is placed inside lv_content of this
        // fragment's own layout, and that outer layout is what gets returned.
        RelativeLayout mBaseView = (RelativeLayout) super.onCreateView(inflater, container, savedInstanceState);
        mBaseView.setBackgroundColor(getResources().getColor(R.color.white));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, FZScreenUtils.dp2px(getActivity(), 50));
        contentLayout.addView(mBaseView);
        // Pull-to-refresh is off, so users cannot swipe to reload; the listener still maps a
        // refresh to subscribe.
        refreshView.setRefreshEnable(false);
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.subscribe();
            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerView = refreshView.getRecyclerView();
        recyclerView.setHasFixedSize(true);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeated taps are ignored; the loading view is hidden before the presenter
                // loads another batch, and then the tap is tracked.
                if (!FZUtils.isFastDoubleClick()) {
                    hideLoading();
                    mPresenter.loadMore();
                    trackClick("换一批");
                }
            }
        });
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the presenter to follow the rows marked select; the outcome comes back
                // through onFollowFinished or showFollowFailed.
                mPresenter.followSelected();
                trackClick("关注");
            }
        });
        // The adapter is built on the presenter's recommended friends, and each view holder gets
        // the presenter so that its toggles can report the new count.
        adapter = new CommonRecyclerAdapter<FZFriendInfo>(mPresenter.getRecommendFriends()) {
            @Override
            public BaseViewHolder<FZFriendInfo> createViewHolder(int type) {
                return new FZRecommendFollowVH((FZRecommendFollowContract.Presenter) mPresenter);
            }
        };
        // Vertical scrolling is turned off, so the rows stay fixed and only what fits on screen is
        // shown.
        layoutManager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        refreshView.setLayoutManager(layoutManager);
        refreshView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the base fragment's loading view as soon as the view exists.
        hideLoading();
    }


}
