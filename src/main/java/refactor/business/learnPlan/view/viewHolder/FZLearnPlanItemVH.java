/*
 * Binds one section of a learning plan. It sets the title and an optional progress count, then
 * feeds the section's courses into a nested horizontal RecyclerView of course cards. The nested
 * adapter, its click handler and its layout manager are built on the first bind and reused on
 * every later bind of the same holder. Before the list is handed over, its final course is flagged
 * isLastOne, which the card holder reads to choose its right padding. Tapping a card does nothing
 * for study_status 0. A finished course opens its show screen, and any other course is passed to
 * the dub service.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.learnPlan.model.bean.FZILearnPlanCourse;
import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZLearnPlanItemVH extends FZBaseViewHolder<FZILearnPlanCourse> {

    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textProgress)
    TextView textProgress;

    CommonRecyclerAdapter<FZLearnPlan.LearnPlanCourse> courseAdapter;
    /**
     * The section bound most recently; updateView replaces it on every non-null item.
     */
    FZILearnPlanCourse course;

    @Override
    public void updateView(FZILearnPlanCourse item, int position) {
        if (item != null) {
            course = item;
            textTitle.setText(course.getTitle());

            if (course.showProgress()) {
                textProgress.setVisibility(View.VISIBLE);
                // For example, 2 finished out of 5 total reads "2 / 5".
                textProgress.setText(course.getFinishedCourses() + " / " + course.getTotalCourses());
            } else {
                textProgress.setVisibility(View.GONE);
            }

            // Lazy creation keeps a single adapter per holder, so rebinding only swaps its data.
            if (courseAdapter == null) {
                courseAdapter = new CommonRecyclerAdapter<FZLearnPlan.LearnPlanCourse>() {
                    @Override
                    public BaseViewHolder<FZLearnPlan.LearnPlanCourse> createViewHolder(int viewType) {
                        return new FZLearnPlanChildItemVH();
                    }
                };
                courseAdapter.setOnItemClickListener((view, position1) -> {
                    FZLearnPlan.LearnPlanCourse item1 = courseAdapter.getItem(position1);
                    // Status 0 cards ignore taps; the card shows its status layout only for that
                    // value.
                    if (item1 != null && item1.study_status != 0) {
                        if (item1.isFinished()) {
                            mContext.startActivity(FZShowDubActivity.getOtherShowIntent(item1.show_id));
                        } else {
                            // The service is looked up by router path each time and may be null,
                            // in which case the tap does nothing.
                            DubService card_service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                            if (card_service != null) {
                                // The user plan id is passed as a string, built by concatenation.
                                card_service.openUserPlanOriginalVideo(item1.getId(),item1.user_plan_id + "");
                            }
                        }
                    }
                });
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(courseAdapter);
            }

            // the last course gets the wider right padding
            if (!course.getCourses().isEmpty()) {
                // This sets the flag on the shared course bean, so it stays set after this bind.
                course.getCourses().get(course.getCourses().size() - 1).isLastOne = true;
            }
            // The adapter receives the section's own list, including the flag set just above.
            courseAdapter.setDatas(course.getCourses());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_learn_plan_today_item;
    }
}
