/*
 * Screen that claims or looks up a single coupon by id and shows it as a card with its value,
 * title and validity range. onCreate sets the layout, fills mCouponId from the "coupon_id" extra,
 * binds the views and then starts loadCoupon. A successful response shows the card, stores the
 * coupon and posts FZEventGetCouponSuc. A failed one shows a dialog whose buttons close the
 * screen. The buttons either open the coupon list, use the coupon, or hand it back to the caller
 * as an activity result when the screen was opened with newIntentByDetail.
 */
package refactor.business.me.coupon;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;

import org.greenrobot.eventbus.EventBus;

import refactor.business.commonPay.coupon.FZCoupon;
import refactor.business.event.FZEventGetCouponSuc;
import refactor.common.base.FZBaseActivity;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

@Route(path = "/master/coupon")
public class FZCouponGetActivty extends FZBaseActivity {
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.layoutInfo)
    LinearLayout mLayoutInfo;
    @BindView(R.id.textCoupon)
    TextView mTextCoupon;
    @BindView(R.id.textDesc)
    TextView mTextDesc;
    @BindView(R.id.textTime)
    TextView mTextTime;
    /**
     * Null until a response with data arrives, so the "use" button can see null if it is tapped
     * before loading finishes.
     */
    FZCoupon coupon;
    /**
     * Holds the detail request so onDestroy can cancel it and no callback touches views after the
     * screen is gone.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    @Autowired(name = "coupon_id")
    String mCouponId;

    @Override
    public String getTrackName() {
        return "领取优惠券";
    }

    public static Intent newIntent(Context context, String couponId) {
        Intent intent = new Intent(context, FZCouponGetActivty.class);
        intent.putExtra("coupon_id", couponId);
        return intent;
    }

    /**
     * With byDetail true, the "use" button returns the coupon to the caller through setResult
     * instead of opening it directly.
     */
    public static Intent newIntentByDetail(Context context, String couponId, boolean byDetail) {
        Intent intent = new Intent(context, FZCouponGetActivty.class);
        intent.putExtra("coupon_id", couponId);
        intent.putExtra("intent_by_detail", byDetail);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_coupon_get);
        // Must run before loadCoupon so that mCouponId is set when the request is built.
        Router.getInstance().inject(this);
        hideToolbar();
        // Views are bound before loadCoupon, so they exist when the request callbacks update them.
        ButterKnife.bind(this);
        loadCoupon();
        setStatusBarDark(true);
        mTextCoupon.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending detail request along with its callbacks.
        subscriptions.unsubscribe();
    }

    /**
     * Sends mCouponId through FZCouponModel.getCouponDetail and subscribes. The subscription is
     * kept in subscriptions so the request can be cancelled on destroy.
     */
    private void loadCoupon() {
        subscriptions.add(FZNetBaseSubscription.subscribe(new FZCouponModel()
                        .getCouponDetail(mCouponId),
                new FZNetBaseSubscriber<FZResponse<FZCoupon>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        try {
                            // The dialog cannot be cancelled, so the user must press a button.
                            // Both buttons finish the screen, and the positive one also opens the
                            // coupon list.
                            new AlertDialog.Builder(activity)
                                    .setMessage("" + msg)
                                    .setNegativeButton(R.string.click_know, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    })
                                    .setPositiveButton(R.string.click_too_see, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                            startActivity(FZCouponActivity.newIntent(activity));
                                        }
                                    })
                                    .setCancelable(false)
                                    .create()
                                    .show();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onSuccess(FZResponse<FZCoupon> response) {
                        // A response without data closes the screen without showing anything.
                        if (response.data != null) {
                            coupon = response.data;
                            mProgress.setVisibility(View.GONE);
                            mLayoutInfo.setVisibility(View.VISIBLE);
                            // Times arrive in seconds and are multiplied by 1000L to get
                            // milliseconds as a long; for example, 1500000000 becomes
                            // 1500000000000.
                            mTextTime.setText(FZUtils.formatTime(response.data.start_time * 1000L, "yyyy.MM.dd")
                                    + " - " + FZUtils.formatTime(response.data.end_time * 1000L, "yyyy.MM.dd"));
                            mTextDesc.setText(response.data.title);
                            // Rate type 1 is shown as a currency amount. Any other type is shown
                            // as a discount.
                            if (response.data.rate_type == 1) {
                                SpannableString k = new SpannableString("¥" + response.data.amount);
                                // The span starts at index 1, so only the number is enlarged to
                                // 23dp and the "¥" sign keeps the default size; for example, "¥5"
                                // enlarges only "5".
                                k.setSpan(new AbsoluteSizeSpan(23, true), 1, k.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                mTextCoupon.setText(k);
                            } else {
                                // The amount is multiplied by 10 for display; for example, 0.8
                                // becomes "8.0折". The span covers everything except the last
                                // character.
                                SpannableString k = new SpannableString(response.data.amount * 10.0F + "折");
                                k.setSpan(new AbsoluteSizeSpan(23, true), 0, k.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                mTextCoupon.setText(k);
                            }
                            // Other screens learn that a coupon was obtained; this is posted only
                            // after the card has been filled in.
                            EventBus.getDefault().post(new FZEventGetCouponSuc(coupon));
                        } else {
                            finish();
                        }
                    }
                }));
    }

    @OnClick({R.id.layoutRoot, R.id.textSee, R.id.textUse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textSee:
                activity.startActivity(FZCouponActivity.newIntent(activity));
                finish();
                break;
            case R.id.textUse:
                // Without the by-detail flag the coupon is opened directly. With the flag, it is
                // returned to the caller under "result_coupon" with result code 100010, but only
                // when it has loaded.
                if (!getIntent().getBooleanExtra("intent_by_detail", false)) {
                    FZCouponFragment.openCoupon(coupon, getTrackName());
                } else {
                    if (coupon != null) {
                        Intent intent = new Intent();
                        intent.putExtra("result_coupon", coupon);
                        setResult(100010, intent);
                    }
                }
                // The screen closes after "use" in every branch, even when no result was set.
                finish();
                break;
            // Tapping the root background dismisses the screen.
            case R.id.layoutRoot:
                finish();
                break;
        }
    }
}
