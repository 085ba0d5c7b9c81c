/*
 * Renders the wallet screen and turns taps into presenter calls. MyWalletPresenter pushes state
 * through the View callbacks: showLoading and showLoadFailed drive the empty view, showWalletData
 * rebuilds the two recharge grids, and the pay results show toasts. Selection lives on the data
 * objects themselves and is shared between the price grid and the activity grid, so one item
 * across both grids is selected and tvAmount mirrors it. The pay button sends the selected price
 * pack with the current payType to the presenter, and a purchase consumed by the in-app helper
 * reloads the data.
 */
package refactor.business.me.myWallet;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.fz.peiyin.google.InAppUnConsumeCallback;
import com.fz.peiyin.google.InAppUnConsumeHelper;
import com.fz.peiyin.google.InAppUnConsumeNotifier;
import com.prilavex.peiyin.databinding.FzFragmentMyWalletBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZBaseFragment;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;
import refactor.common.baseUi.widget.FZGridDecoration;

public class MyWalletFragment extends FZBaseFragment<MyWalletContract$Presenter>
        implements MyWalletContract$View, View.OnClickListener {

    private FzFragmentMyWalletBinding binding;
    private CommonRecyclerAdapter<RechargePriceVH.RechargePrice> priceAdapter;
    private CommonRecyclerAdapter<RechargeActivityVH.RechargeActivity> activityAdapter;
    private FZIEmptyView emptyView;
    /**
     * Pay channel passed to the presenter. onCreateView sets it to 28, the Google Play value the
     * presenter handles.
     */
    private int payType;
    private InAppUnConsumeHelper unConsumeHelper;
    /**
     * Receives the results of the unconsumed-purchase check started in onCreateView. Three
     * callbacks only forward to InAppUnConsumeNotifier. onConsumed reloads the wallet through the
     * presenter so the new balance shows, and skips the reload while no presenter is attached.
     */
    private final InAppUnConsumeCallback unConsumeCallback = new InAppUnConsumeCallback() {
        @Override
        public void onUnconsumedFound(List unconsumed) {
            InAppUnConsumeNotifier.notifyUnconsumedFound(this, unconsumed);
        }

        @Override
        public void onNoneUnconsumed() {
            InAppUnConsumeNotifier.notifyNoneUnconsumed(this);
        }

        @Override
        public void onConsumeFailed(String orderId) {
            InAppUnConsumeNotifier.notifyConsumed(this, orderId);
        }

        @Override
        public void onConsumed(String orderId) {
            if(mPresenter != null) {
                mPresenter.subscribe();
            }
        }
    };

    /**
     * Makes the tapped price pack the only selected item across both grids. Each price is selected
     * only at its own position, every activity is cleared, and tvAmount shows the chosen price.
     * activityAdapter is null when the activity list was empty, which is why it is checked.
     */
    private void onPriceSelected(View view, int position) {
        for(int i=0; i<priceAdapter.getItemCount(); ++i) {
            RechargePriceVH.RechargePrice price = priceAdapter.getItem(i);
            if(price == null) continue;
            price.setSelected(i == position);
            if(price.isSelected()) {
                updatePriceText(price.currency, price.getPrice());
            }
        }
        priceAdapter.notifyDataSetChanged();
        if(activityAdapter != null) {
            for(int i=0; i<activityAdapter.getItemCount(); ++i) {
                RechargeActivityVH.RechargeActivity activity = activityAdapter.getItem(i);
                if(activity != null) {
                    activity.setSelected(false);
                }
            }
            activityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Counterpart of onPriceSelected for the activity grid. It clears every price, selects only
     * the tapped activity and shows its parsed amount as a yuan value (currency 1). It is reached
     * only from activityAdapter's listener, so that adapter exists here.
     */
    private void onActivitySelected(View view, int position) {
        for(int i=0; i<priceAdapter.getItemCount(); ++i) {
            RechargePriceVH.RechargePrice price = priceAdapter.getItem(i);
            if(price == null) continue;
            price.setSelected(false);
        }
        for(int i=0; i<activityAdapter.getItemCount(); ++i) {
            RechargeActivityVH.RechargeActivity activity = activityAdapter.getItem(i);
            if(activity != null) {
                activity.setSelected(i == position);
                if(activity.isSelected()) {
                    updatePriceText(1, activity.getAmount());
                }
            }
        }
        priceAdapter.notifyDataSetChanged();
        activityAdapter.notifyDataSetChanged();
    }

    /**
     * Formats the amount shown above the pay button. Currency 1 gets the ￥ sign and any other
     * value gets the $ sign, and the price is rounded half-up to two places. For example, currency
     * 1 with 6.5f gives "￥6.50". The 9 dp size span covers only index 0, which is the
     * one-character sign.
     */
    private void updatePriceText(int currency, float price) {
        StringBuilder builder = new StringBuilder().append(currency == 1 ? "￥" : "$")
                .append(new BigDecimal(price).setScale(2, RoundingMode.HALF_UP).toString());
        SpannableString sp = new SpannableString(builder);
        sp.setSpan(new AbsoluteSizeSpan(9, true), 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAmount.setText(sp);
    }

    /**
     * Stores the chosen pay channel and marks the Google Play row as selected only when the value
     * is 28.
     */
    private void selectPayType(int google_pay) {
        payType = google_pay;
        binding.layoutGooglePay.setSelected(payType == 28);
    }

    @Override
    public void showLoadFailed() {
        emptyView.showErrorView();
    }

    @Override
    public void showLoading() {
        emptyView.showLoadingView();
    }

    @Override
    public void showPayFailed(String msg) {
        // 支付失败
        showToast(getString(R.string.toast_pay_fail) + " " + msg);
    }

    /**
     * Called on every reload, including after a payment or consume. Each call builds new adapters
     * and adds an FZGridDecoration only if the RecyclerView has none yet.
     */
    @Override
    public void showWalletData(MyWalletData data) {
        emptyView.hide();
        binding.layoutContent.setVisibility(View.VISIBLE);
        // Widening the float through BigDecimal.valueOf and rounding half-up to two places shows,
        // for example, 12.3f as "12.30" instead of its long double form.
        BigDecimal balance = BigDecimal.valueOf(data.getBalance()).setScale(2, RoundingMode.HALF_UP);
        binding.tvBalanceValue.setText(balance.toString());
        priceAdapter = new CommonRecyclerAdapter<RechargePriceVH.RechargePrice>(data.getRechargePrices()) {
            @Override
            public BaseViewHolder<RechargePriceVH.RechargePrice> createViewHolder(int viewType) {
                return new RechargePriceVH();
            }
        };
        priceAdapter.setOnItemClickListener(this::onPriceSelected);
        binding.rvRecharge.setLayoutManager(new GridLayoutManager(mActivity, 2));
        binding.rvRecharge.setAdapter(priceAdapter);
        binding.rvRecharge.setNestedScrollingEnabled(false);
        if(binding.rvRecharge.getItemDecorationCount() == 0) {
            FZGridDecoration priceDecoration = new FZGridDecoration(mActivity);
            priceDecoration.setSpacing(10);
            binding.rvRecharge.addItemDecoration(priceDecoration);
        }
        // Shows the amount of the first pack that arrived selected, which is either the server's
        // choice or the pack the presenter auto-selected for a requested amount. If no pack is
        // selected, tvAmount keeps its previous text.
        for(int i=0; i<priceAdapter.getItemCount(); ++i) {
            RechargePriceVH.RechargePrice price = priceAdapter.getItem(i);
            if(price == null) continue;
            if(price.isSelected()) {
                updatePriceText(price.currency, price.getPrice());
                break;
            }
        }
        List<RechargeActivityVH.RechargeActivity> activities = data.getRechargeActivities();
        // combineWalletData always passes an empty list, so with that data the activity grid is
        // hidden and activityAdapter stays null.
        if(activities.isEmpty()) {
            binding.rvRechargeActivity.setVisibility(View.GONE);
        } else {
            activityAdapter = new CommonRecyclerAdapter<RechargeActivityVH.RechargeActivity>(activities) {
                @Override
                public BaseViewHolder<RechargeActivityVH.RechargeActivity> createViewHolder(int viewType) {
                    return new RechargeActivityVH();
                }
            };
            activityAdapter.setOnItemClickListener(this::onActivitySelected);
            binding.rvRechargeActivity.setLayoutManager(new GridLayoutManager(mActivity, 2));
            binding.rvRechargeActivity.setAdapter(activityAdapter);
            binding.rvRechargeActivity.setNestedScrollingEnabled(false);
            if(binding.rvRechargeActivity.getItemDecorationCount() == 0) {
                FZGridDecoration activityDecoration = new FZGridDecoration(mActivity);
                activityDecoration.setSpacing(10);
                binding.rvRechargeActivity.addItemDecoration(activityDecoration);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the transaction-record link, the Google Play row and the pay button. The pay
        // branch calls pay once for each price pack marked selected, using the current payType.
        // With no pack selected it does nothing, and selected activities are not looked at.
        int id = view.getId();
        if (id == R.id.tv_transaction_record) {
            // 流水记录
            startActivity(AptIntent.create(FZIntentCreator.class).transactionRecordActivity(mActivity));
        } else if (id == R.id.layout_google_pay) {
            // Google Pay 充值
            selectPayType(28);
        } else if (id == R.id.tv_to_pay) {
            // 去充值
            for(int i=0; i<priceAdapter.getItemCount(); ++i) {
                RechargePriceVH.RechargePrice price = priceAdapter.getItem(i);
                if(price == null) continue;
                if(price.selected) {
                    mPresenter.pay(mActivity, payType, price.currency, price.price, price.productId);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FzFragmentMyWalletBinding.inflate(inflater, container, false);

        // Runs before the views are used, so payType starts as 28 and the Google Play row shows as
        // selected even without a tap.
        selectPayType(28);

        emptyView = new FZEmptyView(mActivity);
        emptyView.attachTo(binding.getRoot());

        // Starts the check for purchases not yet consumed; its results come back through
        // unConsumeCallback.
        unConsumeHelper = new InAppUnConsumeHelper();
        unConsumeHelper.start(unConsumeCallback);

        String contactCustomerService = getString(R.string.contact_customer_service);
        String rechargeDesc =String.format(getString(R.string.recharge_desc), contactCustomerService);
        binding.tvRechargeDesc.setText(rechargeDesc);
        // The span is built over the text just set, so the contact text must occur in it; if
        // indexOf returned -1, setSpan would throw.
        SpannableString spanStr = new SpannableString(binding.tvRechargeDesc.getText());
        int ii = spanStr.toString().indexOf(contactCustomerService);
        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.c1)),
                ii, ii + contactCustomerService.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Tapping the highlighted contact text fetches the H5 URL set and opens its faq_url in the
        // in-app web view.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                FZHtml5UrlRequest.getInstance().fetch(
                        new FZHtml5UrlRequest.Html5UrlRequestListener() {
                            @Override
                            public void onRequestStart() {

                            }

                            @Override
                            public void onResult(FZHtml5UrlBean url, String result) {
                                FZWebViewActivity.createUrlJump(mActivity, url.faq_url).start();
                            }
                        }
                );
            }
        }, ii, ii + contactCustomerService.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the link
        // would not react.
        binding.tvRechargeDesc.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvRechargeDesc.setText(spanStr);

        binding.tvTransactionRecord.setOnClickListener(this);
        binding.tvToPay.setOnClickListener(this);
        binding.tvRechargeDesc.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showPaySuccess() {
        showToast(R.string.toast_pay_success);
        mPresenter.subscribe();
        mActivity.setResult(Activity.RESULT_OK);
    }
}
