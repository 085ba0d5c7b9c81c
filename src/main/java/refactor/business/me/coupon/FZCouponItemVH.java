/*
 * List row for one coupon in the user's coupon list. updateView formats the value with an enlarged
 * number, chooses the active or disabled look from the used status, and fills the title, validity
 * range and description. The use button opens the coupon through FZCouponFragment.openCoupon, with
 * this row's tracking name.
 */
package refactor.business.me.coupon;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.module.service.baseimpl.ITrackResource;
import com.fz.peiyin.R;

import refactor.business.commonPay.coupon.FZCoupon;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZCouponItemVH extends FZBaseViewHolder<FZCoupon> implements ITrackResource {
    @BindView(R.id.textCoupon)
    TextView mTextCoupon;
    @BindView(R.id.textTag)
    TextView mTextTag;
    @BindView(R.id.textTitle)
    TextView mTextTitle;
    @BindView(R.id.textTime)
    TextView mTextTime;
    @BindView(R.id.textDesc)
    TextView mTextDesc;
    @BindView(R.id.btnUse)
    TextView mBtnUse;
    @BindView(R.id.imgTag)
    ImageView mImgTag;
    private FZCoupon coupon;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_coupon_item;
    }

    @Override
    public void updateView(FZCoupon fzCoupon, int position) {
        // A null item leaves the row showing its previous contents.
        if (fzCoupon == null) {
            return;
        }
        coupon = fzCoupon;
        if (fzCoupon.rate_type == 2) {
            // Discount: amount times 10 plus "折", with every character except the final "折"
            // enlarged to 28dp.
            SpannableString content = new SpannableString(fzCoupon.amount * 10.0F + "折");
            content.setSpan(new AbsoluteSizeSpan(28, true), 0, content.length()-1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTextCoupon.setText(content);
        } else {
            String icon = mContext.getString(R.string.unit_qudou);
            SpannableString content = new SpannableString(fzCoupon.amount + icon);
            // The span ends before the unit string, so only the number is enlarged. For example,
            // amount 10 with an n-character unit enlarges the first two characters.
            content.setSpan(new AbsoluteSizeSpan(28, true), 0, content.length()-icon.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTextCoupon.setText(content);
        }
        mTextTag.setText(fzCoupon.tag);
        // used 0 gives the active look. used 1 shows the used tag, and any other nonzero value
        // shows the expired tag along with the disabled background.
        if (fzCoupon.used == 0) {
            mBtnUse.setVisibility(View.VISIBLE);
            mImgTag.setVisibility(View.GONE);
            mTextCoupon.setBackgroundResource(R.drawable.img_coupon);
        } else {
            mBtnUse.setVisibility(View.GONE);
            mImgTag.setVisibility(View.VISIBLE);
            mImgTag.setImageResource(fzCoupon.used == 1 ? R.drawable.img_tag_used : R.drawable.img_tag_expired);
            mTextCoupon.setBackgroundResource(R.drawable.img_coupon_disable);
        }
        mTextTitle.setText(fzCoupon.title);
        // Seconds are converted to milliseconds through long arithmetic (×1000L) before
        // formatting.
        mTextTime.setText(FZUtils.formatTime(fzCoupon.start_time * 1000L, "yyyy.MM.dd") + " - " +
                FZUtils.formatTime(fzCoupon.end_time * 1000L, "yyyy.MM.dd"));
        mTextDesc.setText(fzCoupon.description);
        // This replaces the button visibility set above, so CouponHelper.isCouponUsable alone
        // decides whether the button is shown.
        mBtnUse.setVisibility(CouponHelper.isCouponUsable(fzCoupon) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void findView(View v) {
        super.findView(v);
        // Runs after the base class binds the views, so mTextCoupon is non-null here.
        mTextCoupon.getPaint().setFakeBoldText(true);
    }

    @OnClick({R.id.btnUse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnUse:
                FZCouponFragment.openCoupon(coupon, ""+getTrackName());
                break;
        }
    }

    @Override
    public String getTrackName() {
        return "优惠券列表";
    }
}
