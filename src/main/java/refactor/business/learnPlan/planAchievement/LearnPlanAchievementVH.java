/*
 * Item holder for an achievement-record row in the plan detail list: it only wires clicks, so each
 * tap opens the achievement page for the item bound at that position.
 */
package refactor.business.learnPlan.planAchievement;

import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * Function: 成就记录item
 * Desc: 成就记录item
 */

public class LearnPlanAchievementVH<D extends PlanAchievement> extends FZBaseViewHolder<D> {
    @Override
    public void updateView(final D achievement, int position) {
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked item is passed to the intent creator, which places it in the extras
                // that PlanAchievementActivity_Binder later reads back.
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).planAchievementActivity(mContext, achievement));
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_learn_plan_achievement;
    }
}
