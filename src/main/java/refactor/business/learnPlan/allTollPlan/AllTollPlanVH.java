package refactor.business.learnPlan.allTollPlan;

import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.learnPlan.model.bean.TollAllPlanBean;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * A level of the paid plan (title and status) or one of its units (title and status).
 */
public class AllTollPlanVH extends FZBaseViewHolder<Object> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_status)
    TextView mTvStatus;

    @Override
    public void updateView(Object data, int position) {
        if (data instanceof TollAllPlanBean) {
            TollAllPlanBean plan = (TollAllPlanBean) data;
            mTvTitle.setText(plan.title);
            mTvTitle.setTextSize(17);
            mTvStatus.setText(statusText(plan.plan_status == TollAllPlanBean.PLAN_STATUS_COMPLETE,
                    plan.plan_status == TollAllPlanBean.PLAN_STATUS_DOING));
        } else if (data instanceof TollAllPlanBean.Unit) {
            TollAllPlanBean.Unit unit = (TollAllPlanBean.Unit) data;
            mTvTitle.setText(unit.title);
            mTvTitle.setTextSize(14);
            mTvStatus.setText(statusText(unit.unit_status == TollAllPlanBean.Unit.STATUS_COMPLETE,
                    unit.unit_status == TollAllPlanBean.Unit.STATUS_LEARNING));
        }
    }

    private int statusText(boolean complete, boolean learning) {
        return complete ? R.string.toll_plan_status_complete
                : (learning ? R.string.toll_plan_status_learning : R.string.toll_plan_status_lock);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_all_toll_plan;
    }
}
