/*
 * Shows one quick-comment string in a list row and reports taps on it to the Callback given at
 * construction, passing back the string and its row position.
 */
package com.prilavex.peiyin.view;

import android.view.View;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhQuickCommentItemBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class QuickCommentItemVH extends BaseViewHolder<String> {

    private VhQuickCommentItemBinding binding;
    private Callback callback;

    public QuickCommentItemVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void findView(View convertView) {
        binding = VhQuickCommentItemBinding.bind(convertView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_quick_comment_item;
    }

    @Override
    public void updateView(final String s, final int position) {
        binding.tvValue.setText(s);
        // A new listener is set on every bind, so a recycled row reports the text and position it
        // shows now, not those from an earlier bind.
        binding.tvValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCommentClick(s, position);
            }
        });
    }

    public interface Callback {
        void onCommentClick(String comment, int pos);
    }
}
