/*
 * Shows the text of an FZTextMore item in a single text view.
 */
package refactor.business.me.view.viewholder;

import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZTextMore;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZTextMoreVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.tv_text)
    TextView mTvText;

    @Override
    public void updateView(Object o, int position) {
        // The holder is typed on Object, so the item is cast here, and any other item type throws
        // ClassCastException.
        FZTextMore item = (FZTextMore) o;
        mTvText.setText(item.text);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_center_text;
    }
}
