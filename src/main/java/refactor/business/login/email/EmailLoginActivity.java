package refactor.business.login.email;

import android.content.Context;
import android.os.Bundle;

import com.fz.module.service.utils.OriginJump;

import refactor.common.base.FZBaseFragmentActivity;

/**
 * The login screen guests are sent to ({@code redirectIfGuest}, {@code /user/login}): account and password.
 */
public class EmailLoginActivity extends FZBaseFragmentActivity<EmailLoginFragment> {

    static final String KEY_ACCOUNT = "account";

    /**
     * @param account prefills the account field; null leaves it empty
     */
    public static OriginJump newJump(Context context, String account) {
        return new OriginJump(context, EmailLoginActivity.class).putString(KEY_ACCOUNT, account);
    }

    @Override
    protected EmailLoginFragment createFragment() {
        return new EmailLoginFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
    }
}
