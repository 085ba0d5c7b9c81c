/*
 * Binds one learning plan as a titled card with a two-column grid of today's courses and a detail
 * link. Each bind reuses the holder's course adapter but attaches new item and detail listeners,
 * so both act on the plan passed to that bind. A course click first blocks plan type 3 for users
 * without plan VIP. It then either opens the finished show or starts dubbing through the
 * DubService returned by the router. The detail link picks its screen by plan_type.
 */
package refactor.business.learnPlan.home.myPlan;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;

import com.fz.module.dub.service.DubService;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.model.CourseFrom;
import refactor.business.learnPlan.home.LearnPlan;
import refactor.business.learnPlan.learnPlanTest.payLearnPlan.PayLearnPlanActivity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZMainDialog;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class TodayPlanCourseWrapperVH<D extends LearnPlan> extends FZBaseViewHolder<D> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_course)
    RecyclerView mRvCourse;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;

    /**
     * Created on the first bind and kept for later binds of this holder; every cell it creates is
     * a TodayPlanCourseVH.
     */
    private CommonRecyclerAdapter<LearnPlan.DailyCourse> courseAdapter;

    @Override
    public void updateView(final D learnPlan, int position) {
        mTvTitle.setText(learnPlan.title);
        if (courseAdapter == null) {
            courseAdapter = new CommonRecyclerAdapter<LearnPlan.DailyCourse>() {
                @Override
                public BaseViewHolder<LearnPlan.DailyCourse> createViewHolder(int viewType) {
                    return new TodayPlanCourseVH(false, true);
                }
            };
        }
        // Replaced on every bind because the anonymous listener captures learnPlan; a listener
        // left from an earlier bind would act on the old plan.
        courseAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LearnPlan.DailyCourse dailyCourse = courseAdapter.getItem(position);
                // A position with no item is ignored.
                if (dailyCourse != null) {
                    // Only plan_type 3 is gated here: without plan VIP the dialog offers cancel or
                    // purchase, and the course is not opened with either choice.
                    if (learnPlan.plan_type == 3 && !FZLoginManager.getInstance().getUser().isPlanVip()) {
                        new FZMainDialog.Builder(mContext).setShowButtons(true)
                                .setContentRes(R.string.custom_learn_plan_time_up)
                                .setLeftButton(
                                        R.string.cancel,
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                FZSensorsTrack.trackSimpleEvent("expiration_reminder_cancel");
                                            }
                                        })
                                .setLeftColor(ContextCompat.getColor(mContext, R.color.c5))
                                .setRightButton(
                                        R.string.text_now_buy,
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(PayLearnPlanActivity.createIntent(mContext));
                                                FZSensorsTrack.trackSimpleEvent("expiration_reminder_purchase");
                                            }
                                        })
                                .create().show();
                        return;
                    }

                    // A completed course opens its show by show_id; otherwise the course is opened
                    // for dubbing.
                    if (dailyCourse.isComplete()) {
                        mContext.startActivity(FZShowDubActivity.getOtherShowIntent(dailyCourse.show_id));
                    } else {
                        String fromPage;
                        // The same label goes to both the DubService video data and
                        // CourseFrom.from, so both record one entry source.
                        if (learnPlan.plan_type == 3) {
                            fromPage = "学习计划_配音训练营";
                        } else {
                            fromPage = "学习计划_其他学习计划";
                        }
                        DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                        // If the router returns no DubService, nothing opens, but CourseFrom.from
                        // is still set and the event is still tracked.
                        if (dubService != null) {
                            dubService.setOriginalVideoData(new OriginalVideoData(fromPage, null, null, null, null, null));
                            dubService.openUserPlanOriginalVideo(dailyCourse.course_id, dailyCourse.user_plan_id);
                        }
                        CourseFrom.from = fromPage;
                        // Any exception from tracking is caught and dropped, so a tracking failure
                        // does not propagate out of the click handler.
                        try {
                            FZSensorsTrack.trackEventVarargs("learning_plan_study","learning_plan_entrance","我的计划");
                        }catch (Exception e){}
                    }

                }
            }
        });
        // A new two-column GridLayoutManager is set on each bind; the column count matches
        // TodayPlanCourseVH, which sizes cells to half the screen width and pads them by position
        // parity.
        courseAdapter.setDatas(learnPlan.today_courses);
        mRvCourse.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRvCourse.setAdapter(courseAdapter);
        mTvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 3 opens tollLearnPlanDetailActivity, and type 0 opens
                // exclusivePlanDetailActivity and records a click event. Any other type opens
                // learnPlanDetailActivity with the plan title, an empty string and true.
                switch (learnPlan.plan_type) {
                    case 3:
                        mContext.startActivity(
                                AptIntent.create(FZIntentCreator.class).tollLearnPlanDetailActivity(mContext, learnPlan.user_plan_id)
                        );
                        break;
                    case 0:
                        mContext.startActivity(AptIntent.create(FZIntentCreator.class)
                                .exclusivePlanDetailActivity(mContext, learnPlan.user_plan_id));
                        FZSensorsTrack.trackEventVarargs("myplan_click","myplan_click_entrance","我的计划页");
                        break;
                    default:
                        mContext.startActivity(AptIntent.create(FZIntentCreator.class)
                                .learnPlanDetailActivity(mContext, learnPlan.title, learnPlan.user_plan_id, "", true));
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_learn_plan_course_wrapper;
    }
}
