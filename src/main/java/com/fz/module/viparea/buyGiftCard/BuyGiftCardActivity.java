package com.fz.module.viparea.buyGiftCard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.R;
import com.fz.module.viparea.NetRequestProvider;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.VipAreaRouter;
import com.fz.module.viparea.data.javabean.VipPackageInfo;
import com.fz.module.viparea.data.javabean.VipPackageWrapper;
import com.fz.module.viparea.data.javaimpl.VipSubscribeCallback;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.net.Response;
import com.fz.module.viparea.net.ResponseObserver;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 购买礼品卡: the VIP packages a gift card can be bought for (one row each, VipPackageVH); the chosen one is paid
 * through the app's VIP payment (Google Play or card, as the VIP centre pays), and once the payment succeeds the card
 * waits in My gift cards to be given.
 */
@Route(path = "/moduleVipArea/buyGiftCard", extras = 1)
public class BuyGiftCardActivity extends BaseActivity {

    private final List<VipPackageVH.VipPackage> packages = new ArrayList<>();
    private final List<VipPackageInfo> packageInfos = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private CommonRecyclerAdapter<VipPackageVH.VipPackage> adapter;
    private PaymentSheet paymentSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_viparea_activity_buy_gift_card);
        // Stripe's sheet registers for its result before the activity starts; a completed card payment shows the cards
        paymentSheet = new PaymentSheet(this, new PaymentSheetResultCallback() {
            @Override
            public void onPaymentSheetResult(PaymentSheetResult result) {
                if (result instanceof PaymentSheetResult.Completed) {
                    showBoughtCards();
                } else {
                    Toast.makeText(BuyGiftCardActivity.this, result instanceof PaymentSheetResult.Canceled
                            ? R.string.svip_pay_by_card_Canceled : R.string.svip_pay_by_card_Failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0f);
        SystemBarHelper.setStatusBarDarkMode(this);

        findViewById(R.id.img_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView packageView = findViewById(R.id.rv_package);
        packageView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecyclerAdapter<VipPackageVH.VipPackage>(packages) {
            @Override
            public BaseViewHolder<VipPackageVH.VipPackage> createViewHolder(int viewType) {
                return new VipPackageVH();
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < packages.size(); i++) {
                    packages.get(i).setSelected(i == position);
                }
                adapter.notifyDataSetChanged();
            }
        });
        packageView.setAdapter(adapter);
        findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        loadPackages();
    }

    private void loadPackages() {
        NetRequestProvider.getNetApi().getVipPackages(this, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<VipPackageWrapper>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void handleResponse(Response<VipPackageWrapper> response) {
                        packages.clear();
                        packageInfos.clear();
                        if (response.data != null && FZUtils.isListNotEmpty(response.data.package_list)) {
                            for (VipPackageInfo info : response.data.package_list) {
                                packageInfos.add(info);
                                packages.add(new VipPackageVH.VipPackage(info.desc, info.desc, info.amount,
                                        String.valueOf(info.old_amount), info.isChecked()));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(BuyGiftCardActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void pay() {
        VipPackageInfo chosen = null;
        for (int i = 0; i < packages.size(); i++) {
            if (packages.get(i).getSelected()) {
                chosen = packageInfos.get(i);
            }
        }
        if (chosen == null) {
            return;
        }
        VipPackageInfo info = chosen;
        VipAreaDependence dependence = (VipAreaDependence) Router.getInstance().navigateByPath("/dependenceVipArea/vipArea");
        String uid = ServiceProvider.getInstance().getUserService().getUid();
        String page = getString(R.string.module_viparea_buy_gift_card);
        // The pay-way dialog says which way was chosen: Google Play (onPaySuccess) or card (onPayFail)
        dependence.payVip(this, chosen.id, chosen.isSvip, null, page,
                new VipAreaDependence.PayVipCallback() {
                    @Override
                    public void onPaySuccess() {
                        dependence.purchaseVip(BuyGiftCardActivity.this, info.product_id, info.currency, info.amount,
                                info.getPackageId(), uid, info.days, null, "app", page, new VipSubscribeCallback() {
                                    @Override
                                    public void onSubscribeSuccess() {
                                        showBoughtCards();
                                    }

                                    @Override
                                    public void onSubscribeFailed(String msg) {
                                        Toast.makeText(BuyGiftCardActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }

                    @Override
                    public void onPayFail() {
                        // the card payment's outcome comes to the payment sheet's callback
                        dependence.payWithStripe(BuyGiftCardActivity.this, paymentSheet, info.product_id, info.currency,
                                info.amount, info.getPackageId(), uid, info.days, null, "app", page, new VipSubscribeCallback() {
                                    @Override
                                    public void onSubscribeSuccess() {
                                    }

                                    @Override
                                    public void onSubscribeFailed(String msg) {
                                        Toast.makeText(BuyGiftCardActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                });
    }

    private void showBoughtCards() {
        VipAreaRouter.openMyGiftCard();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
