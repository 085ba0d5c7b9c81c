/*
 * Builds the wallet screen's intent by delegating to MyWalletActivity.createIntent with a fixed
 * label.
 */
package com.prilavex.peiyin.me.wallet;

import android.content.Context;
import android.content.Intent;

import refactor.business.me.myWallet.MyWalletActivity;

public class RechargeActivity {
    public static Intent createIntent(Context context) {
        return MyWalletActivity.createIntent(context, "未知");
    }
}
