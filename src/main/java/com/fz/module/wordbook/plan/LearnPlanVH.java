/*
 * Binds one row of the daily-plan picker and styles it by its distance from the selected index
 * held in the shared LearnPlanViewModel. Padding rows with no dayNum show no text. The selected
 * row is largest and green, its direct neighbours are medium and semi-transparent, and every other
 * row is smallest and faintest, which gives a wheel-like look.
 */
package com.fz.module.wordbook.plan;

import android.graphics.Color;
import android.view.View;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.databinding.ModuleWordbookItemLearnPlanBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LearnPlanVH extends BaseViewHolder<LearnPlanDailyTask> {
    private ModuleWordbookItemLearnPlanBinding binding;
    private final LearnPlanViewModel viewModel;

    public LearnPlanVH(LearnPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void findView(View convertView) {
        binding = ModuleWordbookItemLearnPlanBinding.bind(convertView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_learn_plan;
    }

    @Override
    public void updateView(LearnPlanDailyTask data, int position) {
        // Padding entries from LearnPlanFragment have dayNum 0, so both labels are hidden for
        // them.
        if (data.getDayNum() <= 0) {
            binding.countView.setVisibility(View.GONE);
            binding.dayView.setVisibility(View.GONE);
        } else {
            binding.countView.setVisibility(View.VISIBLE);
            binding.dayView.setVisibility(View.VISIBLE);

            binding.countView.setText(mContext.getString(R.string.module_wordbook_plan_word_count, data.getDayNum()));
            binding.dayView.setText(mContext.getString(R.string.module_wordbook_plan_complete_day, data.getFinishDay()));
        }

        // Example with current 4: position 4 gets 18sp green, positions 3 and 5 get 16sp at about
        // 50% alpha (0x80), and the rest get 14sp at about 30% alpha (0x4D). Padding rows are
        // styled too, though they show no text.
        if (viewModel.getCurrent() == position) {
            binding.countView.setTextSize(18);
            binding.countView.setTextColor(Color.parseColor("#2ACF6F"));
            binding.dayView.setTextSize(18);
            binding.dayView.setTextColor(Color.parseColor("#2ACF6F"));
        } else if (viewModel.getCurrent() == position + 1 || viewModel.getCurrent() == position - 1) {
            binding.countView.setTextSize(16);
            binding.countView.setTextColor(Color.parseColor("#80333333"));
            binding.dayView.setTextSize(16);
            binding.dayView.setTextColor(Color.parseColor("#80333333"));
        } else {
            binding.countView.setTextSize(14);
            binding.countView.setTextColor(Color.parseColor("#4D333333"));
            binding.dayView.setTextSize(14);
            binding.dayView.setTextColor(Color.parseColor("#4D333333"));
        }
    }
}
