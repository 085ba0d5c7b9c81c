/*
 * Binds one entry of a bottom-sheet picker, showing its value followed by its unit. The style
 * depends on the entry's distance from the view model's current index: the selected entry is
 * largest and green, its neighbours are medium, and all others are smallest and faint.
 */
package refactor.business.plan.vh;

import android.graphics.Color;
import android.view.View;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhCommonPlanBottomSheetItemBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.plan.CommonPlanBottomSheetViewModel;

public class CommonPlanBottomSheetItemVH extends BaseViewHolder<CommonPlanBottomSheetViewModel.PlanItem> {
    
    /**
     * A shared view model whose current index decides each row's style, so rows must be rebound
     * when it changes.
     */
    private final CommonPlanBottomSheetViewModel viewModel;
    
    private VhCommonPlanBottomSheetItemBinding binding;
    
    public CommonPlanBottomSheetItemVH(CommonPlanBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void updateView(CommonPlanBottomSheetViewModel.PlanItem data, int position) {
        // A value of -1 marks a blank filler entry; it gets empty text and keeps whatever style it
        // had.
        if (data.value == -1) {
            binding.dayText.setText("");
            return;
        }
        binding.dayText.setText(String.format("%s%s", data.value, data.unit));
        if (viewModel.current == position) {
            binding.dayText.setTextSize(18);
            binding.dayText.setTextColor(Color.parseColor("#2ACF6F"));
        } else if (viewModel.current == position + 1 || viewModel.current == position - 1){
            binding.dayText.setTextSize(16);
            binding.dayText.setTextColor(Color.parseColor("#80333333"));
        } else {
            binding.dayText.setTextSize(14);
            binding.dayText.setTextColor(Color.parseColor("#4D333333"));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_common_plan_bottom_sheet_item;
    }

    @Override
    public void findView(View convertView) {
        // The binding is created here, so findView must run before updateView.
        binding = VhCommonPlanBottomSheetItemBinding.bind(convertView);
    }
}
