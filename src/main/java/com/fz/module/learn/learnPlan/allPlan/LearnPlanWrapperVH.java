/*
 * Lays out one row of two plan cards in a horizontal LinearLayout and fills both from one
 * LearnPlanWrapper. findView inflates two plain LearnPlanVH holders into the row with equal
 * weight. updateView then binds entry i of showPlanList to holder i and passes i as the position,
 * so the first card pads right and the second pads left. Card taps go to the wrapper listener, and
 * pill taps go to the plan listener.
 */
package com.fz.module.learn.learnPlan.allPlan;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.learn.learnPlan.home.LearnPlan;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LearnPlanWrapperVH<D extends LearnPlanWrapper> extends BaseViewHolder<D> {

    @BindView(R2.id.layout_root) LinearLayout mLayoutRoot;

    /**
     * Holds exactly two holders after findView, in left-to-right order.
     */
    private List<LearnPlanVH> itemHolders = new ArrayList<>();
    private LearnPlanWrapperListener listener;
    private LearnPlanVH.LearnPlanListener planListener;

    public interface LearnPlanWrapperListener {
        void onPlanClick(LearnPlan plan);
    }

    public LearnPlanWrapperVH(LearnPlanWrapperListener listener, LearnPlanVH.LearnPlanListener planListener) {
        this.listener = listener;
        this.planListener = planListener;
    }

    @Override
    public void updateView(final D data, int position) {
        mItemView.setVisibility(View.VISIBLE);

        // showPlanList must hold at least two entries, or get throws; a null entry hides that
        // card.
        for (LearnPlanVH vh : itemHolders) {
            // indexOf finds the holder's slot, 0 or 1, since each holder appears in the list once.
            int index = itemHolders.indexOf(vh);
            final LearnPlan plan = data.showPlanList.get(index);

            // A new forwarder on each bind passes remove and join on to planListener, which must
            // be non-null by the time a pill is tapped.
            vh.setListener(new LearnPlanVH.LearnPlanListener() {
                @Override
                public void onRemove(LearnPlan plan) {
                    planListener.onRemove(plan);
                }

                @Override
                public void onJoin(LearnPlan plan) {
                    planListener.onJoin(plan);
                }
            });
            vh.updateView(plan, index);
            // The card tap reports the plan captured for this slot; listener must be non-null at
            // that time.
            vh.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPlanClick(plan);
                }
            });
        }
    }

    @Override
    public void findView(View view) {
        ButterKnife.bind(this, view);
        for (int i = 0; i < 2; i++) {
            LearnPlanVH itemHolder = new LearnPlanVH();
            // Inflating with the row as parent but without attaching gives LinearLayout layout
            // params. Both the cast below and the height code in LearnPlanVH.findView need those
            // params.
            itemHolder.bindView(LayoutInflater.from(mContext).inflate(itemHolder.getLayoutResId(), mLayoutRoot, false));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemHolder.getItemView().getLayoutParams();
            // Equal weight makes the two cards share the row's spare width evenly.
            params.weight = 1;
            mLayoutRoot.addView(itemHolder.getItemView(), params);
            itemHolders.add(itemHolder);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_learn_wrapper;
    }
}
