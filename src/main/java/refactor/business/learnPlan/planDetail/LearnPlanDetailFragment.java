/*
 * Plan detail list screen. Its adapter reads the presenter's shared Object list and picks a row
 * type by each item's class: header (ILearnPlanDetail), day of courses (DailyCourseWrapper), or
 * achievement (PlanAchievement). Anything else falls back to an error holder. The presenter must
 * be attached before onCreateView, because the adapter, the header holder, the day holder and the
 * join button all read it there. Pull-to-refresh and the empty view's retry both call
 * presenter.refresh. The join button calls joinPlan, and on success the activity returns RESULT_OK
 * and closes.
 */
package refactor.business.learnPlan.planDetail;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.learnPlan.planAchievement.LearnPlanAchievementVH;
import refactor.business.learnPlan.planAchievement.PlanAchievement;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;

public class LearnPlanDetailFragment extends FZBaseFragment<LearnPlanDetailContract$Presenter> implements LearnPlanDetailContract$View {
    @BindView(R.id.rv_plan)
    FZSwipeRefreshRecyclerView mRvPlan;
    @BindView(R.id.tv_join_learn_plan)
    TextView mTvJoinLearnPlan;
    /**
     * Kept from onCreateView so onDestroyView can release the ButterKnife bindings.
     */
    Unbinder unbinder;

    @Override
    public void onJoinSuccess() {
        showToast(R.string.join_plan_success);
        // The result is set before finishing so the caller receives RESULT_OK.
        mActivity.setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void scrollToPosition(final int position) {
        // Load-more is switched off so that scrolling to the target row does not trigger paging.
        mRvPlan.setLoadMoreEnabled(false);
        // The scroll waits 1000 ms. mRvPlan is checked again inside the runnable because unbinding
        // in onDestroyView may have nulled it by the time the runnable runs.
        mRvPlan.getRecyclerView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRvPlan != null)
                    mRvPlan.getRecyclerView().smoothScrollToPosition(position);
            }
        }, 1000);
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void showLoading() {
        mRvPlan.showLoading();
    }

    @Override
    public void hideLoading() {
        mRvPlan.hideLoading();
    }

    @Override
    public void showEmpty() {
        mRvPlan.showEmpty();
    }

    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        mRvPlan.setLoadMoreEnabled(loadMoreEnabled);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fz_fragment_learn_plan_detail, container, false);
        unbinder = ButterKnife.bind(this, root);

        // The adapter wraps the presenter's data list directly, so the presenter's changes to that
        // list appear after the adapter is notified.
        CommonRecyclerAdapter adapter = new CommonRecyclerAdapter<Object>(mPresenter.getData()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // These view types match the numbers returned by getItemViewType below. Any other
                // type, such as the base class default, gets an error holder.
                switch (viewType) {
                    case 1:
                        // The joined state is captured when the holder is created. A later change
                        // affects only holders created after it.
                        return new LearnPlanDetailHeadVH(mPresenter.isJoined());
                    case 2:
                        return createDetailViewHolder();
                    case 3:
                        return new LearnPlanAchievementVH();
                    default:
                        return new FZErrorViewHolder<>();
                }
            }

            @Override
            public int getItemViewType(int position) {
                // The class checks run in this order. An item matching several of them takes the
                // first type that matches.
                if (getItem(position) instanceof ILearnPlanDetail) {
                    return 1;
                } else if (getItem(position) instanceof LearnPlanDetail.DailyCourseWrapper) {
                    return 2;
                } else if (getItem(position) instanceof PlanAchievement) {
                    return 3;
                } else {
                    return super.getItemViewType(position);
                }
            }
        };

        mRvPlan.getSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.c1));
        mRvPlan.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Load-more starts disabled and is otherwise changed only through setLoadMoreEnabled or
        // scrollToPosition.
        mRvPlan.setLoadMoreEnable(false);
        mRvPlan.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvPlan.setAdapter(adapter);
        mRvPlan.getEmptyView().setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.refresh();
            }
        });

        // The join button is shown only when the user has not joined. It is set once per view
        // creation.
        mTvJoinLearnPlan.setVisibility(mPresenter.isJoined() ? View.GONE : View.VISIBLE);
        return root;
    }

    /**
     * This is an overridable hook that lets subclasses supply a different holder for day rows.
     */
    protected FZBaseViewHolder createDetailViewHolder() {
        return new LearnPlanDetailVH<>(mPresenter.isJoined());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the bindings here is what makes mRvPlan null for the delayed scroll check.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_join_learn_plan)
    public void onViewClicked() {
        mPresenter.joinPlan();
    }
}
