/*
 * Shows two plan cards side by side in one row. findView inflates two LearnPlanVH cards into the
 * horizontal root layout with equal weight, and updateView binds the first two entries of
 * wrapper.showPlanList to them. Join and remove clicks on a card go to planListener, and a click
 * on a whole card goes to wrapperListener. Both listeners come from the constructor and are called
 * without null checks.
 */
package refactor.business.learnPlan.home.allPlan;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import refactor.business.learnPlan.home.LearnPlan;
import refactor.common.baseUi.FZBaseViewHolder;

public class LearnPlanWrapperVH<D extends LearnPlanWrapper> extends FZBaseViewHolder<D> {
    public interface LearnPlanWrapperListener {
        void onPlanClick(LearnPlan learnPlan);
    }

    @BindView(R.id.layout_root)
    LinearLayout mLayoutRoot;

    /**
     * Cards in insertion order. A card's index here is also the list entry it shows and the
     * position it passes to LearnPlanVH.updateView, so card 0 is padded as the left column and
     * card 1 as the right.
     */
    private List<LearnPlanVH> planViews = new ArrayList<>();
    private LearnPlanVH.LearnPlanListener planListener;
    private LearnPlanWrapperListener wrapperListener;

    public LearnPlanWrapperVH(LearnPlanWrapperListener listener, LearnPlanVH.LearnPlanListener planListener) {
        this.wrapperListener = listener;
        this.planListener = planListener;
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        // The cards use the no-arg constructor, so they are never removable and have no bottom
        // spacing.
        for (int i = 0; i < 2; i++) {
            LearnPlanVH subVh = new LearnPlanVH();
            subVh.bindView(LayoutInflater.from(mContext).inflate(subVh.getLayoutResId(), mLayoutRoot, false));
            // Inflating with mLayoutRoot as the parent (not attached) gives LinearLayout params,
            // which makes this cast valid; weight 1 splits the row equally.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) subVh.getItemView().getLayoutParams();
            lp.weight = 1;
            mLayoutRoot.addView(subVh.getItemView(), lp);
            planViews.add(subVh);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_learn_plan_wrapper;
    }

    @Override
    public void updateView(D wrapper, int i) {
        rootView.setVisibility(View.VISIBLE);
        for (final LearnPlanVH vh : planViews) {
            int index = planViews.indexOf(vh);
            // showPlanList needs at least two entries or get throws IndexOutOfBoundsException; a
            // null entry hides that card.
            final LearnPlan item = wrapper.showPlanList.get(index);
            vh.setListener(new LearnPlanVH.LearnPlanListener() {
                @Override
                public void onRemove(LearnPlan learnPlan) {
                    planListener.onRemove(learnPlan);
                }

                @Override
                public void onJoin(LearnPlan learnPlan) {
                    planListener.onJoin(learnPlan);
                }
            });
            vh.updateView(item, index);
            // Set after updateView, so every card is clickable, including a hidden one.
            vh.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wrapperListener.onPlanClick(item);
                }
            });
        }
    }
}
