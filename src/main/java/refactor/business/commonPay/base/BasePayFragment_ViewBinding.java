/*
 * Binds BasePayFragment's annotated fields to views found by id in the inflated layout and routes
 * clicks on the open-VIP and pay views to onViewClicked. The constructor does all lookups at once;
 * the required-view lookups fail when an id is missing or has the wrong type. unbind clears the
 * fields and listeners, and it may be called only once.
 */
package refactor.business.commonPay.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class BasePayFragment_ViewBinding implements Unbinder {
    private BasePayFragment target;
    /**
     * The two clickable views are kept here so that unbind can remove their listeners after the
     * fragment's fields are nulled.
     */
    private View openVipView;
    private View payView;

    public BasePayFragment_ViewBinding(final BasePayFragment target, View source) {
        this.target = target;

        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mTvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'mTvAlbumName'", TextView.class);
        target.mTvBuyExplain = Utils.findRequiredViewAsType(source, R.id.tv_buy_explain, "field 'mTvBuyExplain'", TextView.class);
        target.mTvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'mTvValidity'", TextView.class);
        target.mLayoutValidity = Utils.findRequiredViewAsType(source, R.id.layout_validity, "field 'mLayoutValidity'", LinearLayout.class);
        target.mTvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'mTvVipPrice'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mViewOpenVipHold = Utils.findRequiredView(source, R.id.view_open_vip_hold, "field 'mViewOpenVipHold'");
        View view;
        view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'mTvOpenVip' and method 'onViewClicked'");
        target.mTvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'mTvOpenVip'", TextView.class);
        openVipView = view;
        // Clicks go through a debouncing listener, so rapid repeated taps do not call
        // onViewClicked again right away.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
        target.mSvContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'mSvContent'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onViewClicked'");
        target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
        target.mPayWayLayout = Utils.findRequiredViewAsType(source, R.id.layout_pay_way, "field 'mPayWayLayout'", PayWayLayout.class);
        target.mLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.layoutCoupon, "field 'mLayoutCoupon'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BasePayFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImgCover = null;
        target.mTvAlbumName = null;
        target.mTvBuyExplain = null;
        target.mTvValidity = null;
        target.mLayoutValidity = null;
        target.mTvVipPrice = null;
        target.mTvPrice = null;
        target.mViewOpenVipHold = null;
        target.mTvOpenVip = null;
        target.mTvExplain = null;
        target.mSvContent = null;
        target.mTvPay = null;
        target.mLayoutRoot = null;
        target.mPayWayLayout = null;
        target.mLayoutCoupon = null;

        // Removing the listeners drops the anonymous classes' references to the fragment held by
        // the views.
        openVipView.setOnClickListener(null);
        openVipView = null;
        payView.setOnClickListener(null);
        payView = null;
    }
}
