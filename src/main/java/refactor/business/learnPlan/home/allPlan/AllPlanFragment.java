/*
 * Shows the all-plans list as a mixed-type recycler over the presenter's data list, mapping each
 * item class to a view type and a matching holder. Clicks on paid custom cards are routed here by
 * card type to test, detail or custom-plan screens. Some of those screens are started for a
 * result, so that onActivityResult can refresh the list or open a follow-up detail page. Plan
 * cells inside two-plan rows report clicks and joins through listeners. A join goes to the
 * presenter, which calls onPlanJoined on success, and load-more is switched off both at setup and
 * after a join.
 */
package refactor.business.learnPlan.home.allPlan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.allTollPlan.AllTollPlanActivity;
import refactor.business.learnPlan.home.LearnPlan;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class AllPlanFragment extends FZListDataFragment<AllPlanContract$Presenter, Object> implements AllPlanContract$View {
    /**
     * Card last clicked in onItemClick; kept so that a successful result for request code 3 can
     * open that card's plan detail.
     */
    private LearnPlanCustomVH.LearnPlanTollCustom pendingCustom;

    @Override
    public void onPlanJoined(LearnPlan joinedLearnPlan) {
        showToast(R.string.join_plan_success);
        setLoadMoreEnabled(false);

        // Tracks the join; plan_type 1 is reported with the personal label, every other value with
        // the official label.
        FZSensorsTrack.trackEventVarargs("learning_plan_add",
                "sourcepage", "列表页",
                "learning_plandetail_state", joinedLearnPlan.status,
                "learning_plan_type", joinedLearnPlan.plan_type == 1 ? "个性" : "官方",
                "learning_plan_name", joinedLearnPlan.title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed returns from any launched screen are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Codes 1 and 2 come from the expired-plan detail and custom-plan screens started in
        // onItemClick; returning from either reloads the list from the network, since the
        // presenter's refresh drops its cached data.
        if (requestCode == 2 || requestCode == 1) {
            mPresenter.refresh();  //后退页面刷新计划
        } else if (requestCode == 3 && pendingCustom != null) {
            startActivity(AptIntent.create(FZIntentCreator.class).tollLearnPlanDetailActivity(mActivity, pendingCustom.getPlanId()));
        }
    }

    @Override
    protected void onItemClick(View view, int position) {
        final Object object = adapter.getItem(position);
        // Only paid custom cards are handled here; the growth banner and the two-plan rows handle
        // their own clicks inside their holders.
        if (object instanceof LearnPlanCustomVH.LearnPlanTollCustom) {
            pendingCustom = (LearnPlanCustomVH.LearnPlanTollCustom) object;
            // An unknown type does nothing, and types 0 and 1 start without a request code, so
            // returning from them triggers no refresh.
            switch (pendingCustom.getType()) {
                case 0: //去检测或查看检测报告
                    if (pendingCustom.hasTestReport()) {
                        startActivity(AptIntent.create(FZIntentCreator.class).dubTestReportRemoteActivity(mActivity));
                    } else {
                        startActivity(AptIntent.create(FZIntentCreator.class).testStartActivity(mActivity, "学习页"));
                    }

                    break;

                case 3: //计划过期
                    startActivityForResult(AptIntent.create(FZIntentCreator.class)
                            .tollLearnPlanDetailActivity(mActivity, pendingCustom.getPlanId()), 1);
                    break;

                case 2: //定制计划
                    startActivityForResult(AptIntent.create(FZIntentCreator.class)
                            .customPlanActivity(mActivity), 2);
                    break;

                case 1: //已加入的计划
                    startActivity(AptIntent.create(FZIntentCreator.class)
                            .tollLearnPlanDetailActivity(mActivity, pendingCustom.getPlanId()));
                    break;

                case 4: //更多收费课程
                    startActivityForResult(AllTollPlanActivity.createIntent(mActivity), 3);
                    break;
            }
        }
    }

    @Override
    protected void initRefreshView(ViewGroup refreshView) {
        super.initRefreshView(refreshView);
        // Paging is off because the presenter builds the full list in one pass.
        this.refreshView.setLoadMoreEnable(false);
        this.refreshView.getSwipeRefreshLayout().setBackgroundColor(Color.WHITE);
    }

    @Override
    protected CommonRecyclerAdapter<Object> createAdapter() {
        return new CommonRecyclerAdapter<Object>(mPresenter.getData()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {

                // View-type numbers must match getItemViewType below: 1 growth banner, 2 two-plan
                // row, 3 section title, 4 paid custom card; anything else gets an error holder.
                switch (viewType) {
                    case 1:
                        return new LearnPlanGrowVH();
                    case 2:
                        return new LearnPlanWrapperVH(new LearnPlanWrapperVH
                                .LearnPlanWrapperListener() {

                            @Override
                            public void onPlanClick(LearnPlan fzLearnPlan) {
                                // A plan not yet joined (study_status 0) opens its detail by
                                // plan_id; any other status opens the user's copy by user_plan_id
                                // with the extra true flag.
                                if (fzLearnPlan.study_status == 0) {
                                    mActivity.startActivity(AptIntent.create(FZIntentCreator.class).learnPlanDetailActivity
                                            (mActivity, fzLearnPlan.title, fzLearnPlan.plan_id, ""));
                                } else {
                                    mActivity.startActivity(AptIntent.create(FZIntentCreator.class).learnPlanDetailActivity
                                            (mActivity, fzLearnPlan.title, fzLearnPlan.user_plan_id, "", true));
                                }
                            }
                        }, new LearnPlanVH.LearnPlanListener() {
                            @Override
                            public void onJoin(LearnPlan fzLearnPlan) {
                                // On success the presenter marks the plan joined and calls back
                                // onPlanJoined.
                                mPresenter.joinPlan(fzLearnPlan);
                            }

                            @Override
                            public void onRemove(LearnPlan fzLearnPlan) {

                            }
                        });

                    case 3:
                        return new LearnPlanTitleVH();
                    case 4:
                        return new LearnPlanCustomVH();

                }
                return new FZErrorViewHolder<>();
            }

            @Override
            public int getItemViewType(int position) {
                Object object = getItem(position);
                // Chosen by item class; LearnPlanGrow is its own subclass of LearnPlan so it can
                // be told apart here, and unmatched items fall back to the default view type.
                if (object instanceof LearnPlanGrowVH.LearnPlanGrow) {
                    return 1;
                }
                if (object instanceof LearnPlanWrapper) {
                    return 2;
                }
                if (object instanceof LearnPlanTitle) {
                    return 3;
                }

                if (object instanceof LearnPlanCustomVH.LearnPlanTollCustom) {
                    return 4;
                }
                return super.getItemViewType(position);
            }
        };
    }

    @Override
    protected FZBaseViewHolder<Object> createItemViewHolder() {
        return null;
    }
}
