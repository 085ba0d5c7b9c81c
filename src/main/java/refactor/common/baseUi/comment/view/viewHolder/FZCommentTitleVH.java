/*
 * Shows a section title row: updateView sets the text from an FZICommentTitle item and ignores
 * anything else, including null.
 */
package refactor.common.baseUi.comment.view.viewHolder;

import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.comment.model.bean.FZICommentTitle;

public class FZCommentTitleVH extends FZBaseViewHolder<Object> {
    @BindView(R.id.textTitle)
    TextView textTitle;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_comment_title;
    }

    @Override
    public void updateView(Object item, int position) {
        // A skipped item leaves whatever title the row showed before.
        if(item == null || !(item instanceof FZICommentTitle))
            return;
        textTitle.setText(((FZICommentTitle) item).getTitle());
    }
}
