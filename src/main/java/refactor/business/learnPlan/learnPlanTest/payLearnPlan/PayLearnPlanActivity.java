package refactor.business.learnPlan.learnPlanTest.payLearnPlan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import refactor.business.commonPay.base.PayWay;
import refactor.business.commonPay.base.PayWayLayout;
import refactor.business.event.FZEventRefreshTollPlanDetail;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZToast;

/**
 * Buys time on the paid learn plan: a list of packages, the pay ways, and a pay button. Ends with
 * RESULT_OK once the plan is bought.
 */
@Route(path = "/learnCompat/buyTollPlan", extras = 1)
public class PayLearnPlanActivity extends FZBaseActivity implements PayLearnPlanContract$View {

    private PayLearnPlanContract$Presenter mPresenter;
    private FZEmptyView mEmptyView;
    private PayWayLayout mPayWayLayout;
    private TextView mTvPay;
    private final List<PayLearnPlanPackageVH.PayLearnPlanPackage> mPackages = new ArrayList<>();
    private CommonRecyclerAdapter<PayLearnPlanPackageVH.PayLearnPlanPackage> mAdapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, PayLearnPlanActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_pay_learn_plan);
        titleView.setText(R.string.text_now_buy);
        LinearLayout layoutRoot = findViewById(R.id.layout_pay_root);
        mPayWayLayout = findViewById(R.id.layout_pay_way);
        mTvPay = findViewById(R.id.tv_pay);
        RecyclerView rvPackage = findViewById(R.id.rv_package);

        mAdapter = new CommonRecyclerAdapter<PayLearnPlanPackageVH.PayLearnPlanPackage>(mPackages) {
            @Override
            public BaseViewHolder<PayLearnPlanPackageVH.PayLearnPlanPackage> createViewHolder(int viewType) {
                return new PayLearnPlanPackageVH();
            }
        };
        mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < mPackages.size(); i++) {
                    mPackages.get(i).setSelected(i == position);
                }
                mAdapter.notifyDataSetChanged();
                updatePrice();
            }
        });
        rvPackage.setLayoutManager(new LinearLayoutManager(this));
        rvPackage.setAdapter(mAdapter);

        mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayLearnPlanPackageVH.PayLearnPlanPackage selected = getSelectedPackage();
                mPresenter.pay(selected, mPayWayLayout.getSelectedPayWay(), selected == null ? 0 : selected.getPrice());
            }
        });

        mEmptyView = new FZEmptyView(this);
        mEmptyView.attachTo(layoutRoot);
        mEmptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.subscribe();
            }
        });

        new PayLearnPlanPresenter(this, new FZLearnPlanModel());
        mPresenter.subscribe();
    }

    private PayLearnPlanPackageVH.PayLearnPlanPackage getSelectedPackage() {
        for (PayLearnPlanPackageVH.PayLearnPlanPackage item : mPackages) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    private void updatePrice() {
        PayLearnPlanPackageVH.PayLearnPlanPackage selected = getSelectedPackage();
        if (selected != null) {
            mPayWayLayout.updateBalanceEnable(selected.getPrice());
            mTvPay.setText(getString(R.string.learn_plan_pay_price, selected.getSale()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
    }

    @Override
    public void setPresenter(PayLearnPlanContract$Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public void goLogin() {
        Router.getInstance().openReLogin();
        finish();
    }

    @Override
    public void showLoading() {
        mEmptyView.showLoadingView();
    }

    @Override
    public void showError() {
        mEmptyView.showErrorView();
    }

    @Override
    public void showPayWays(float balance, List<PayWay> payWays) {
        mEmptyView.hide();
        mPayWayLayout.setBalance(balance);
        mPayWayLayout.setPayWayItemList(payWays);
    }

    @Override
    public void showPackages(List<PayLearnPlanPackageVH.PayLearnPlanPackage> packages) {
        mPackages.clear();
        mPackages.addAll(packages);
        mAdapter.notifyDataSetChanged();
        updatePrice();
    }

    @Override
    public void showPaying() {
        showWaitDialog();
    }

    @Override
    public void showProgress() {
        showWaitDialog();
    }

    @Override
    public void hideProgress() {
        dismissWaitDialog();
    }

    @Override
    public void showPayError(String message) {
        dismissWaitDialog();
        FZToast.showText(this, message);
    }

    @Override
    public void onPaySuccess() {
        dismissWaitDialog();
        FZToast.showRes(this, R.string.learn_plan_pay_success);
        onBought();
    }

    @Override
    public void onGetSuccess() {
        dismissWaitDialog();
        onBought();
    }

    private void onBought() {
        EventBus.getDefault().post(new FZEventRefreshTollPlanDetail());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showToast(int resId) {
        FZToast.showRes(this, resId);
    }

    @Override
    public void showToast(String message) {
        FZToast.showText(this, message);
    }
}
