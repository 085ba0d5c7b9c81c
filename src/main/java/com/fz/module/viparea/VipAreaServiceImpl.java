/*
 * Implements the module's VipAreaService and is registered with ARouter under the route in its
 * annotation. init must run before buildVipIntent, since it stores the context that call uses.
 * init also prepares the preference file and opens the Room database, whose gift-card DAO is
 * handed to a shared helper. Every other method forwards to one VipAreaRouter helper or starts
 * PackageListActivity; for example, refreshVipState opens the buy-gift-card page and onVipExit
 * opens the gift-card tab.
 */
package com.fz.module.viparea;

import android.content.Context;
import android.content.Intent;

import androidx.room.Room;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.logger.FZLogger;
import com.fz.module.viparea.data.db.AppDatabase;
import com.fz.module.viparea.data.db.AppDatabaseHelper;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.module.viparea.ui.packageList.PackageListActivity;

@Route(path = "/serviceVipArea/vipArea")
public class VipAreaServiceImpl implements VipAreaService {

    private Context context;

    @Override
    public void openVipDetail(String jumpFrom) {
        VipAreaRouter.openCenterWithType0(jumpFrom);
    }

    @Override
    public void jumpToVipPage(Context context, String jumpFrom) {
        // Uses the context passed in, not the one stored by init.
        context.startActivity(PackageListActivity.createIntent(context, jumpFrom));
    }

    @Override
    public void refreshVipState() {
        VipAreaRouter.openBuyGiftCard();
    }

    @Override
    public void setAutoRenew(String jumpFrom, boolean autoRenew) {
        VipAreaRouter.openCenterWithFlag(jumpFrom, autoRenew);
    }

    @Override
    public void onVipExit() {
        VipAreaRouter.openMyGiftCardTab();
    }

    @Override
    public void openWebPage(String webPage) {
        VipAreaRouter.openVipCenter(webPage);
    }

    @Override
    public void init(Context context) {
        FZLogger.i("--------- VipAreaServiceImpl init ---------");
        this.context = context;
        VipAreaSp.getInstance().init(context);
        // allowMainThreadQueries lets the DAO run queries on the UI thread without Room throwing
        // its main-thread check exception.
        AppDatabase appDatabase = Room.databaseBuilder(context, AppDatabase.class, "ModuleVipArea.db").allowMainThreadQueries().build();
        AppDatabaseHelper.getInstance().setGiftCardDao(appDatabase.getGiftCardDao());
    }

    @Override
    public void openAdPage(String from) {
        VipAreaRouter.openCenterWithType1(from);
    }

    @Override
    public Intent buildVipIntent(String from) {
        return VipAreaRouter.createVipHomeIntent(context, from);
    }

    @Override
    public void startVipActivity(String from) {
        VipAreaRouter.openVipAreaHome(from);
    }
}
