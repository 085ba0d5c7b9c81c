/*
 * Binds a section title row: the section title, a see-more link when the section has more plans
 * than the four shown in the list, and a tracking event on each bind.
 */
package refactor.business.learnPlan.home.allPlan;

import android.view.View;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;

import com.fz.peiyin.R;

import java.util.ArrayList;

import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.home.LearnPlan;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class LearnPlanTitleVH<D extends LearnPlanTitle> extends FZBaseViewHolder<D> {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_see_more)
    TextView mTvSeeMore;

    @Override
    public void updateView(final D item, int position) {
        mTvTitle.setText(item.wrapper.title);
        if (item.wrapper.plans.size() > 4) {
            mTvSeeMore.setVisibility(View.VISIBLE);
        } else {
            mTvSeeMore.setVisibility(View.GONE);
        }

        FZViewUtils.setClickListener(mTvSeeMore, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the full plans list, not the four-item showPlanList, into an ArrayList
                // for the more-plans screen.
                ArrayList<LearnPlan> planLearnPlans = new ArrayList<>(item.wrapper.plans);
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).morePlanActivity(mContext,
                        planLearnPlans, item.wrapper.title));
            }
        });

        // Tracking failures are swallowed so they cannot stop the row from binding.
        try {
            FZSensorsTrack.trackEventVarargs("learning_plan_listpage", "learning_plan_classify", item.wrapper.title);
        } catch (Exception e) {
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_learn_plan_title;
    }
}
