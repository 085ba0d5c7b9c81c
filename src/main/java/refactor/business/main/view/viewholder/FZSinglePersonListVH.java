/*
 * Shows one person row with an avatar and a nickname, and shows a divider line on every row except
 * position 0.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZPerson;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZSinglePersonListVH extends FZBaseViewHolder<FZPerson> {

    @Override
    public void updateView(FZPerson item, int position) {
        // line
        if (position == 0) {
            // Visibility is set in both branches because a recycled holder keeps the state from
            // its last item.
            mViewLine.setVisibility(View.GONE);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
        }

        FZImageLoadHelper.create().loadAvatar(mContext, mImgHead, item.avatar);
        mTvName.setText(item.nickname);
    }

    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;

    @Override
    public int getLayoutResId() {
        // The layout must contain view_line, img_head and tv_name, or binding this holder fails.
        return R.layout.fz_fragment_dub_work;
    }
}
