/*
 * Shows one group tag as a chip whose text color and background follow the tag's isSelect flag.
 */
package refactor.business.group.view.viewholder;

import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.group.model.bean.FZGroupTag;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZGroupTagVH extends FZBaseViewHolder<FZGroupTag> {
    @BindView(R.id.group_tag)
    TextView mTvTitle;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_group_tag;
    }

    @Override
    public void updateView(FZGroupTag tag, int position) {
        mTvTitle.setText(tag.name);
        // Both branches set color and background, so a recycled chip never keeps a previous tag's
        // look. A selected tag is white on the green rounded drawable; an unselected one is c5 on
        // white.
        if(tag.isSelect) {
            mTvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            mTvTitle.setBackgroundResource(R.drawable.bg_corner17dp_green);
        } else {
            mTvTitle.setTextColor(mContext.getResources().getColor(R.color.c5));
            mTvTitle.setBackgroundResource(R.drawable.white);
        }
    }
}
