package refactor.business.login.findBack;

import android.content.Context;
import android.content.Intent;

import refactor.business.webview.ui.FZWebViewActivity;

/**
 * Account recovery: the web page the password login screen opens for a forgotten account.
 */
public class AccountFindBackActivity {

    private static final String URL = "https://wap.dubbing.example/activity/accountBack/from/1";

    public static Intent createIntent(Context context) {
        return FZWebViewActivity.createUrlJump(context, URL).toIntent();
    }
}
