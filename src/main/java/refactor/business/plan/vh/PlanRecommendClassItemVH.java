package refactor.business.plan.vh;

import android.view.View;
import android.widget.LinearLayout;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhPlanRecommendClassItemBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.data.javabean.PlanRecommendClass;

/**
 * Selectable class tag whose width is derived from screen height.
 */
public class PlanRecommendClassItemVH extends BaseViewHolder<PlanRecommendClass.ClassItem> {
    private VhPlanRecommendClassItemBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.vh_plan_recommend_class_item;
    }

    @Override
    public void findView(View itemView) {
        binding = VhPlanRecommendClassItemBinding.bind(itemView);
        initItemWidth();
    }

    /**
     * Width is (screen width − 71dp) / 3, divided as integers before the conversion to float. For
     * example, 1080px with 71dp = 213px at density 3 gives 867 / 3 = 289px. Requires tvTag's
     * parent to be a LinearLayout, or the cast throws.
     */
    protected final void initItemWidth() {
        int sHeight = FZUtils.getScreenWidth(mContext);
        int padBottom = FZUtils.dip2px(mContext, 71);
        int realHeight = sHeight - padBottom;
        float width = realHeight / 3;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tvTag.getLayoutParams();
        params.width = (int) width;
        binding.tvTag.setLayoutParams(params);
    }

    @Override
    public void updateView(PlanRecommendClass.ClassItem classItem, int pos) {
        binding.tvTag.setText(classItem.name);
        // Both the selected state and the background are set on every bind, so recycled tags do
        // not keep the previous item's highlight.
        binding.tvTag.setSelected(classItem.isSelected);
        binding.tvTag.setBackgroundResource(classItem.isSelected ? R.drawable.bg_corner25dp_2cd3d7_2acf6f : R.drawable.bg_oval_light_gray);
    }
}
