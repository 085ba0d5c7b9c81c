/*
 * Header with three ranking tabs, week, month and total, that act as a single-choice toggle. Each
 * tab's click handler passes its view to updateSelection. That method resets all three tabs to the
 * unselected look, then highlights the clicked one and calls the matching callback. updateView
 * leaves the tabs untouched, so the chosen tab stays highlighted when this holder is bound again.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZCourseHotHeaderVH extends FZBaseViewHolder {
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    /**
     * Receives tab changes; each callback is skipped while this is null.
     */
    private OnHotTopVHItemClickListener hotTopListener;

    public interface OnHotTopVHItemClickListener {
        void onWeekSelected();

        void onMonthSelected();

        void onTotalSelected();
    }

    /**
     * Nothing to bind from data; the tab state lives only in the views.
     */
    @Override
    public void updateView(Object data, int position) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_vh_course_hot_top;
    }

    @OnClick(R.id.tv_week)
    public void onWeekClick(View view) {
        updateSelection(view);
    }

    @OnClick(R.id.tv_month)
    public void onMonthClick(View view) {
        updateSelection(view);
    }

    @OnClick(R.id.tv_total)
    public void onTotalClick(View view) {
        updateSelection(view);
    }

    /**
     * Resetting all tabs first leaves exactly one highlighted; a view that matches none of the
     * tabs leaves all three reset and calls no callback.
     */
    private void updateSelection(View view) {
        tvWeek.setBackground(null);
        tvMonth.setBackground(null);
        tvTotal.setBackground(null);
        tvWeek.setTextColor(mContext.getResources().getColor(R.color.c1));
        tvMonth.setTextColor(mContext.getResources().getColor(R.color.c1));
        tvTotal.setTextColor(mContext.getResources().getColor(R.color.c1));
        // The selected look is white text on the rounded c1 background, the reverse of the reset
        // look of c1 text with no background.
        if (view == tvWeek) {
            tvWeek.setTextColor(mContext.getResources().getColor(R.color.white));
            tvWeek.setBackgroundResource(R.drawable.bg_corner15dp_c1);
            if (hotTopListener != null) {
                hotTopListener.onWeekSelected();
            }
        } else if (view == tvMonth) {
            tvMonth.setTextColor(mContext.getResources().getColor(R.color.white));
            tvMonth.setBackgroundResource(R.drawable.bg_corner15dp_c1);
            if (hotTopListener != null) {
                hotTopListener.onMonthSelected();
            }
        } else if (view == tvTotal) {
            tvTotal.setTextColor(mContext.getResources().getColor(R.color.white));
            tvTotal.setBackgroundResource(R.drawable.bg_corner15dp_c1);
            if (hotTopListener != null) {
                hotTopListener.onTotalSelected();
            }
        }
    }
}
