/*
 * Holds the data binding for the load-earlier row and gives it the current LoadLastComment, so the
 * layout follows that object's loading flag.
 */
package com.fz.module.minivideo.detail.comment;

import android.view.View;

import com.fz.module.minivideo.R;
import com.fz.module.minivideo.databinding.ModuleMinivideoItemLoadLastCommentBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * 加载上一条评论ViewHolder
 */
public class LoadLastCommentVH <D extends LoadLastComment>
        extends BaseViewHolder<D> {
    private ModuleMinivideoItemLoadLastCommentBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.module_minivideo_item_load_last_comment;
    }

    @Override
    public void updateView(D o, int position) {
        // findView must run before this, since the binding is only set there.
        binding.setComment(o);
    }

    @Override
    public void findView(View itemView) {
        binding = ModuleMinivideoItemLoadLastCommentBinding.bind(itemView);
    }
}
