/*
 * Shows the payment screen for one item and drives the purchase through the presenter, which loads
 * the order and performs the payment. The presenter calls showPayInfo and showCoupon to fill the
 * page. The pay button, or for balance payments the confirmation dialog, hands the chosen pay way
 * back through selectPayWay, and finishPage closes the page after success. The payDetail and
 * payWayType fields are shared with the tracking helpers, which report browse, click and result
 * events to a TrackService looked up in onCreate. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package refactor.business.commonPay.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.commonPay.coupon.FZCoupon;
import refactor.business.commonPay.coupon.FZCouponPayVH;
import refactor.business.event.FZEventCoursePaySuccess;
import refactor.business.login.email.EmailLoginActivity;
import refactor.business.login.model.FZUser;
import refactor.business.me.activity.FZVipPayActivity;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.login.FZLoginManager;
import refactor.service.FZUpdateUserInfoService;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.pay.UPay;

public class BasePayFragment extends FZBaseFragment<BasePayContract$Presenter> implements BasePayContract$View {
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_album_name)
    TextView mTvAlbumName;
    @BindView(R.id.tv_buy_explain)
    TextView mTvBuyExplain;
    @BindView(R.id.tv_validity)
    TextView mTvValidity;
    @BindView(R.id.layout_validity)
    LinearLayout mLayoutValidity;
    @BindView(R.id.tv_vip_price)
    TextView mTvVipPrice;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.view_open_vip_hold)
    View mViewOpenVipHold;
    @BindView(R.id.tv_open_vip)
    TextView mTvOpenVip;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.sv_content)
    NestedScrollView mSvContent;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.layout_root)
    RelativeLayout mLayoutRoot;
    @BindView(R.id.layout_pay_way)
    PayWayLayout mPayWayLayout;
    @BindView(R.id.layoutCoupon)
    LinearLayout mLayoutCoupon;

    /**
     * Created only in showCoupon, and only when a non-null coupon arrives; otherwise it stays
     * null.
     */
    FZCouponPayVH couponPayViewHolder;

    Unbinder unbinder;
    private PayDetail payDetail;
    private FZEmptyView emptyView;
    private AlertDialog confirmDialog;
    private ProgressDialog progressDialog;
    /**
     * Captured on each pay click so that the confirm dialog's positive button submits the pay way
     * that was selected when pay was tapped.
     */
    private PayWayItem selectedPayWay;
    /**
     * Set to 3 by showPayInfo and overwritten from the pay way layout on every pay click;
     * getPayChannel reads it to label tracking events.
     */
    private int payWayType;
    private TrackService trackService;

    /**
     * Both the amount and the balance enablement come from the presenter, so this must run again
     * after anything changes them, such as toggling the coupon.
     */
    private void refreshPayState() {
        mTvPay.setText(getString(R.string.confirm_pay_f, mPresenter.getPayAmount()));
        mPayWayLayout.setBalanceEnable(mPresenter.isPayEnabled());
    }

    /**
     * Both price fields get the same payDetail amount; this runs from showPayInfo before the
     * payDetail field is stored, so it uses the argument.
     */
    private void trackPurchaseBrowse(PayDetail payDetail) {
        Map<String, Object> map = new HashMap<>();
        map.put("purchase_method", "拼团");
        map.put("purchase_type", getPurchaseType());
        map.put("purchase_name", payDetail.getTitle());
        map.put("purchase_id", payDetail.getId());
        map.put("purchase_price", payDetail.getAmount());
        map.put("purchase_discount_price", payDetail.getAmount());
        trackService.trackEvent("purchase_browse", map);
    }

    /**
     * Reads payWayType, so it must run after onViewClicked has copied the type from the layout.
     */
    private void trackPurchaseClick(PayDetail payDetail) {
        Map<String, Object> map = new HashMap<>();
        map.put("purchase_method", "拼团");
        map.put("purchase_type", getPurchaseType());
        map.put("purchase_name", payDetail.getTitle());
        map.put("purchase_id", payDetail.getId());
        map.put("purchase_discount_price", payDetail.getAmount());
        map.put("purchase_price", payDetail.getAmount());
        map.put("pay_channel", getPayChannel());
        map.put("click_location", "直接购买");
        trackService.trackEvent("purchase_click", map);
    }

    /**
     * The coupon flags are sent as false whatever the coupon choice. cause_of_failure is added
     * only when success is false, for example with the fixed cancel text from showPayWays or the
     * message from showError.
     */
    private void trackPurchaseResult(PayDetail payDetail, boolean success, String result) {
        Map<String, Object> map = new HashMap<>();
        map.put("purchase_method", "拼团");
        map.put("purchase_type", getPurchaseType());
        map.put("purchase_name", payDetail.getTitle());
        map.put("purchase_id", payDetail.getId());
        map.put("purchase_discount_price", payDetail.getAmount());
        map.put("purchase_price", payDetail.getAmount());
        map.put("pay_channel", getPayChannel());
        map.put("is_coupon", false);
        map.put("is_vip_coupon", false);
        map.put("is_success", success);
        if (!success) {
            map.put("cause_of_failure", result);
        }
        trackService.trackEvent("purchase_result", map);
    }

    // Maps the selected pay way type to its tracking label.
    private String getPayChannel() {
        switch (payWayType) {
            case 3:
                return "微信";
            case 1:
                return "支付宝";
            case 0:
                return "余额";
            default:
                return "未知";
        }
    }

    @Override
    public Activity getPayActivity() {
        return mActivity;
    }

    @Override
    public void showPayInfo(PayDetail payDetail, float balance, List<PayWay> payWayList) {
        // The detail is kept in a field because later click and result tracking read it from there
        // rather than from the presenter.
        trackPurchaseBrowse(payDetail);
        this.payDetail = payDetail;
        mSvContent.setVisibility(View.VISIBLE);
        mTvPay.setVisibility(View.VISIBLE);
        emptyView.hide();
        // A result reported before any pay click is therefore labelled as type 3.
        payWayType = 3;

        FZUser currentUser = FZLoginManager.getInstance().getUser();

        mTvAlbumName.setText(payDetail.getTitle());
        mTvBuyExplain.setText(payDetail.getDesc());

        // The cover is hidden only when there is no URL and no positive resource id; when both
        // exist, the URL is loaded and the resource id is ignored.
        if (FZUtils.isEmptyString(payDetail.getCover()) && payDetail.getCoverResId() <= 0) {
            mImgCover.setVisibility(View.GONE);
        } else {
            mImgCover.setVisibility(View.VISIBLE);
            if (!FZUtils.isEmptyString(payDetail.getCover())) {
                FZImageLoadHelper.create().load(BasePayFragment.this, mImgCover, payDetail.getCover(), R.color.white, R.color.white);
            } else {
                mImgCover.setImageResource(payDetail.getCoverResId());
            }
        }

        mTvPrice.setText(getString(R.string.f_yuan, payDetail.getAmount()));
        if (!TextUtils.isEmpty(payDetail.getDays())) {
            mTvValidity.setText(payDetail.getDays());
            mLayoutValidity.setVisibility(View.VISIBLE);
        } else {
            mLayoutValidity.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(payDetail.getInstruction())) {
            mTvExplain.setVisibility(View.GONE);
        } else {
            mTvExplain.setVisibility(View.VISIBLE);
            mTvExplain.setText(getString(R.string.common_pay_explain, payDetail.getInstruction()));
        }
        mTvOpenVip.setVisibility(View.GONE);
        mViewOpenVipHold.setVisibility(View.GONE);
        // A discount of 0 hides the member price. Any other value shows it, and non-VIP users also
        // see the open-VIP prompt.
        if (payDetail.getDiscount() != 0) {
            mTvVipPrice.setVisibility(View.VISIBLE);
            mTvVipPrice.setText(getString(R.string.member_price, String.valueOf(payDetail.getDiscount())));
            if (!currentUser.isVip()) {
                mTvOpenVip.setVisibility(View.VISIBLE);
                // The prompt shows the saving: with an amount of 30 and a discount of 20, it is
                // formatted with 10.
                mTvOpenVip.setText(getString(R.string.buy_course_open_vip, payDetail.getAmount() - payDetail.getDiscount()));
                mViewOpenVipHold.setVisibility(View.VISIBLE);
            }
        } else {
            mTvVipPrice.setVisibility(View.GONE);
        }
        refreshPayState();

        mPayWayLayout.setBalance(balance);
        mPayWayLayout.setPayWayItemList(payWayList);
        mPayWayLayout.setBalanceEnable(mPresenter.isPayEnabled());
    }

    @Override
    public void showCoupon(FZCoupon coupon) {
        // A null coupon leaves the coupon area empty and the holder null.
        if (coupon == null) {
            return;
        }

        // The listener writes the choice into the coupon of the presenter's pay detail, not into
        // the payDetail field, then refreshes so that the presenter's amount is shown again.
        couponPayViewHolder = new FZCouponPayVH(new FZCouponPayVH.CouponPayListener() {
            @Override
            public void onCouponPayChoice(boolean isSelected, FZCoupon coupon) {
                mPresenter.getPayDetail().getCoupon().isSelected = isSelected;
                refreshPayState();
            }
        });
        couponPayViewHolder.attachTo(mLayoutCoupon);

        // The coupon starts selected both in the view and in the presenter's state, so the two
        // agree before the first refresh.
        couponPayViewHolder.updateView(coupon, 0);
        couponPayViewHolder.setChoiceSelected(true);
        mPresenter.getPayDetail().getCoupon().isSelected = true;
        refreshPayState();
    }

    @Override
    public void showPayWays() {
        showToast(R.string.pay_cancel);
        trackPurchaseResult(payDetail, false, "取消");
    }

    @Override
    public void hideLoading() {
        progressDialog.setMessage(getString(R.string.paying));
        progressDialog.show();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
        trackPurchaseResult(payDetail, false, msg);
    }

    @Override
    public void showLoading() {
        emptyView.showErrorView();
        progressDialog.dismiss();
    }

    @Override
    public void showEmpty() {
        emptyView.showLoadingView();
        mSvContent.setVisibility(View.GONE);
        mTvPay.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        progressDialog.dismiss();
    }

    @Override
    public void showPaySuccess() {
        EmailLoginActivity.newJump(mActivity, null).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up by router path; every tracking helper calls it, so onCreate must run before
        // showPayInfo.
        trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_common_pay, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The empty view is attached over the root layout; retry re-subscribes the presenter to
        // reload the page.
        emptyView = new FZEmptyView(mActivity);
        emptyView.attachTo(mLayoutRoot);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.subscribe();
            }
        });

        // The dialogs exist only after the view is created; showProgress, hideProgress and
        // finishPage use progressDialog.
        progressDialog = new ProgressDialog(mActivity);
        confirmDialog = new AlertDialog.Builder(mActivity)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Reads selectedPayWay when the button is tapped, which onViewClicked set
                        // just before showing the dialog.
                        mPresenter.selectPayWay(selectedPayWay);
                    }
                })
                .create();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, every bound view field is null.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is passed to UPay on every resume of the fragment.
        UPay.handleResult(mPresenter);
    }

    @OnClick({R.id.tv_open_vip, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_vip:
                // Opens the VIP purchase page, tagged with the holding activity's track name.
                FZVipPayActivity.buildJump(mActivity, getHoldingActivity().getTrackName(), null, null).start();
                break;
            case R.id.tv_pay:
                payWayType = mPayWayLayout.getPayWayType();
                selectedPayWay = mPayWayLayout.getSelectedPayWay();
                // Type 0, labelled as balance in getPayChannel, first asks for confirmation
                // showing the presenter's amount; every other type goes straight to the presenter.
                if (payWayType == 0) {
                    confirmDialog.setMessage(getString(R.string.balance_pay_courses_tip, mPresenter.getPayAmount()));
                    confirmDialog.show();
                } else {
                    mPresenter.selectPayWay(selectedPayWay);
                }
                // The click is tracked at once, before any answer to the balance dialog, so a
                // declined confirmation still counts as a click.
                trackPurchaseClick(payDetail);
                break;
        }
    }

    @Override
    public void finishPage() {
        // Success is tracked before anything else. The dialog is dismissed, user info is
        // refreshed, and the activity's result is set before the event is posted and the page
        // closes.
        trackPurchaseResult(payDetail, true, "");
        showToast(R.string.toast_pay_success);
        progressDialog.dismiss();
        FZUpdateUserInfoService.startWithRefresh(mActivity, true);
        // When the presenter supplies a result intent, it is returned with RESULT_OK; otherwise
        // only the code is set.
        if (mPresenter.getResultIntent() != null) {
            mActivity.setResult(Activity.RESULT_OK, mPresenter.getResultIntent());
        } else {
            mActivity.setResult(Activity.RESULT_OK);
        }
        EventBus.getDefault().post(new FZEventCoursePaySuccess());
        finish();
    }

    @Override
    public void showProgress() {
        progressDialog.setMessage(getString(R.string.request_order));
        progressDialog.show();
    }

    /**
     * Subclasses override this; the value is sent as purchase_type in every tracking event.
     */
    protected String getPurchaseType() {
        return "base";
    }
}
