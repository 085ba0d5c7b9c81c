/*
 * Binds a TitleData row into a title layout: the data goes to the binding, its four padding values
 * go on the row view, an optional icon is shown or hidden, and the icon is placed either right
 * after the title text or against the parent's end. When the row has click data and a listener was
 * given at construction, tapping the title passes that click data to the listener.
 */
package refactor.business.plan.vh;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhPlanTitleBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.plan.data.TitleData;

public class PlanTitleVH extends BaseViewHolder<Object> {
    VhPlanTitleBinding binding;
    TitleData data;
    OnClickListener listener;

    @Override
    public void findView(View itemView) {
        binding = VhPlanTitleBinding.bind(itemView);
    }

    @Override
    public void updateView(Object data, int position) {
        // Any bound object other than a TitleData fails this cast with a ClassCastException.
        this.data = (TitleData) data;
        binding.setData(this.data);
        mItemView.setPadding(this.data.paddingLeft, this.data.paddingTop, this.data.paddingRight, this.data.paddingBottom);
        // An icon id of 0 means no icon, so the background is cleared and the view collapses with
        // GONE instead of keeping its space.
        if (this.data.iconResId != 0) {
            binding.imgIcon.setBackgroundResource(this.data.iconResId);
            binding.imgIcon.setVisibility(View.VISIBLE);
        } else {
            binding.imgIcon.setBackground(null);
            binding.imgIcon.setVisibility(View.GONE);
        }

        if (this.data.iconBesideTitle) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.imgIcon.getLayoutParams();
            layoutParams.startToEnd = binding.titleText.getId();
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.imgIcon.getLayoutParams();
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            // 0 is ConstraintLayout's parent id, so this pins the icon's end to the parent's end
            // now that its start is no longer tied to the title.
            layoutParams.endToEnd = 0;
        }
        if (this.data.clickData != null && listener != null) {
            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTitleClick(PlanTitleVH.this.data.clickData);
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_plan_title;
    }

    public PlanTitleVH() {

    }

    public PlanTitleVH(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener{
        void onTitleClick(String url);
    }
}
