/*
 * Hosts a PackageListFragment and creates its presenter with the network API and the coupon id
 * passed in the launch intent.
 */
package com.fz.module.viparea.ui.packageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.module.service.service.NetService;
import com.fz.module.viparea.net.INetApi;

public class PackageListActivity extends SingleFragmentActivity<PackageListFragment> {
    @Autowired(name = "/serviceNet/net")
    NetService mNetService;

    public static Intent createIntent(Context context, String useCouponId) {
        // The coupon id is stored under the use_coupon_id extra, which onCreate reads back; a
        // missing extra gives null.
        Intent intent = new Intent(context, PackageListActivity.class);
        intent.putExtra("use_coupon_id", useCouponId);
        return intent;
    }

    @Override
    protected PackageListFragment createFragment() {
        return new PackageListFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mNetService is read right after super.onCreate, so it depends on the ARouter injection
        // in onPrepareFragment having run during that call.
        new PackageListPresenter(fragment, mNetService.getService(INetApi.class), getIntent().getStringExtra("use_coupon_id"));
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        ARouter.getInstance().inject(this);
    }
}
