/*
 * Routing service contract, an ARouter IProvider, whose three methods embed a pay fragment, open
 * the pay page or launch payment.
 */
package com.fz.module.common.pay;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface DependentService extends IProvider{
    void showPayFragment(Fragment fragment, int containerId,float defaultPrice);

    void openPayPage(Activity activity);

    void launchPay(Activity activity, boolean priceOverlap);
}
