/*
 * Renders one option row from an OptionItemImpl that FZSimpleOptionsDialog fills: the title, an
 * optional subtitle, a selected or unselected indicator image and an optional divider.
 */
package refactor.common.dialog.options;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class OptionItemVH extends FZBaseViewHolder<OptionItemImpl> {

    @BindView(R.id.mTvOptionsTitle) TextView mTvOptionsTitle;
    @BindView(R.id.mTvOptionsSubTitle) TextView mTvOptionsSubTitle;
    @BindView(R.id.mImageOptions) ImageView mImageOptions;
    @BindView(R.id.mDivider) View mDivider;

    @Override
    public void updateView(OptionItemImpl item, int position) {
        mTvOptionsTitle.setText(item.title);
        // An empty subtitle leaves the subtitle view's existing text and visibility as they are.
        if (!TextUtils.isEmpty(item.subtitle)) {
            mTvOptionsSubTitle.setText(item.subtitle);
        }
        mImageOptions.setBackgroundResource(item.selected ? R.drawable.ic_loacal_album_selected : R.drawable.ic_loacal_album_no_select);
        // GONE rather than INVISIBLE, so a hidden divider takes no space.
        mDivider.setVisibility(item.showDivider ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_vh_dialogoptions_1;
    }
}
