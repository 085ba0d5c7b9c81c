/*
 * Binds a CommentTitle item to the comment-title row through data binding; findView creates the
 * binding once per holder, and updateView only swaps the bound item each time the row is reused.
 */
package com.fz.module.dub.showDetail.vh;

import android.view.View;

import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubItemCommentTitleBinding;
import com.fz.module.dub.showDetail.bean.CommentTitle;
import com.pelbelor.commonadapter.BaseViewHolder;

public class CommentTitleVH<D extends CommentTitle> extends BaseViewHolder<D> {

    private ModuleDubItemCommentTitleBinding binding;

    @Override
    public void updateView(D data, int position) {
        binding.setCommentTitle(data);
    }

    @Override
    public void findView(View itemView) {
        binding = ModuleDubItemCommentTitleBinding.bind(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_comment_title;
    }
}
