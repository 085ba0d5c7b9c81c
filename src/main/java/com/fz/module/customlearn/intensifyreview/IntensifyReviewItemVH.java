/*
 * Renders one word row. It binds the item and the click listener to the generated row binding,
 * hides the divider on the first row, and styles the mastery text and the master button with
 * gradient spans. findView must run before updateView, because updateView writes through the
 * binding that findView creates. A tap on the word view asks the shared ViewModel to mark the
 * bound item mastered, and that reloads the list.
 */
package com.fz.module.customlearn.intensifyreview;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.fz.lib.ui.helper.GradientSpan;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemIntensifyReviewBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class IntensifyReviewItemVH extends BaseViewHolder<IntensifyWordItem> implements View.OnClickListener{

    private ModuleCustomlearnItemIntensifyReviewBinding binding;
    private final IntensifyReviewViewModel viewModel;

    public IntensifyReviewItemVH(IntensifyReviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void updateView(IntensifyWordItem model, int position) {
        binding.setClickListener(this);
        binding.setItem(model);
        // Flushes the pending bindings at once, so a recycled row shows its new item right away
        // instead of on a later frame.
        binding.executePendingBindings();

        // Only position 0 hides the divider view; position 1 and every later row show it.
        binding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // mastery
        binding.textMastery.setVisibility(View.VISIBLE);
        // Formats getMastery into the module_customlearn_mastery string resource, and the gradient
        // below is then applied over that text.
        binding.textMastery.setText(mContext.getString(R.string.module_customlearn_mastery, model.getMastery()));
        new GradientSpan.Builder()
                .setTextView(binding.textMastery)
                .setPadding(FZUtils.dip2px(mContext, 10))
                .setStartColor(Color.parseColor("#2CD3D7"))
                .setEndColor(Color.parseColor("#2ACF6F"))
                .setHideBorder(true)
                .build().apply();

        // Rows are always drawn here in the not-mastered style, with the add icon.
        updateMasterStyle(false);
    }

    @Override
    public void findView(View rootView) {
        binding = ModuleCustomlearnItemIntensifyReviewBinding.bind(rootView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_customlearn_item_intensify_review;
    }

    @Override
    public void onClick(View v) {
        // Only taps on textWord do anything; any other view that reaches this listener is ignored.
        if (v == binding.textWord) {
            // Reads the item back from the binding, so a recycled holder acts on the item it
            // currently shows.
            viewModel.masterWord(binding.getItem(), true);
        }
    }

    /**
     * Switches the text, gradient colours and icon between the two button states; both branches
     * use a padding of 10 dp and a stroke of 2 dp, each converted to pixels.
     */
    private void updateMasterStyle(boolean isMastered) {
        if (isMastered) {
            binding.textWord.setText(R.string.module_customlearn_cancel_master);
            new GradientSpan.Builder()
                    .setTextView(binding.textWord)
                    .setPadding(FZUtils.dip2px(mContext, 10))
                    .setStrokeWidth(FZUtils.dip2px(mContext, 2))
                    .setStartColor(Color.parseColor("#C4D3D3"))
                    .setEndColor(Color.parseColor("#ACC2C2"))
                    .setIcon(BitmapFactory.decodeResource(mContext.getResources(),
                            R.drawable.module_customlearn_ic_vocabulary_remove))
                    .build().apply();
        } else {
            binding.textWord.setText(R.string.module_customlearn_master);
            new GradientSpan.Builder()
                    .setTextView(binding.textWord)
                    .setPadding(FZUtils.dip2px(mContext, 10))
                    .setStrokeWidth(FZUtils.dip2px(mContext, 2))
                    .setStartColor(Color.parseColor("#2CD3D7"))
                    .setEndColor(Color.parseColor("#2ACF6F"))
                    .setIcon(BitmapFactory.decodeResource(mContext.getResources(),
                            R.drawable.module_customlearn_ic_vocabulary_add))
                    .build().apply();
        }
    }
}
