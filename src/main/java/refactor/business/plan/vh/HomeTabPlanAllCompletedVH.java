/*
 * Shows the summary card for when all plans are completed. It covers today's study minutes,
 * today's open count and the exceeded percentage, each with its value highlighted in one colour,
 * plus a learn-day count that rolls up from zero. The holder is its own click listener: updateView
 * registers it on the share view, and onClick forwards that tap to the listener's onAction.
 */
package refactor.business.plan.vh;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.res.ResourcesCompat;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhHomeTabPlanAllCompletedBinding;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.plan.data.TabPlanAllCompleted;

/**
 * <pre>
 *     desc   : 所有计划完成后的评价的View Holder
 * </pre>
 */
public class HomeTabPlanAllCompletedVH extends BaseViewHolder<TabPlanAllCompleted> implements View.OnClickListener {
    VhHomeTabPlanAllCompletedBinding binding;

    public interface OnClickListener {
        void onAction();
    }

    private OnClickListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.vh_home_tab_plan_all_completed;
    }

    public HomeTabPlanAllCompletedVH(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void findView(View convertView) {
        binding = VhHomeTabPlanAllCompletedBinding.bind(convertView);
    }

    @Override
    public void onClick(View v) {
        // onAction fires only for taps on the share view.
        if (v == binding.share) {
            listener.onAction();
        }
    }

    /**
     * Registers digit and lowercase-letter orders so characters roll through those sequences. The
     * roll scrolls upward with carry-bit style over 1.5s, easing in and out. This runs again on
     * every bind.
     */
    private void setupRollingText(RollingTextView view){
        view.addCharOrder("0123456789");
        view.setAnimationDuration(1500L);
        view.setCharStrategy(Strategy.CarryBitAnimation(Direction.SCROLL_UP));
        view.addCharOrder("abcdefghijklmnopqrstuvwxyz");
        view.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void updateView(TabPlanAllCompleted data, int position) {
        binding.share.setOnClickListener(this);
        // highlightText gets the formatted sentence and the substring to colour.
        FZUtils.highlightText(
                String.format(mContext.getString(R.string.learning_s_minutes_today), data.todayDurationMin),
                data.todayDurationMin, binding.todayDuration,
                ResourcesCompat.getColor(mContext.getResources(), R.color.c1_2022,null));
        // The open-count sentence is written into the share view itself.
        FZUtils.highlightText(
                String.format(mContext.getString(R.string.opened_s_times_today), data.todayOpenCount),
                data.todayOpenCount, binding.share,
                ResourcesCompat.getColor(mContext.getResources(), R.color.c1_2022,null));

        // The same token is inserted and highlighted; for example, an exceedPercent of 80 gives
        // the token "80%".
        FZUtils.highlightText(
                String.format(mContext.getString(R.string.anyone_with_more_than_s_mobility), data.exceedPercent + "%"),
                data.exceedPercent + "%",
                binding.percent,
                ResourcesCompat.getColor(mContext.getResources(), R.color.c1_2022,null));

        setupRollingText(binding.valueLearnCount);
        // The count is set to "0" without animation first, then to learnDayCount, animating unless
        // the value is "0". Each bind therefore rolls up from zero: "12" animates 0 to 12, while
        // "0" just stays.
        binding.valueLearnCount.setText("0",false);
        binding.valueLearnCount.setText(data.learnDayCount,!"0".equals(data.learnDayCount));
    }
}
