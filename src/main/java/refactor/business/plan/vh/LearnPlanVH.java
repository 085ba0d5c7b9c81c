/*
 * Binds one row of the word-plan picker: a daily word count and a finish-day label, styled by how
 * far the row is from the shared view model's current position. A row's style changes only when it
 * is rebound after that position changes.
 */
package refactor.business.plan.vh;

import android.graphics.Color;
import android.view.View;

import com.fz.module.wordbook.databinding.ModuleWordbookItemLearnPlanBinding;
import com.fz.module.wordbook.plan.LearnPlanDailyTask;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.plan.WordPlanBottomSheetViewModel;

public class LearnPlanVH extends BaseViewHolder<LearnPlanDailyTask> {
    private ModuleWordbookItemLearnPlanBinding binding;
    private final WordPlanBottomSheetViewModel viewModel;

    public LearnPlanVH(WordPlanBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_learn_plan;
    }

    @Override
    public void updateView(LearnPlanDailyTask bean, int pos) {
        // A count of zero or less hides both labels and leaves the row empty.
        if (bean.getDayNum() <= 0) {
            binding.countView.setVisibility(View.GONE);
            binding.dayView.setVisibility(View.GONE);
        } else {
            binding.countView.setVisibility(View.VISIBLE);
            binding.dayView.setVisibility(View.VISIBLE);
            binding.countView.setText(mContext.getString(R.string.module_wordbook_plan_word_count, bean.getDayNum()));
            binding.dayView.setText(mContext.getString(R.string.module_wordbook_plan_complete_day, bean.getFinishDay()));
        }

        // The current row is 18sp green, rows one step away are 16sp grey at 0x80 alpha, and all
        // other rows are 14sp at 0x4D alpha. With current 3, rows 2 and 4 get the middle style.
        if (viewModel.getCurrent() == pos) {
            binding.countView.setTextSize(18);
            binding.countView.setTextColor(Color.parseColor("#2ACF6F"));
            binding.dayView.setTextSize(18);
            binding.dayView.setTextColor(Color.parseColor("#2ACF6F"));
        } else if (viewModel.getCurrent() == (pos + 1) || viewModel.getCurrent() == (pos - 1)) {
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

    @Override
    public void findView(View itemView) {
        // updateView reads this binding, so findView must run first.
        binding = ModuleWordbookItemLearnPlanBinding.bind(itemView);
    }
}
