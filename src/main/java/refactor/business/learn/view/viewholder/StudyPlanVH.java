/*
 * Renders a study-plan card on a learning page by choosing one of three layouts from the bound
 * StudyPlan: not joined, joined with all plans finished or no daily plans, and joined with daily
 * plans shown in a horizontal list. updateView is the entry point. It fills the header, then
 * either fills the shared mItems list with the daily plans plus a trailing More marker for an
 * adapter created on first need, or calls bindRecommendPlan to show the recommended-plan banner.
 * findView sizes that banner once from the screen width. Some taps start screens only when
 * redirectIfGuest returns false.
 */
package refactor.business.learn.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import aptintent.lib.AptIntent;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.learn.model.bean.StudyPlan;
import refactor.business.learnPlan.home.LearnPlan;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZUtils;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Description: 学习计划
 */

public class StudyPlanVH<D extends StudyPlan> extends FZBaseViewHolder<D> {

    /**
     * These view fields are assigned by StudyPlanVH_ViewBinding from their resource ids, which is
     * why they are package-visible rather than private.
     */
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.layout_add_new_plan)
    LinearLayout mLayoutAddNewPlan;
    @BindView(R.id.tv_add_plan)
    TextView mTvAddPlan;
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_plan_title)
    TextView mTvPlanTitle;
    @BindView(R.id.tv_days)
    TextView mTvDays;
    @BindView(R.id.tv_customized_plan)
    TextView mTvCustomizedPlan;
    @BindView(R.id.layout_plan)
    FrameLayout mLayoutPlan;
    @BindView(R.id.rv_learn_plan)
    RecyclerView mRvLearnPlan;
    @BindView(R.id.img_more)
    ImageView mImgMore;
    /**
     * Created on the first bind that reaches the unfinished-plans branch and reused on later
     * binds, so the layout manager, click listener and scroll listener are attached only once per
     * holder.
     */
    private CommonRecyclerAdapter<Object> mAdapter;

    /**
     * Backing list of mAdapter; updateView clears and refills this same object and then notifies,
     * so the adapter always reads the current items.
     */
    private List<Object> mItems = new ArrayList<>();

    /**
     * Returns the largest visible adapter position. For a staggered grid each span reports its own
     * last position and the maximum wins, e.g. spans reporting 4 and 6 give 6. Any other layout
     * manager, or none, yields 0.
     */
    private int getLastVisiblePosition(RecyclerView mRvLearnPlan) {
        int position = 0;
        RecyclerView.LayoutManager layoutManager = mRvLearnPlan.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager lastVisibleItemPositions = (StaggeredGridLayoutManager) layoutManager;
            int spanCount = lastVisibleItemPositions.getSpanCount();
            int[] into = new int[spanCount];
            lastVisibleItemPositions.findLastVisibleItemPositions(into);
            position = into[0];
            for (int value : into) {
                if (value > position) {
                    position = value;
                }
            }
        }
        return position;
    }

    /**
     * Shows the banner only when a recommendation with a non-null plan_id exists, and hides it
     * otherwise. Both labels are hidden first, then one is shown: plan_type 0 gets a status label,
     * and any other type gets the cycle length in days.
     */
    private void bindRecommendPlan(final StudyPlan data) {
        if (data.recommend != null && data.recommend.plan_id != null) {
            mLayoutPlan.setVisibility(View.VISIBLE);
            mTvPlanTitle.setText(data.recommend.title);
            mTvCustomizedPlan.setVisibility(View.GONE);
            mTvDays.setVisibility(View.GONE);
            if (data.recommend.plan_type == 0) {
                // isComplete is checked first, so a completed plan shows the completed label
                // whatever its user_plan_id; "0" there means not yet customized.
                if (data.recommend.isComplete()) {
                    mTvCustomizedPlan.setText(R.string.text_completed);
                } else if ("0".equals(data.recommend.user_plan_id)) {
                    mTvCustomizedPlan.setText(R.string.customized_plan_right_now);
                } else {
                    mTvCustomizedPlan.setText(R.string.plan_joined);
                }
                mTvCustomizedPlan.setVisibility(View.VISIBLE);
            } else {
                mTvDays.setVisibility(View.VISIBLE);
                mTvDays.setText(mContext.getString(R.string.learn_plan_cycle, data.recommend.days));
            }
            FZImageLoadHelper.create().loadWithRadius(mContext, mImgCover, data.recommend.pic, FZScreenUtils.dp2px(mContext, 3));
            // Reads data.recommend at tap time. For plan_type 0 with user_plan_id "0" it opens the
            // test report when rated, else the test start screen, both only if redirectIfGuest
            // returns false. Otherwise it opens exclusive detail by user_plan_id, or for other
            // types general detail by plan_id.
            mLayoutPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.recommend.plan_type == 0) {
                        if ("0".equals(data.recommend.user_plan_id)) {
                            if (!FZLoginManager.getInstance().redirectIfGuest()) {
                                if (data.recommend.isRated()) {
                                    mContext.startActivity(AptIntent.create(FZIntentCreator.class).dubTestReportRemoteActivity(mContext));
                                } else {
                                    mContext.startActivity(AptIntent.create(FZIntentCreator.class).testStartActivity(mContext, "全部计划页"));
                                }
                            }
                        } else {
                            mContext.startActivity(AptIntent.create(FZIntentCreator.class).exclusivePlanDetailActivity(mContext, data.recommend.user_plan_id));
                        }
                    } else {
                        mContext.startActivity(AptIntent.create(FZIntentCreator.class).learnPlanDetailActivity(mContext, data.recommend.title, data.recommend.plan_id, ""));
                    }
                }
            });
        } else {
            mLayoutPlan.setVisibility(View.GONE);
        }
    }

    @Override
    public void findView(View view) {
        super.findView(view);

        ViewGroup.LayoutParams layoutParams = mLayoutPlan.getLayoutParams();
        // Keeps a 120:355 height-to-width ratio on the width left after 20 dp, with integer
        // division truncating. For example, a 1080 px screen at density 3 gives (1080 - 60) * 120
        // / 355 = 344 px.
        layoutParams.height = (FZScreenUtils.getScreenWidth(mContext) - FZScreenUtils.dp2px(mContext, 20)) * 120 / 355;//高宽比
        mLayoutPlan.setLayoutParams(layoutParams);
    }

    @Override
    public void updateView(final D data, int position) {
        mTvTitle.setText(data.title);
        // The arrow starts hidden on every bind; only the daily-plan branch below can show it
        // again.
        mImgMore.setVisibility(View.GONE);
        //图标
        FZImageLoadHelper.create()
                .setScaleType(1)
                .loadSized(mContext, mImgIcon, data.icon, R.color.transparent, R.color.transparent);

        //已报名
        if (data.isJoined()) {
            mTvAddPlan.setText(R.string.add_new_learn_plan);
            //全部完结
            if (data.isAllFinished()) {
                // All plans finished: the list is hidden and the add-plan entry is shown with both
                // notices. The banner is hidden here and bindRecommendPlan decides whether to show
                // it again.
                mLayoutAddNewPlan.setVisibility(View.VISIBLE);
                mTvSubTitle.setText(data.top_notice);
                mTvTip.setText(data.today_notice);
                mTvTip.setVisibility(View.VISIBLE);
                mRvLearnPlan.setVisibility(View.GONE);
                mLayoutPlan.setVisibility(View.GONE);

                bindRecommendPlan(data);
            } else {//未完结
                if (mAdapter == null) {
                    mAdapter = new CommonRecyclerAdapter<Object>(mItems) {
                        @Override
                        public BaseViewHolder<Object> createViewHolder(int viewType) {
                            // View type 1 is a daily plan and 2 is the More marker, matching
                            // getItemViewType below; any other type gets FZErrorViewHolder.
                            switch (viewType) {
                                case 1:
                                    return new StudyPlanItemVH();
                                case 2:
                                    return new StudyPlanMoreVH();
                            }
                            return new FZErrorViewHolder<>();
                        }

                        @Override
                        public int getItemViewType(int position) {
                            Object item = getItem(position);
                            if (item instanceof StudyPlan.DailyPlan) {
                                return 1;
                            } else if (item instanceof StudyPlanMoreVH.More) {
                                return 2;
                            } else {
                                return super.getItemViewType(position);
                            }
                        }
                    };

                    mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, int position) {
                            // Branches on the runtime type of the tapped item. A LearnPlan opens
                            // exclusive detail and logs an event when plan_type is 0, or general
                            // detail by user_plan_id otherwise. The More marker opens plan home
                            // when redirectIfGuest returns false and logs its entrance event
                            // either way.
                            Object item = mAdapter.getItem(position);
                            if (item instanceof LearnPlan) {
                                LearnPlan plan = (LearnPlan) item;
                                if (plan.plan_type == 0) {
                                    mContext.startActivity(AptIntent.create(FZIntentCreator.class).exclusivePlanDetailActivity(mContext, plan.user_plan_id));
                                    FZSensorsTrack.trackEventVarargs("myplan_click", "myplan_click_entrance", "全部计划页");
                                } else {
                                    mContext.startActivity(AptIntent.create(FZIntentCreator.class).learnPlanDetailActivity(mContext, plan.title, plan.user_plan_id, "", true));
                                }
                            } else if (item instanceof StudyPlanMoreVH.More) {
                                if (!FZLoginManager.getInstance().redirectIfGuest()) {
                                    mContext.startActivity(AptIntent.create(FZIntentCreator.class).learnPlanHomeActivity(mContext));
                                }
                                FZSensorsTrack.trackEventVarargs("learning_plan_mainpage", "learning_plan_entrance", "学习页面模块");
                            }
                        }
                    });
                    // Horizontal list with nested scrolling turned off, so it does not take part
                    // in the parent's nested scrolling.
                    mRvLearnPlan.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false));
                    mRvLearnPlan.setAdapter(mAdapter);
                    mRvLearnPlan.setNestedScrollingEnabled(false);
                    mRvLearnPlan.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // Hides the arrow once the last item is visible. For example, 4 items
                            // with last visible position 3 gives 4 == 3 + 1. This listener never
                            // shows the arrow again; only the next updateView can.
                            int lastVisiblePosition = getLastVisiblePosition(mRvLearnPlan);
                            //当最后一项可见时隐藏箭头
                            if (mAdapter.getItemCount() == (lastVisiblePosition + 1)) {
                                mImgMore.setVisibility(View.GONE);
                            }
                        }
                    });
                }

                // The reused list is cleared on each bind so items from a previously bound
                // StudyPlan do not remain.
                mItems.clear();
                if (FZUtils.isListNotEmpty(data.daily_plans)) {
                    mItems.addAll(data.daily_plans);
                    // The More marker always goes last, after the daily plans.
                    mItems.add(new StudyPlanMoreVH.More());

                    mTvSubTitle.setText(data.top_notice);
                    mLayoutAddNewPlan.setVisibility(View.GONE);
                    mTvTip.setVisibility(View.GONE);
                    mLayoutPlan.setVisibility(View.GONE);
                    mRvLearnPlan.setVisibility(View.VISIBLE);

                    // The size includes the More marker, so the arrow appears with two or more
                    // daily plans, e.g. 2 plans + More = 3.
                    if (mItems.size() >= 3) {
                        mImgMore.setVisibility(View.VISIBLE);
                    } else {
                        mImgMore.setVisibility(View.GONE);
                    }
                } else {
                    // With no daily plans the list holds only the More marker but stays hidden,
                    // while the add-plan entry and banner take its place.
                    mItems.add(new StudyPlanMoreVH.More());

                    mTvSubTitle.setText(data.top_notice);
                    mTvTip.setText(data.today_notice);
                    mTvTip.setVisibility(View.VISIBLE);
                    mLayoutAddNewPlan.setVisibility(View.VISIBLE);
                    mLayoutPlan.setVisibility(View.GONE);
                    mRvLearnPlan.setVisibility(View.GONE);

                    bindRecommendPlan(data);
                }
                // Runs after either branch so the adapter redraws from the refilled list.
                mAdapter.notifyDataSetChanged();
            }
        } else {//未报名
            // Not joined: the subtitle comes from subTitle and the tip from top_notice, unlike the
            // joined branches, which use top_notice for the subtitle.
            mLayoutAddNewPlan.setVisibility(View.VISIBLE);
            mTvSubTitle.setText(data.subTitle);
            mTvTip.setText(data.top_notice);
            mTvTip.setVisibility(View.VISIBLE);
            mRvLearnPlan.setVisibility(View.GONE);
            mTvAddPlan.setText(R.string.add_learn_plan);

            bindRecommendPlan(data);
        }

        // Set on every bind, replacing the previous listener. It opens plan home with argument 1
        // when redirectIfGuest returns false, then logs two tracking events and swallows any
        // exception they throw.
        mLayoutAddNewPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!FZLoginManager.getInstance().redirectIfGuest()) {
                    mContext.startActivity(AptIntent.create(FZIntentCreator.class).learnPlanHomeActivity(mContext, 1));
                }
                try {//神策埋点
                    FZSensorsTrack.trackEventVarargs("learning_plan_mainpage", "learning_plan_entrance", "学习页面模块");
                    FZSensorsTrack.trackEventVarargs("study_each_section", "section_name", "学习计划");
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        // The inflated layout must contain every id bound above, or binding fails.
        return R.layout.fz_item_study_plan;
    }
}
