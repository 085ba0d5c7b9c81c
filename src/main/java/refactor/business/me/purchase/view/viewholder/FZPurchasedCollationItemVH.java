/*
 * Shows one purchased collation entry as a list row: its title, its cover image and, unless the
 * entry never expires, its end time with an expiry suffix. The generated binding class fills the
 * four view fields before updateView reads them. A null item makes updateView return at once,
 * leaving the row as it was last drawn.
 */
package refactor.business.me.purchase.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;

import refactor.business.learn.collation.collationDetail.FZCollationDetail;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZTimeUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZPurchasedCollationItemVH extends FZBaseViewHolder<FZCollationDetail> {
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;


    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_collation_purchased_item;
    }

    @Override
    public void updateView(FZCollationDetail vo, int position) {
        if (vo == null) {
            return;
        }

        // The divider is hidden on the first row only, so no line sits above the top of the list.
        if (position == 0) {
            mViewLine.setVisibility(View.GONE);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
        }
        mTvTitle.setText(vo.name);
        FZImageLoadHelper.create().loadImage(mContext, mImgCover, vo.pic);

        if (vo.isNeverExpires()) {
            mTvTime.setVisibility(View.GONE);
        } else {
            mTvTime.setVisibility(View.VISIBLE);

            // Expired entries get the "已过期" suffix and a half-transparent title (alpha 0.5). Live
            // ones get "过期" and full alpha, so a reused row loses any dimming from its last item.
            if (vo.isExpires()) {
                mTvTime.setText(FZTimeUtils.formatTimestamp(FZAppUtils.toThirteenDigitTimestamp(vo.end_time), "yyyy-MM-dd HH:mm") + " 已过期");
                mTvTitle.setAlpha(.5f);
            } else {
                mTvTime.setText(FZTimeUtils.formatTimestamp(FZAppUtils.toThirteenDigitTimestamp(vo.end_time), "yyyy-MM-dd HH:mm") + " 过期");
                mTvTitle.setAlpha(1f);
            }
        }
    }
}
