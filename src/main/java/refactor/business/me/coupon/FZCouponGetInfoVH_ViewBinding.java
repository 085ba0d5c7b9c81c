/*
 * Connects the FZCouponGetInfoVH layout views to the holder. It looks up the three text views by
 * id and sends btnGet clicks to target.onClick through a debouncing listener, and unbind clears
 * them all.
 */
package refactor.business.me.coupon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCouponGetInfoVH_ViewBinding implements Unbinder {
  private FZCouponGetInfoVH target;

  private View viewBtnGet;

  /**
   * The layout must contain textCouponTag, textCouponValue, textTime and btnGet; a missing id
   * fails here.
   */
  public FZCouponGetInfoVH_ViewBinding(final FZCouponGetInfoVH target, View source) {
    this.target = target;

    View view;
    target.mTextCouponTag = Utils.findRequiredViewAsType(source, R.id.textCouponTag, "field 'mTextCouponTag'", TextView.class);
    target.mTextCouponValue = Utils.findRequiredViewAsType(source, R.id.textCouponValue, "field 'mTextCouponValue'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'mTextTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnGet, "method 'onClick'");
    viewBtnGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZCouponGetInfoVH target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextCouponTag = null;
    target.mTextCouponValue = null;
    target.mTextTime = null;

    // Removing the listener releases the holder that the anonymous listener refers to.
    viewBtnGet.setOnClickListener(null);
    viewBtnGet = null;
  }
}
