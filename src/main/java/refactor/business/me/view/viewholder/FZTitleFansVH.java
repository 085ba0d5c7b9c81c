/*
 * Shows the title of an FZTextTitle, or of any subclass, in a single text view. The type bound
 * lets updateView read title without a cast.
 */
package refactor.business.me.view.viewholder;

import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZTextTitle;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZTitleFansVH<T extends FZTextTitle> extends FZBaseViewHolder<T> {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public void updateView(T t, int position) {
        mTvTitle.setText(t.title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_fans_title;
    }
}
