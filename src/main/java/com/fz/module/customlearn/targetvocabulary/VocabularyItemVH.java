/*
 * Binds one VocabularyItem into a list row through data binding and turns a tap on its toggle into
 * a call on the shared TargetVocabularyViewModel. updateView sets the item and click listener,
 * hides the divider on the first row, then styles the row by status. onClick calls masterWord with
 * the opposite of the current mastered state, after which the view model reloads all lists.
 */
package com.fz.module.customlearn.targetvocabulary;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.fz.lib.ui.helper.GradientSpan;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemVocabularyBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class VocabularyItemVH extends BaseViewHolder<VocabularyItem> implements View.OnClickListener {
    /**
     * Created in findView from the row root; updateView and onClick rely on findView having run
     * first.
     */
    private ModuleCustomlearnItemVocabularyBinding binding;
    private final TargetVocabularyViewModel viewModel;

    public VocabularyItemVH(TargetVocabularyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_customlearn_item_vocabulary;
    }

    @Override
    public void findView(View root) {
        binding = ModuleCustomlearnItemVocabularyBinding.inflate(root);
    }

    @Override
    public void updateView(VocabularyItem item, int position) {
        binding.setClickListener(this);
        binding.setVocabularyItem(item);
        binding.executePendingBindings();

        // Each branch below sets both the mastery text visibility and the toggle style, so nothing
        // from a previously bound item remains when the holder is bound again.
        binding.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        // MASTER rows show the cancel style and no mastery text. LEARNING rows show the grasp
        // value in a gradient label, and UNLEARN rows hide that label. Both non-master cases use
        // the master style.
        if (item.getStatus() == VocabularyStatus.MASTER) {
            applyMasterStyle(true);
            binding.masteryText.setVisibility(View.GONE);
        } else {
            if (item.getStatus() == VocabularyStatus.UNLEARN) {
                binding.masteryText.setVisibility(View.GONE);
            } else {
                binding.masteryText.setVisibility(View.VISIBLE);
                binding.masteryText.setText(mContext.getString(R.string.module_customlearn_mastery, item.getGrasp()));
                new GradientSpan.Builder()
                        .setTextView(binding.masteryText)
                        .setPadding(FZUtils.dip2px(mContext, 10))
                        .setStartColor(Color.parseColor("#2CD3D7"))
                        .setEndColor(Color.parseColor("#2ACF6F"))
                        .setHideBorder(true)
                        .build()
                        .apply();
            }
            applyMasterStyle(false);
        }
    }

    /**
     * phoneticText serves as the toggle. Mastered rows get the cancel label with the remove icon,
     * other rows the master label with the add icon. Both use a 2 dp stroke and 10 dp padding.
     */
    private void applyMasterStyle(boolean mastered) {
        if (mastered) {
            binding.phoneticText.setText(R.string.module_customlearn_cancel_master);

            new GradientSpan.Builder()
                    .setTextView(binding.phoneticText)
                    .setPadding(FZUtils.dip2px(mContext, 10))
                    .setStrokeWidth(FZUtils.dip2px(mContext, 2))
                    .setStartColor(Color.parseColor("#C4D3D3"))
                    .setEndColor(Color.parseColor("#ACC2C2"))
                    .setIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.module_customlearn_ic_vocabulary_remove))
                    .build()
                    .apply();
        } else {
            binding.phoneticText.setText(R.string.module_customlearn_master);

            new GradientSpan.Builder()
                    .setTextView(binding.phoneticText)
                    .setPadding(FZUtils.dip2px(mContext, 10))
                    .setStrokeWidth(FZUtils.dip2px(mContext, 2))
                    .setStartColor(Color.parseColor("#2CD3D7"))
                    .setEndColor(Color.parseColor("#2ACF6F"))
                    .setIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.module_customlearn_ic_vocabulary_add))
                    .build()
                    .apply();
        }
    }

    @Override
    public void onClick(View v) {
        // Only taps on phoneticText act. An UNLEARN or LEARNING word sends grasp true, and a
        // MASTER word sends false.
        if (v == binding.phoneticText) {
            viewModel.masterWord(binding.getVocabularyItem(), binding.getVocabularyItem().getStatus() != VocabularyStatus.MASTER);
        }
    }
}
