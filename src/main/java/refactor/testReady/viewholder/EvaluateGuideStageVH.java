/*
 * Shows a guide item's name in a list row. findView creates the view binding from the inflated
 * layout named by getLayoutResId, so it must run before updateView, which copies the item's name
 * into tvName.
 */
package refactor.testReady.viewholder;

import android.view.View;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhEvaluateGuideStageBinding;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.testReady.data.EvaluateGuideItem;

public class EvaluateGuideStageVH extends FZBaseViewHolder<EvaluateGuideItem> {
    private VhEvaluateGuideStageBinding binding;

    @Override
    public void updateView(EvaluateGuideItem item, int pos) {
        binding.tvName.setText(item.getName());
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        binding = VhEvaluateGuideStageBinding.bind(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_evaluate_guide_stage;
    }
}
