package refactor.business.learnPlan.learnPlanTest.payLearnPlan;

import android.app.Activity;

import java.util.List;

import refactor.business.commonPay.base.PayWay;
import refactor.common.base.FZIBaseView;

public interface PayLearnPlanContract$View extends FZIBaseView<PayLearnPlanContract$Presenter> {
    Activity getActivity2();

    void goLogin();

    void showLoading();

    void showError();

    void showPayWays(float balance, List<PayWay> payWays);

    void showPackages(List<PayLearnPlanPackageVH.PayLearnPlanPackage> packages);

    void showPaying();

    void showPayError(String message);

    void onPaySuccess();

    void onGetSuccess();
}
