package refactor.business.main.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import refactor.business.pay.FZPayActivity;
import refactor.common.login.FZLoginManager;

/**
 * The mock-exam entry of the home page: a user who has not bought the mock exams is taken to their pay page
 * ({@link FZPayActivity}, pay item 4: the mock-exam packets); it then closes.
 */
public class FZIntentMockExamActivity extends Activity {

    public static Intent createIntent(Context context) {
        return new Intent(context, FZIntentMockExamActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!FZLoginManager.getInstance().getUser().isMockExamVip()) {
            startActivity(new Intent(this, FZPayActivity.class).putExtra("pay_what_tyap", 4));
        }
        finish();
    }
}
