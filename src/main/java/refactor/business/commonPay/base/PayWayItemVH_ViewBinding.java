/*
 * Connects PayWayItemVH's fields to views in the row layout by id and clears them again in unbind.
 * ButterKnife's findRequired helpers throw when a view is missing or has the wrong type, and the
 * quoted field name is used in the error message.
 */
package refactor.business.commonPay.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class PayWayItemVH_ViewBinding implements Unbinder {
    private PayWayItemVH target;

    public PayWayItemVH_ViewBinding(PayWayItemVH target, View source) {
        this.target = target;

        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mImgPayIcon = Utils.findRequiredViewAsType(source, R.id.img_pay_icon, "field 'mImgPayIcon'", ImageView.class);
        target.mTvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'mTvPayName'", TextView.class);
        target.mImgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'mImgCheck'", ImageView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
        target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
        target.mTvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'mTvMyBalance'", TextView.class);
        target.mImgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'mImgTag'", ImageView.class);
    }

    @Override
    public void unbind() {
        // unbind can run only once: a second call finds target null and throws
        // IllegalStateException. Nulling the fields drops the holder's references to the row's
        // views.
        PayWayItemVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewLine = null;
        target.mImgPayIcon = null;
        target.mTvPayName = null;
        target.mImgCheck = null;
        target.mTvTag = null;
        target.mTvDescription = null;
        target.mTvMyBalance = null;
        target.mImgTag = null;
    }
}
