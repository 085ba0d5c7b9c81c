/*
 * View holder for a "get coupon" banner that shows a coupon's title, value and validity range,
 * with a button to claim it. It can be inflated straight into a ViewGroup through addToGroup.
 * updateView hides it when there is no coupon. The button either calls a supplied listener or
 * opens FZCouponGetActivty for the coupon, after checking that the user is not a guest. The
 * showAtTop flag chooses whether the 10dp gap is padded above or below.
 */
package refactor.business.me.coupon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.commonPay.coupon.FZCoupon;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;

public class FZCouponGetInfoVH extends FZBaseViewHolder<FZCoupon> {
    @BindView(R.id.textCouponTag)
    TextView mTextCouponTag;
    @BindView(R.id.textCouponValue)
    TextView mTextCouponValue;
    @BindView(R.id.textTime)
    TextView mTextTime;
    boolean showAtTop;
    FZCoupon coupon;
    CouponGetInfoListener listener;

    public FZCouponGetInfoVH(boolean showAtTop, CouponGetInfoListener listener) {
        super();
        this.showAtTop = showAtTop;
        this.listener = listener;
    }

    /**
     * With this constructor showAtTop is false and listener is null, so the padding goes at the
     * bottom and the button opens FZCouponGetActivty.
     */
    public FZCouponGetInfoVH() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_coupon_get_info;
    }


    public void addToGroup(ViewGroup viewGroup) {
        // The view is inflated without attaching it (false) and then added explicitly, so the
        // parent's layout params apply but the view is added only once.
        bindView(LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutResId(), viewGroup, false));
        viewGroup.addView(getItemView());
    }

    @Override
    public void updateView(FZCoupon fzCoupon, int position) {
        // A null coupon hides the banner instead of clearing its texts.
        if (fzCoupon == null) {
            if (rootView != null) {
                rootView.setVisibility(View.GONE);
            }
        } else {
            // The coupon is stored before the rootView check, so a click handler can still see it
            // even when views were never bound.
            coupon = fzCoupon;
            if (rootView != null) {
                rootView.setVisibility(View.VISIBLE);
            } else {
                return;
            }
            // Rate type 2 is a discount shown as amount times 10 with "折"; for example, 0.85
            // becomes "8.5折". Every other type is shown as the amount followed by the unit string.
            if (fzCoupon.rate_type == 2) {
                mTextCouponTag.setText(fzCoupon.title);
                mTextCouponValue.setText(fzCoupon.amount * 10.0F + "折");

            } else {
                mTextCouponTag.setText(fzCoupon.title);
                mTextCouponValue.setText("" + fzCoupon.amount + mContext.getString(R.string.unit_qudou));
            }
            // When start_time is 0 or less, the time text is not touched and keeps whatever it
            // held before.
            if (fzCoupon.start_time > 0) {
                mTextTime.setText("有效期: " + FZUtils.formatTime(fzCoupon.start_time * 1000L, "yyyy.MM.dd") + " - " +
                        FZUtils.formatTime(fzCoupon.end_time * 1000L, "yyyy.MM.dd"));
            }

        }
    }

    @Override
    public void findView(View v) {
        super.findView(v);
        if (showAtTop) {
            // Padding goes on the top when the banner sits above other content, and on the bottom
            // otherwise. 10dp is converted to pixels for the current screen density.
            rootView.setPadding(0, FZUtils.dip2px(mContext, 10), 0, 0);
        } else {
            rootView.setPadding(0, 0, 0, FZUtils.dip2px(mContext, 10));
        }
    }

    @OnClick({R.id.btnGet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnGet:
                // Guests are sent elsewhere and the claim stops here.
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                if (listener != null) {
                    listener.onGetCoupon(coupon);
                } else {
                    // Without a listener this reads coupon.coupon_id, so updateView must have
                    // stored a non-null coupon before a click.
                    mContext.startActivity(FZCouponGetActivty.newIntent(mContext, coupon.coupon_id));
                }
                break;
        }
    }

    public interface CouponGetInfoListener {
        void onGetCoupon(FZCoupon coupon);
    }
}
