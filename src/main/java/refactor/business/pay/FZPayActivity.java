/*
 * Shows a purchase screen for one item, lets the user choose a payment method and an optional
 * coupon, and hands the order to an FZIPayPresenter. onCreate binds the views, builds the empty
 * view, creates the presenter, then initData fills prices and titles either from intent extras or
 * by asking the presenter to load details. The presenter reports back through the FZIPayView
 * callbacks. showMockExamDetail and showBalance update the shared price, vipPrice and hasBalance
 * fields, and updatePayButton and the pay click read those fields. Vip status comes from the login
 * manager on every read rather than being cached, so refreshPayInfo picks up a change of
 * membership.
 */
package refactor.business.pay;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;

import refactor.business.commonPay.coupon.FZCoupon;
import refactor.business.commonPay.coupon.FZCouponPayVH;
import refactor.business.me.activity.FZVipPayActivity;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZPayActivity extends FZBaseActivity implements FZIPayView{

    @BindView(R.id.tv_open_vip) TextView mTvOpenVip;
    @BindView(R.id.rl_strategy_count) View mLayoutStrategyCount;
    @BindView(R.id.tv_lable_count) TextView mTvLableCount;
    @BindView(R.id.tv_buy_stratrgy) TextView mTvLableTitle;
    @BindView(R.id.tv_validity) TextView mTvValidity;
    @BindView(R.id.rl_validity) View mLayoutValidity;
    @BindView(R.id.tv_introduce) TextView mTvIntroduce;
    @BindView(R.id.img_cover)ImageView    mImgCover;

    /**
     * Full and member prices are filled from intent extras in initData or from showMockExamDetail.
     * updatePayButton, showBalance and the pay click all read them, so they should be set before
     * those run.
     */
    private float price;
    private float vipPrice;
    private String title;
    private String albumId;
    /**
     * Changed only by the three choice rows in onClick and passed unchanged to createOrder.
     * isUsingVipPrice gives the value 4 its own rule.
     */
    private int payType = 3;   // 0 余额, 1 支付宝, 3 微信
    /**
     * Read from the pay_what_tyap extra. Kinds 4 and 6 have the presenter load details, kinds 1
     * and 5 show a validity row, and any other kind takes its price fields from the intent.
     */
    private int payWhat;   //购买的类型
    @BindView(R.id.pay_root) public RelativeLayout pay_root;
    @BindView(R.id.tv_strategy_name) public TextView pay_title;
    @BindView(R.id.tv_strategy_price) public TextView pay_price;
    @BindView(R.id.pay_balancePay_title) public TextView balance_title;
    @BindView(R.id.pay_balancePay_value) public TextView pay_balancePay_value;
    @BindView(R.id.pay_aliPay_choice) public ImageView pay_aliPay_choice;
    @BindView(R.id.pay_wxPay_choice) public ImageView pay_wxPay_choice;
    @BindView(R.id.pay_balancePay_relative) public RelativeLayout pay_balancePay_relative;
    @BindView(R.id.pay_balancePay_choice_relative) public RelativeLayout pay_balancePay_choice_relative;
    @BindView(R.id.pay_balancePay_choice) public ImageView pay_balancePay_choice;
    @BindView(R.id.pay_btn) public TextView pay_btn;
    @BindView(R.id.tv_member_price) public TextView member_price;
    @BindView(R.id.pay_aliPay_relative) View mLayoutAlipayPay;
    @BindView(R.id.layout_other_pay_way) View mLayoutOtherPayWay;
    @BindView(R.id.pay_wxPay_icon)ImageView mImgWechat;
    @BindView(R.id.pay_wxPay_title)TextView mTvWechat ;
    @BindView(R.id.pay_wxPay_choice_relative) View mLayoutWechat ;
    @BindView(R.id.layoutCoupon) LinearLayout mLayoutCoupon;
    @BindView(R.id.layoutBuyDes) RelativeLayout mLayoutBuyDes;
    @BindView(R.id.textBuyDes) TextView mTextBuyDes;

    private FZIPayPresenter presenter;
    private FZEmptyView emptyView;
    /**
     * Set only when showBalance sees a positive amount. It decides whether revealing the other pay
     * ways also reveals the balance row.
     */
    private boolean hasBalance;

    @Override
    public void showToast(int message) {

    }
    /**
     * Created only when the intent carries a coupon. Otherwise it stays null and nothing is added
     * to mLayoutCoupon.
     */
    FZCouponPayVH couponVH;

    /**
     * Must run after setPresenter and view binding. Coupon setup comes first so the button text
     * already reflects the pre-checked coupon. After that the purchase kind picks where title and
     * prices come from.
     */
    private void initData() {
        if (getIntent().getSerializableExtra("coupon") != null) {
            presenter.setCoupon((FZCoupon) getIntent().getSerializableExtra("coupon"));
            // Toggling the row flips the flag on the presenter's selected coupon, not on the data
            // argument, and then rebuilds the button text.
            couponVH = new FZCouponPayVH(new FZCouponPayVH.CouponPayListener() {
                @Override
                public void onCouponPayChoice(boolean isChecked, FZCoupon data) {
                    presenter.getSelectedCoupon().isSelected = isChecked;
                    updatePayButton();
                }
            });
            couponVH.addToGroup(mLayoutCoupon);
            couponVH.updateView((FZCoupon) getIntent().getSerializableExtra("coupon"),0);
            // The row and the presenter's coupon both start checked, which keeps them in step
            // before the first updatePayButton.
            couponVH.setChoiceSelected(true);
            presenter.getSelectedCoupon().isSelected = true;
            updatePayButton();
        }
        // An absent extra gives 0, which falls to the last branch and reads the price fields from
        // the intent.
        payWhat = getIntent().getIntExtra("pay_what_tyap", 0);
        presenter.setPayWhat(payWhat);
        if(payWhat == 4){
            presenter.loadStrategyInfo();
            mLayoutStrategyCount.setVisibility(View.GONE);
        }else if(payWhat == 6){
            presenter.loadAlbumInfo(getIntent().getStringExtra("album_id"));
            mLayoutStrategyCount.setVisibility(View.GONE);
        }else{
            // Kind 5 hides the count row as kinds 4 and 6 do, but it still takes its price from
            // the intent and also shows the cover image.
            if(payWhat == 5){
                mLayoutStrategyCount.setVisibility(View.GONE);
                mImgCover.setVisibility(View.VISIBLE);
            }
            getIntent().getIntExtra("count", 0);
            title = getIntent().getStringExtra("title");
            pay_title.setText(title);
            // Missing extras read as 0, so a bare intent shows ¥0.00 and a member price of 0.
            price = getIntent().getFloatExtra("price", 0);
            vipPrice = getIntent().getFloatExtra("vip_price", 0);
            albumId = getIntent().getStringExtra("album_id");

            // String concatenation prints the float's default text, so 12.5f shows as 12.5, while
            // pay_price below prints 12.50.
            member_price.setText(getString(R.string.member_price,""+vipPrice));

            pay_price.setText("¥"+String.format("%.2f", price));
            if(payWhat == 1){
                // A missing or negative validity means permanent. Otherwise kind 1 formats the
                // number through month_d, and kind 5 below formats it through d_day.
                int validity=getIntent().getIntExtra("validity",-1);
                if(validity<0){
                    mTvValidity.setText(R.string.permanent_validity);
                }else {
                    mTvValidity.setText(getString(R.string.month_d,validity));
                }
                mLayoutValidity.setVisibility(View.VISIBLE);
            }else if(payWhat==5){
                int validity=getIntent().getIntExtra("validity",-1);
                if(validity<0){
                    mTvValidity.setText(R.string.permanent_validity);
                }else {
                    mTvValidity.setText(getString(R.string.d_day, validity));
                }

                mLayoutValidity.setVisibility(View.VISIBLE);
            }else{
                mLayoutValidity.setVisibility(View.GONE);
            }
            pay_price.getPaint().setFakeBoldText(true);
            updatePayButton();

            // Non-vip users see the saving from membership, price minus vipPrice. For example, 30
            // and 18 give 12.0, formatted by buy_course_open_vip.
            if (!FZLoginManager.getInstance().getUser().isVip()) {
                mTvOpenVip.setVisibility(View.VISIBLE);
                mTvOpenVip.setText(getString(R.string.buy_course_open_vip, price - vipPrice));
            }
            // Tracking parameters are stored only on this branch, so kinds 4 and 6 leave
            // course_name and course_id unset here.
            presenter.putTrackParam("course_name", "" + title);
            presenter.putTrackParam("course_id", "" + albumId);
        }
    }

    /**
     * The empty view overlays pay_root. Retry shows loading again and reloads, the same pair of
     * calls onCreate makes at the end.
     */
    private void initEmptyView() {
        emptyView = new FZEmptyView(this);
        emptyView.getView().setBackgroundColor(getResources().getColor(R.color.c9));
        emptyView.attachTo(pay_root);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetEmptyView();
                presenter.loadData();
            }
        });
    }

    /**
     * Vip status alone decides, except when payType is 4, where a vip also needs a positive
     * vipPrice. For example, a vip with vipPrice 0 and payType 3 still gets the member price,
     * shown as 0.00.
     */
    private boolean isUsingVipPrice() {
        if (payType == 4) {
            return vipPrice > 0 && FZLoginManager.getInstance().getUser().isVip();
        }
        return FZLoginManager.getInstance().getUser().isVip();
    }

    /**
     * Picks from four cases: coupon checked or not, crossed with member or full price. With a
     * checked coupon the shown amount comes from couponMoneyStr applied to the chosen base price.
     * Without one the base price is printed to two decimals, so 18 becomes 18.00, followed by
     * unit_qudou. A coupon that exists but is unchecked counts as no coupon.
     */
    private void updatePayButton() {
        if (presenter.getSelectedCoupon() != null && presenter.getSelectedCoupon().isSelected) {
            if (isUsingVipPrice()) {
                pay_btn.setText("确认支付  " + presenter.getSelectedCoupon().couponMoneyStr(vipPrice) + getString(R.string.unit_qudou));
            } else {
                pay_btn.setText("确认支付  " + presenter.getSelectedCoupon().couponMoneyStr(price) + getString(R.string.unit_qudou));
            }
        } else {
            if (isUsingVipPrice()) {
                pay_btn.setText("确认支付  " + String.format("%.2f", vipPrice) + getString(R.string.unit_qudou));
            } else {
                pay_btn.setText("确认支付  " + String.format("%.2f", price) + getString(R.string.unit_qudou));
            }
        }
    }

    /**
     * Only type 1 changes the labels. It re-shows title, which is null unless initData's last
     * branch or showMockExamDetail stored one.
     */
    @Override
    public void showAlbumTitle(int type) {
        if(type == 1){
            mTvLableTitle.setText(R.string.album_buy);
            mTvLableCount.setText(R.string.album_video);
            pay_title.setText(title);
        }
    }

    public void resetEmptyView() {
        emptyView.showLoadingView();
    }

    @Override
    public void setPresenter(FZIPayPresenter iPresenter) {
        presenter = iPresenter;
    }

    /**
     * Clears both the wait dialog and the empty-view overlay, so every callback that calls it also
     * reveals the screen content.
     */
    @Override
    public void hideProgress() {
        dismissWaitDialog();
        emptyView.hide();
    }

    /**
     * Replaces the prices with the detail's amount as the full price and its discount as the
     * member price. A discount of 0 hides the member price and skips the open-vip hint. The button
     * is rebuilt from the new values, and validity is always shown in days.
     */
    @Override
    public void showMockExamDetail(FZMockExamPayDetail detail) {
        title = detail.desc;
        pay_title.setText(title);
        vipPrice = detail.discount;
        price = detail.amount;
        if (vipPrice == 0) {
            member_price.setVisibility(View.GONE);
        } else {
            member_price.setVisibility(View.VISIBLE);
            member_price.setText(getString(R.string.member_price, "" + vipPrice));

            if (!FZLoginManager.getInstance().getUser().isVip()) {
                mTvOpenVip.setVisibility(View.VISIBLE);
                mTvOpenVip.setText(getString(R.string.buy_course_open_vip, price - vipPrice));
            }
        }
        pay_price.setText(getString(R.string.f_yuan2, price));
        updatePayButton();
        mLayoutValidity.setVisibility(View.VISIBLE);
        mTvValidity.setText(getString(R.string.d_day, detail.days));
        mTvIntroduce.setText(R.string.buy_mock_exam_introduce);
    }

    /**
     * One handler for every clickable view bound in FZPayActivity_ViewBinding. Each choice row
     * sets payType and moves the selected icon, so exactly one of the three icons shows as
     * selected.
     */
    @OnClick({R.id.pay_aliPay_choice_relative, R.id.pay_wxPay_choice_relative
            , R.id.pay_balancePay_choice_relative, R.id.pay_btn,
            R.id.layout_other_pay_way,R.id.tv_open_vip})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_open_vip:
                // Tracking errors are swallowed so they cannot stop the vip purchase screen from
                // opening.
                try {
                    FZSensorsTrack.trackEventVarargs("vip_open_pay", "vip_pay", "课程购买页");
                } catch (Exception e) {
                }
                FZVipPayActivity.buildJump(activity, null, null, null).start();
                break;
            case R.id.pay_aliPay_choice_relative:
                payType = 1;
                pay_balancePay_choice.setBackgroundResource(R.drawable.dubbing_icon_unchecked);
                pay_aliPay_choice.setBackgroundResource(R.drawable.dubbing_icon_selected);
                pay_wxPay_choice.setBackgroundResource(R.drawable.dubbing_icon_unchecked);
                break;
            case R.id.pay_wxPay_choice_relative:
                payType = 3;
                pay_balancePay_choice.setBackgroundResource(R.drawable.dubbing_icon_unchecked);
                pay_aliPay_choice.setBackgroundResource(R.drawable.dubbing_icon_unchecked);
                pay_wxPay_choice.setBackgroundResource(R.drawable.dubbing_icon_selected);
                break;
            case R.id.pay_balancePay_choice_relative:
                payType = 0;
                pay_balancePay_choice.setBackgroundResource(R.drawable.dubbing_icon_selected);
                pay_aliPay_choice.setBackgroundResource(R.drawable.dubbing_icon_unchecked);
                pay_wxPay_choice.setBackgroundResource(R.drawable.dubbing_icon_unchecked);
                break;
            // The wait dialog is shown before the request. The amount follows vip status alone: a
            // vip pays vipPrice, or takes the free-order path when vipPrice is 0, and everyone
            // else pays price. Both tracking calls run after the order call whichever path was
            // taken.
            case R.id.pay_btn:
                showProgress();
                if (FZLoginManager.getInstance().getUser().isVip()) {
                    if (vipPrice == 0) {
                        presenter.submitFreeOrder();
                    } else {
                        presenter.createOrder(albumId, vipPrice, payType);
                    }
                } else {
                    presenter.createOrder(albumId, price, payType);
                }
                YouMengEvent.trackEvent("dubbingtips_pay");
                FZSensorsTrack.trackEventFormatted("purchase_course_click",presenter.getTrackParams());
                break;
            // Reveals the aliPay row, and also the balance row if showBalance found a positive
            // balance, then hides this link so it works only once.
            case R.id.layout_other_pay_way:
                mLayoutAlipayPay.setVisibility(View.VISIBLE);
                pay_balancePay_relative.setVisibility(hasBalance?View.VISIBLE:View.GONE);
                mLayoutOtherPayWay.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A positive balance sets hasBalance. The balance choice is enabled only if the balance covers
     * this user's price: vipPrice for a vip, price for anyone else. For example, a balance of 20
     * against a price of 25 disables it and shows have_no_money. A zero or negative balance hides
     * the choice row.
     */
    @Override
    public void showBalance(float myAccount) {
        hideProgress();
        if(myAccount > 0){
            hasBalance = true;
            boolean hasMoney = FZLoginManager.getInstance().getUser().isVip() ?
                    myAccount >= vipPrice : myAccount >= price;
            pay_balancePay_value.setText(String.format("%.2f", myAccount));
            pay_balancePay_choice_relative.setEnabled(hasMoney);
            balance_title.setEnabled(hasMoney);
            if(hasMoney){
                balance_title.setText(R.string.pay_balance);
            }else{
                balance_title.setText(R.string.have_no_money);
            }
        }else{
            pay_balancePay_choice_relative.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Order matters. Views are bound before any use, and the empty view exists before any callback
     * can reach hideProgress or showError. loadData runs only after initData has given the
     * presenter the pay kind and the coupon. Kind 6 forces landscape.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_pay);

        ButterKnife.bind(this);
        if (getIntent().getIntExtra("pay_what_tyap", 0) == 6) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        titleView.setText("购买详情");
        initEmptyView();
        // presenter is assigned only in setPresenter, and initData uses it on the next line, so
        // this constructor must pass itself to setPresenter.
        new FZPayPresenter(this, this);
        initData();
        resetEmptyView();
        presenter.loadData();
    }

    @Override
    protected void onDestroy() {
        // Errors from unsubscribe are ignored so that super.onDestroy still runs.
        try {
            presenter.unsubscribe();
        }catch (Exception e){

        }
        super.onDestroy();
    }

    @Override
    public void showError(String errorMsg){
        emptyView.showError(errorMsg);
    }

    @Override
    public void showProgress() {
        showWaitDialog();
    }

    /**
     * Also ends the wait dialog and the empty-view overlay, so a shown message doubles as the end
     * of a request.
     */
    @Override
    public void showToast(String message) {
        FZToast.show(FZPayActivity.this, message);
        hideProgress();
    }

    /**
     * Hides the open-vip hint, then rebuilds the button and the balance state from the presenter's
     * balance, reading vip status again for both.
     */
    @Override
    public void refreshPayInfo() {
        mTvOpenVip.setVisibility(View.GONE);
        updatePayButton();
        showBalance(presenter.getBalance());
    }
}
