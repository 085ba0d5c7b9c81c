/*
 * Shows the learning-plan card on the learning home page in one of three states chosen from the
 * bound module: not joined, joined with every plan finished, or joined with plans still open. In
 * the open state, updateView turns the module's daily plans into plan items, toll plan items and a
 * trailing "more" item. These appear in a horizontal RecyclerView whose adapter, click listener
 * and scroll listener are built on the first such bind and reused afterwards. Clicks navigate
 * through LearnRouter, log events on the track service and ask the update listener to refresh the
 * home page. LearnModuleLearnPlan carries the server flags and lists that drive the choice.
 */
package com.fz.module.learn.home.viewholder.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.LearnRouter;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.learn.home.UpdateHomeListener;
import com.fz.module.learn.home.bean.LearnHomeModule;
import com.fz.module.learn.home.viewholder.BaseLearnHomeModuleVH;
import com.fz.module.learn.home.viewholder.learnPlan.LearnPlanItemVH;
import com.fz.module.learn.home.viewholder.learnPlan.LearnPlanMoreVH;
import com.fz.module.learn.home.viewholder.learnPlan.TollLearnPlanItemVH;
import com.fz.module.learn.learnPlan.home.LearnPlan;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des:学习计划module
 */

public class LearnModuleLearnPlanVH<D extends LearnModuleLearnPlanVH.LearnModuleLearnPlan> extends BaseLearnHomeModuleVH<D> {
    /**
     * These service fields are filled by the constructor's inject call. The track service logs
     * click events, and the user service supplies the WeChat-binding flag and register time copied
     * into toll plan items.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @BindView(R2.id.rv_learn_plan)
    RecyclerView mRvLearnPlan;
    @BindView(R2.id.img_more)
    ImageView mImgMore;
    @BindView(R2.id.img_cover)
    ImageView mImgCover;
    @BindView(R2.id.layout_plan)
    View mLayoutPlan;
    @BindView(R2.id.tv_tip)
    TextView mTvTip;
    @BindView(R2.id.tv_add_plan)
    TextView mTvAddPlan;
    @BindView(R2.id.layout_add_new_plan)
    LinearLayout mLayoutAddNewPlan;
    @BindView(R2.id.layout_more)
    View mLayoutMore;
    @BindView(R2.id.tv_custom_plan_status)
    TextView mTvCustomPlanStatus;
    @BindView(R2.id.tv_content)
    TextView mTvContent;

    /**
     * Built lazily on the first bind that reaches the unfinished-plans branch, and reused after
     * that. It stays null for holders that are only ever bound in the other two states.
     */
    private CommonRecyclerAdapter<Object> mAdapter;
    /**
     * This list is handed to the adapter once. Each rebind therefore clears and refills this same
     * instance rather than replacing it, then calls notifyDataSetChanged.
     */
    private List<Object> mItems = new ArrayList<>();

    private UpdateHomeListener mUpdateListener;

    /**
     * Latest bound module. The item click listener is created only once, so it reads this field to
     * make trackClick report the current title rather than the first one.
     */
    private D mModule;

    public LearnModuleLearnPlanVH(UpdateHomeListener updateListener, LearnPlanListener learnPlanListener) {
        // Fills mTrackService and mUserService, which updateView and the click handlers call
        // without null checks, so it has to run before the first bind.
        Router.getInstance().inject(this);
        mUpdateListener = updateListener;
    }

    @Override
    protected int getModuleLayoutResId() {
        return R.layout.module_learn_item_module_learn_plan;
    }

    @Override
    protected void onMoreClick() {
    }

    @Override
    public void updateView(final D module, int position) {
        super.updateView(module, position);
        mModule = module;
        // isJoined and isAllFinished are true only for a flag value of exactly 1. Any other
        // number, including 0, takes the else branch.
        if (module.isJoined()) {
            //加入了学习计划
            mTvAddPlan.setText(R.string.module_learn_add_more_learn_plan);
            // Joined with all plans done shows the add-plan prompt with today's notice and hides
            // the layout_more section.
            if (module.isAllFinished()) {
                //所有有计划产品都完成了
                mLayoutAddNewPlan.setVisibility(View.VISIBLE);
                subTitleView.setText(module.getTopNotice());
                mTvTip.setText(module.getTodayNotice());
                mTvTip.setVisibility(View.VISIBLE);
                mLayoutMore.setVisibility(View.GONE);
            } else {
                //没有完成计划
                if (mAdapter == null) {
                    // Created only on the first unfinished-plans bind. The adapter, listeners and
                    // layout manager below persist across rebinds, and addOnScrollListener adds
                    // rather than replaces, so repeating this block would stack scroll listeners.
                    mAdapter = new CommonRecyclerAdapter<Object>(mItems) {
                        @Override
                        public BaseViewHolder<Object> createViewHolder(int viewType) {
                            // View types 1, 2 and 3 pair with the checks in getItemViewType. A
                            // type with no case returns null from createViewHolder.
                            switch (viewType) {
                                case 1:
                                    return new LearnPlanItemVH();
                                case 2:
                                    return new LearnPlanMoreVH();
                                case 3:
                                    return new TollLearnPlanItemVH();
                            }
                            return null;
                        }

                        @Override
                        public int getItemViewType(int position) {
                            Object item = getItem(position);
                            // Items with plan_type 3 never reach this check as DailyPlan, because
                            // they are converted to TollLearnPlanItem when mItems is filled.
                            if (item instanceof LearnModuleLearnPlan.DailyPlan) {
                                return 1;
                            } else if (item instanceof LearnPlanMoreVH.More) {
                                return 2;
                            } else if (item instanceof TollLearnPlanItemVH.TollLearnPlanItem) {
                                return 3;
                            }
                            return super.getItemViewType(position);
                        }
                    };
                    mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            final Object item = mAdapter.getItem(position);
                            // DailyPlan extends LearnPlan, so ordinary plan items land in this
                            // branch. plan_type 0 opens the detail with a null title and logs
                            // myplan_click; other types pass the plan title.
                            if (item instanceof LearnPlan) {
                                LearnPlan plan = (LearnPlan) item;
                                if (plan.plan_type == 0) {
                                    LearnRouter.navigateToLearnPlanDetail(plan.user_plan_id, null);

                                    Map<String, Object> dict = new HashMap<>();
                                    dict.put("myplan_click_entrance", "全部计划页");
                                    mTrackService.trackEvent("myplan_click", dict);
                                } else {
                                    LearnRouter.navigateToLearnPlanDetail(plan.user_plan_id, plan.title);
                                }
                            } else if (item instanceof LearnPlanMoreVH.More) {
                                LearnRouter.navigateToAddLearnPlan();

                                Map<String, Object> dict = new HashMap<>();
                                dict.put("learning_plan_entrance", "学习页面模块");
                                mTrackService.trackEvent("learning_plan_mainpage", dict);
                            } else if (item instanceof TollLearnPlanItemVH.TollLearnPlanItem) {
                                TollLearnPlanItemVH.TollLearnPlanItem plan = (TollLearnPlanItemVH.TollLearnPlanItem) item;
                                LearnRouter.navigateToTollPlanDetail(plan.getId());
                            }
                            // Runs after every tap, including a tap on an item that matched no
                            // branch, so the home refresh and module click tracking always follow
                            // a tap.
                            mUpdateListener.onHomeUpdate();
                            trackClick(mModule.getTitle());
                        }
                    });
                    mRvLearnPlan.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    mRvLearnPlan.setAdapter(mAdapter);
                    mRvLearnPlan.setNestedScrollingEnabled(false);
                    // Hides the scroll arrow once the last item is visible. For example, 4 items
                    // with last visible position 3 gives 4 == 3 + 1. Nothing here shows the arrow
                    // again; only the next bind's size check does.
                    mRvLearnPlan.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            int pos = getLastVisiblePosition(mRvLearnPlan);
                            if (mAdapter.getItemCount() == pos + 1) {
                                mImgMore.setVisibility(View.GONE);
                            }
                        }
                    });
                }

                mItems.clear();
                // Each daily plan becomes one list item. A plan_type 3 plan is wrapped as a
                // TollLearnPlanItem carrying the inverted WeChat-binding flag, register time and
                // isTrain, while others are added as-is. A More item is always appended last.
                if (!FZUtils.isListEmpty(module.getDailyPlans())) {
                    for (LearnModuleLearnPlan.DailyPlan dailyPlan : module.getDailyPlans()) {
                        if (dailyPlan.plan_type == 3) {
                            TollLearnPlanItemVH.TollLearnPlanItem item = new TollLearnPlanItemVH.TollLearnPlanItem(dailyPlan.user_plan_id,
                                    dailyPlan.description, dailyPlan.pic, !mUserService.isBindWechat(),
                                    mUserService.getRegisterTime(), dailyPlan.isTrain());
                            mItems.add(item);
                        } else {
                            mItems.add(dailyPlan);
                        }
                    }
                    mItems.add(new LearnPlanMoreVH.More());

                    subTitleView.setText(module.getTopNotice());

                    mLayoutAddNewPlan.setVisibility(View.GONE);
                    mTvTip.setVisibility(View.GONE);
                    mLayoutPlan.setVisibility(View.GONE);
                    mLayoutMore.setVisibility(View.VISIBLE);
                    // The count includes the trailing More item, so the arrow shows from two plans
                    // up: 2 plans + More = 3 shows it, while 1 plan + More = 2 hides it.
                    if (mItems.size() >= 3) {
                        mImgMore.setVisibility(View.VISIBLE);
                    } else {
                        mImgMore.setVisibility(View.GONE);
                    }
                } else {
                    // With no daily plans, the list holds only the More item. The add-plan prompt
                    // and today's notice are shown, and layout_more is hidden.
                    mItems.add(new LearnPlanMoreVH.More());
                    subTitleView.setText(module.getTopNotice());
                    mTvTip.setText(module.getTodayNotice());
                    mTvTip.setVisibility(View.VISIBLE);
                    mLayoutAddNewPlan.setVisibility(View.VISIBLE);
                    mLayoutPlan.setVisibility(View.GONE);
                    mLayoutMore.setVisibility(View.GONE);
                }

                // Redraws the whole strip, because mItems was rebuilt in place above.
                mAdapter.notifyDataSetChanged();
            }
        } else {
            //没有加入计划
            mLayoutAddNewPlan.setVisibility(View.VISIBLE);
            // Not joined shows the module description as the subtitle and the add-plan prompt,
            // using the first-plan wording instead of the add-more wording.
            subTitleView.setText(module.getDescription());
            mLayoutMore.setVisibility(View.GONE);
            mTvAddPlan.setText(R.string.module_learn_add_learn_plan);
        }
        // Replaced on every bind in all three states and captures this bind's module. It logs two
        // events, reusing one map after clearing it, then refreshes the home page.
        mLayoutAddNewPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LearnRouter.navigateToAddLearnPlan();

                Map<String, Object> dict = new HashMap<>();
                dict.put("learning_plan_entrance", "学习页面模块");
                mTrackService.trackEvent("learning_plan_mainpage", dict);

                dict.clear();
                dict.put("section_name", "学习计划");
                mTrackService.trackEvent("study_each_section", dict);

                mUpdateListener.onHomeUpdate();
                trackClick(module.getTitle());
            }
        });
    }

    /**
     * Returns the last visible adapter position for linear or staggered-grid managers and 0 for
     * any other manager. With a LinearLayoutManager and nothing laid out,
     * findLastVisibleItemPosition gives RecyclerView.NO_POSITION (-1).
     */
    private int getLastVisiblePosition(RecyclerView recyclerView) {
        int position = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one last visible position per span, so the largest of them
            // is the last visible item overall.
            int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
            position = findMax(lastPositions);
        }

        return position;
    }

    //找到数组中的最大值
    private int findMax(int[] lastPositions) {
        // Reads index 0 before looping, so an empty array throws. For {4, 6} the result is 6.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        // super.findView runs first, then the @BindView fields are looked up inside moduleView
        // rather than inside the view argument.
        ButterKnife.bind(this, moduleView);
    }

    /**
     * Server data for the card. is_joined and is_all_finished are int flags where only 1 counts as
     * true, and top_notice, today_notice, description and daily_plans feed updateView.
     */
    public static class LearnModuleLearnPlan extends LearnHomeModule {
        private int is_joined;
        private int is_all_finished;
        private String top_notice;
        private String today_notice;
        private List<LearnPlan> today_plans;
        private List<DailyPlan> daily_plans;
        private LearnPlan recommend;

        public LearnModuleLearnPlan(String id, String type, String title, String subTitle,
                                    boolean showMore, int is_joined, int is_all_finished, String top_notice,
                                    String today_notice, List<LearnPlan> today_plans,
                                    List<DailyPlan> daily_plans, LearnPlan recommend) {
            super(id, type, title, subTitle, showMore);
            this.is_joined = is_joined;
            this.is_all_finished = is_all_finished;
            this.top_notice = top_notice;
            this.today_notice = today_notice;
            this.today_plans = today_plans;
            this.daily_plans = daily_plans;
            this.recommend = recommend;
        }

        public boolean isAllFinished() {
            return is_all_finished == 1;
        }

        public boolean isJoined() {
            return is_joined == 1;
        }

        public String getTopNotice() {
            return top_notice;
        }

        public String getTodayNotice() {
            return today_notice;
        }

        public List<LearnPlan> getTodayPlans() {
            return today_plans;
        }

        public List<DailyPlan> getDailyPlans() {
            return daily_plans;
        }

        public LearnPlan getRecommend() {
            return recommend;
        }

        /**
         * study_index_status 1 makes isTrain true, and updateView passes that value into toll plan
         * items.
         */
        public static class DailyPlan extends LearnPlan {
            public int study_index_status;

            public boolean isTrain() {
                return study_index_status == 1;
            }
        }
    }

    public interface LearnPlanListener {

    }
}
