/*
 * Shows a learning plan as a pull-to-refresh list backed by the presenter's own data list, with
 * one header row and one row per day. A join button is shown only when the user has not joined.
 * The presenter drives the screen through the show methods, scrollToPosition and showReport.
 * isJoined is read when the content views are built and again each time a row holder is created.
 * The arguments from newInstance set the title and, when an interest id is present, a close action
 * in the right title slot.
 */
package com.fz.module.learn.learnPlan.planDetail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.module.learn.Injection;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.learn.learnPlan.report.ReportDialog;
import com.fz.module.service.router.Router;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class LearnPlanDetailFragment extends MvpFragment<LearnPlanDetailContract$Presenter>
        implements LearnPlanDetailContract$View{

    @BindView(R2.id.srv_plan)
    SwipeRefreshRecyclerView mSrvPlan;
    @BindView(R2.id.tv_join_learn_plan)
    TextView mTvJoinLearnPlan;
    Unbinder unbinder;

    /**
     * Only the title and interest id travel in the arguments; initContentViews reads both keys
     * back.
     */
    public static LearnPlanDetailFragment newInstance(String title, String interestId) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("interest_id", interestId);
        LearnPlanDetailFragment fragment = new LearnPlanDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void scrollToPosition(int pos) {
        // The list is shown first, then the scroll waits 1000ms so the rows can be laid out. pos
        // indexes presenter.getData(), including the header.
        mSrvPlan.showList(false);
        mSrvPlan.getRecyclerView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // unbind in onDestroyView sets mSrvPlan to null, so this check stops the delayed
                // scroll from running against a destroyed view.
                if (mSrvPlan != null) {
                    mSrvPlan.getRecyclerView().smoothScrollToPosition(pos);
                }
            }
        }, 1000);
    }

    @Override
    public void showReport(final LearnPlanUserDetail data) {
        // Takes over the right title slot, replacing any close action set in initContentViews, and
        // also opens the report dialog straight away.
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.module_learn_plan_see_report);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each call installs a new listener that captures its own data, so the link opens
                // the report from the most recent call.
                Router.getInstance().openReport(data.id, data.title);
            }
        });
        new ReportDialog(activity, data).show();
    }

    @Override
    public void showLoading() {
        mSrvPlan.showLoading();
    }

    @Override
    public void showError() {
        mSrvPlan.showError();
    }

    @Override
    public void showEmpty() {
        mSrvPlan.showEmpty();
    }

    @Override
    public void showList(boolean on) {
        mSrvPlan.showList(on);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_learn_fragment_learn_plan_detail;
    }

    @Override
    protected void initContentViews() {
        // Must run first: every bound field used below stays null until ButterKnife binds the root
        // view.
        unbinder = ButterKnife.bind(this, rootView);

        // The adapter wraps presenter.getData() directly, so its rows are whatever the presenter
        // puts in that list.
        CommonRecyclerAdapter planAdapter = new CommonRecyclerAdapter<Object>(presenter.getData()) {

            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // Type 1 builds the plan header and type 2 a day row; both take isJoined as it
                // stands when the holder is created.
                switch (viewType) {
                    case 1:
                        return new LearnPlanDetailHeadVH(presenter.isJoined());
                    case 2:
                        return new LearnPlanDetailVH(presenter.isJoined());
                    default:
                        return null;
                }
            }

            @Override
            public int getItemViewType(int position) {
                Object object = getItem(position);
                // Header objects are matched by interface and day groups by class, e.g. a
                // DailyCourseWrapper at index 1 gets type 2.
                if (object instanceof ILearnPlanDetail) {
                    return 1;
                }

                if (object instanceof LearnPlanDetail.DailyCourseWrapper) {
                    return 2;
                }
                return super.getItemViewType(position);
            }
        };

        mSrvPlan.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        mSrvPlan.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onLoadMore() {

            }
        });
        mSrvPlan.setPlaceHolderView(Injection.createEmptyView(activity, presenter));
        mSrvPlan.setLayoutManager(new LinearLayoutManager(activity));
        mSrvPlan.setAdapter(planAdapter);




        // Read only once here, so the button does not follow a later change in joined state while
        // this view lives.
        mTvJoinLearnPlan.setVisibility(presenter.isJoined() ? View.GONE : View.VISIBLE);

        Bundle arguments = getArguments();
        if (arguments != null) {
            titleView.setText(arguments.getString("title"));

            // A null or empty interest id leaves the right title slot untouched.
            if (!TextUtils.isEmpty(arguments.getString("interest_id"))) {
                rightTitleView.setText(R.string.module_learn_close);
                rightTitleView.setVisibility(View.VISIBLE);
                rightTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports RESULT_OK to the caller before closing.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                });
            }
        }
    }

    @OnClick(R2.id.tv_join_learn_plan)
    public void onViewClicked() {

    }
}
