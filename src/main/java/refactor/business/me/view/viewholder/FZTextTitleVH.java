/*
 * Shows the title of an FZTextTitle item in a single text view.
 */
package refactor.business.me.view.viewholder;

import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZTextTitle;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZTextTitleVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public void updateView(Object o, int position) {
        // Items arrive as Object and are cast, so passing anything that is not an FZTextTitle
        // throws ClassCastException.
        FZTextTitle item = (FZTextTitle) o;
        mTvTitle.setText(item.title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_privilege_title;
    }
}
