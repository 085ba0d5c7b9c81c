/*
 * Finds each annotated view of an FZPayActivity inside a source view, stores it in the matching
 * field, and sends clicks on six of them to the activity's onClick through debouncing listeners.
 * The required lookups fail at bind time if an id is absent or has the wrong type, and the message
 * names the field or method. The clickable views are also kept here so that unbind can detach
 * their listeners. unbind clears the activity's fields and may run once.
 */
package refactor.business.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private FZPayActivity target;
  /**
   * Each of these holds a view that got a click listener, kept only so unbind can remove that
   * listener.
   */
  private View balanceChoiceView;
  private View payButtonView;
  private View otherPayWayView;
  private View wechatChoiceView;
  private View openVipView;
  private View aliPayChoiceView;

  /**
   * Plain lookups fill their fields directly. Each clickable view is found once, cast where its
   * field needs a subtype, remembered, and then given a listener that calls target.onClick with
   * the clicked view.
   */
  public FZPayActivity_ViewBinding(FZPayActivity target, View source) {
    this.target = target;

    View view;
    target.pay_root = Utils.findRequiredViewAsType(source, R.id.pay_root, "field 'pay_root'", RelativeLayout.class);
    target.pay_title = Utils.findRequiredViewAsType(source, R.id.tv_strategy_name, "field 'pay_title'", TextView.class);
    target.pay_price = Utils.findRequiredViewAsType(source, R.id.tv_strategy_price, "field 'pay_price'", TextView.class);
    target.balance_title = Utils.findRequiredViewAsType(source, R.id.pay_balancePay_title, "field 'balance_title'", TextView.class);
    target.pay_balancePay_value = Utils.findRequiredViewAsType(source, R.id.pay_balancePay_value, "field 'pay_balancePay_value'", TextView.class);
    target.pay_aliPay_choice = Utils.findRequiredViewAsType(source, R.id.pay_aliPay_choice, "field 'pay_aliPay_choice'", ImageView.class);
    target.pay_wxPay_choice = Utils.findRequiredViewAsType(source, R.id.pay_wxPay_choice, "field 'pay_wxPay_choice'", ImageView.class);
    target.pay_balancePay_relative = Utils.findRequiredViewAsType(source, R.id.pay_balancePay_relative, "field 'pay_balancePay_relative'", RelativeLayout.class);
    // Found untyped first so the same view can carry the listener and also be cast to
    // RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.pay_balancePay_choice_relative, "field 'pay_balancePay_choice_relative' and method 'onClick'");
    target.pay_balancePay_choice_relative = Utils.castView(view, R.id.pay_balancePay_choice_relative, "field 'pay_balancePay_choice_relative'", RelativeLayout.class);
    balanceChoiceView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pay_balancePay_choice = Utils.findRequiredViewAsType(source, R.id.pay_balancePay_choice, "field 'pay_balancePay_choice'", ImageView.class);
    // pay_btn goes through the same debounced route, which keeps a double tap from calling
    // createOrder twice.
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'pay_btn' and method 'onClick'");
    target.pay_btn = Utils.castView(view, R.id.pay_btn, "field 'pay_btn'", TextView.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.member_price = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'member_price'", TextView.class);
    // Fields typed as plain View need no cast, so findRequiredView alone fills them.
    target.mLayoutAlipayPay = Utils.findRequiredView(source, R.id.pay_aliPay_relative, "field 'mLayoutAlipayPay'");
    view = Utils.findRequiredView(source, R.id.layout_other_pay_way, "field 'mLayoutOtherPayWay' and method 'onClick'");
    target.mLayoutOtherPayWay = view;
    otherPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvLableTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_stratrgy, "field 'mTvLableTitle'", TextView.class);
    target.mTvLableCount = Utils.findRequiredViewAsType(source, R.id.tv_lable_count, "field 'mTvLableCount'", TextView.class);
    target.mImgWechat = Utils.findRequiredViewAsType(source, R.id.pay_wxPay_icon, "field 'mImgWechat'", ImageView.class);
    target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.pay_wxPay_title, "field 'mTvWechat'", TextView.class);
    // The wx choice row is both the field mLayoutWechat and the click source. onClick switches on
    // the id of this same view.
    view = Utils.findRequiredView(source, R.id.pay_wxPay_choice_relative, "field 'mLayoutWechat' and method 'onClick'");
    target.mLayoutWechat = view;
    wechatChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'mTvOpenVip' and method 'onClick'");
    target.mTvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'mTvOpenVip'", TextView.class);
    openVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'mTvValidity'", TextView.class);
    target.mLayoutValidity = Utils.findRequiredView(source, R.id.rl_validity, "field 'mLayoutValidity'");
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
    target.mLayoutStrategyCount = Utils.findRequiredView(source, R.id.rl_strategy_count, "field 'mLayoutStrategyCount'");
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.layoutCoupon, "field 'mLayoutCoupon'", LinearLayout.class);
    target.mLayoutBuyDes = Utils.findRequiredViewAsType(source, R.id.layoutBuyDes, "field 'mLayoutBuyDes'", RelativeLayout.class);
    target.mTextBuyDes = Utils.findRequiredViewAsType(source, R.id.textBuyDes, "field 'mTextBuyDes'", TextView.class);
    // The aliPay choice row has no field, so it is looked up only to attach its listener, and its
    // message names only the method.
    view = Utils.findRequiredView(source, R.id.pay_aliPay_choice_relative, "method 'onClick'");
    aliPayChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above rejects any repeat call.
    this.target = null;

    target.pay_root = null;
    target.pay_title = null;
    target.pay_price = null;
    target.balance_title = null;
    target.pay_balancePay_value = null;
    target.pay_aliPay_choice = null;
    target.pay_wxPay_choice = null;
    target.pay_balancePay_relative = null;
    target.pay_balancePay_choice_relative = null;
    target.pay_balancePay_choice = null;
    target.pay_btn = null;
    target.member_price = null;
    target.mLayoutAlipayPay = null;
    target.mLayoutOtherPayWay = null;
    target.mTvLableTitle = null;
    target.mTvLableCount = null;
    target.mImgWechat = null;
    target.mTvWechat = null;
    target.mLayoutWechat = null;
    target.mTvOpenVip = null;
    target.mTvValidity = null;
    target.mLayoutValidity = null;
    target.mTvIntroduce = null;
    target.mLayoutStrategyCount = null;
    target.mImgCover = null;
    target.mLayoutCoupon = null;
    target.mLayoutBuyDes = null;
    target.mTextBuyDes = null;

    // The listeners hold the target, so removing them leaves the views with no reference to the
    // activity.
    balanceChoiceView.setOnClickListener(null);
    balanceChoiceView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    otherPayWayView.setOnClickListener(null);
    otherPayWayView = null;
    wechatChoiceView.setOnClickListener(null);
    wechatChoiceView = null;
    openVipView.setOnClickListener(null);
    openVipView = null;
    aliPayChoiceView.setOnClickListener(null);
    aliPayChoiceView = null;
  }
}
