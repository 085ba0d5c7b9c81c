/*
 * Binds a VipCenterTitle to a heading row and shows the subtitle only when it has text.
 */
package refactor.business.me.vip;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class VipCenterTitleVH<D extends VipCenterTitle> extends FZBaseViewHolder<D> {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R.id.layout_title)
    LinearLayout mLayoutTitle;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_vip_center_title;
    }

    @Override
    public void updateView(D title, int position) {
        mTvTitle.setText(title.title);
        // TextUtils.isEmpty treats null and zero-length strings alike, so a title built without a
        // subtitle hides the second line.
        if (TextUtils.isEmpty(title.subTitle)) {
            mTvSubTitle.setVisibility(View.GONE);
        } else {
            // Visibility is reset to VISIBLE because a recycled row may have been hidden by an
            // earlier bind.
            mTvSubTitle.setVisibility(View.VISIBLE);
            mTvSubTitle.setText(title.subTitle);
        }
    }
}
