/*
 * List footer view holder with two buttons: the first toggles a word between mastered and not
 * mastered, the second asks for a review. Each action is reported through MasterFooterListener.
 * The mastered state lives only in this holder and starts false.
 */
package com.fz.module.wordbook.common.question;

import android.view.View;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.databinding.ModuleWordbookItemMasterFooterBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class MasterFooterVH extends BaseViewHolder<Object> implements View.OnClickListener {
    private final MasterFooterListener listener;
    private ModuleWordbookItemMasterFooterBinding binding;
    private final boolean hideMasterButton;
    private boolean mastered;
    /**
     * Gates only the master and review actions; undoing a mastered state still works while
     * disabled.
     */
    private boolean actionsEnabled = true;

    public MasterFooterVH(MasterFooterListener listener, boolean hideMasterButton) {
        this.listener = listener;
        this.hideMasterButton = hideMasterButton;
    }

    public void setActionsEnabled(boolean enabled) {
        actionsEnabled = enabled;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_master_footer;
    }

    @Override
    public void findView(View convertView) {
        binding = ModuleWordbookItemMasterFooterBinding.bind(convertView);
        binding.setClickListener(this);
    }

    @Override
    public void updateView(Object data, int position) {
        // Only hides the button; nothing in this holder shows it again.
        if (hideMasterButton) {
            binding.firstView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing v with the bound views, and a click on any other view
        // does nothing.
        if (binding.firstView == v) {
            if (mastered) {
                listener.onUnmaster();
                mastered = false;
            } else if (actionsEnabled) {
                listener.onMaster();
                mastered = true;
            }
        } else if (binding.secondView == v && actionsEnabled) {
            listener.onReview();
        }
    }

    public interface MasterFooterListener {
        void onMaster();

        void onUnmaster();

        void onReview();
    }
}
