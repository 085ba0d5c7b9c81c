package com.fz.module.minivideo.detail.comment;

import android.view.View;

import com.fz.module.minivideo.R;
import com.fz.module.minivideo.databinding.ModuleMinivideoItemCommentTitleBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * Builds the header row that the comment list adapter uses for view type 1, which holds
 * CommentTitle items. findView binds the inflated layout once and must run before updateView,
 * which hands each item to the data-binding layout to show its title.
 */
public class CommentTitleVH<D extends CommentTitle> extends BaseViewHolder<D> {

    private ModuleMinivideoItemCommentTitleBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.module_minivideo_item_comment_title;
    }

    @Override
    public void findView(View convertView) {
        binding = ModuleMinivideoItemCommentTitleBinding.bind(convertView);
    }

    @Override
    public void updateView(D data, int position) {
        binding.setComment(data);
    }

}
