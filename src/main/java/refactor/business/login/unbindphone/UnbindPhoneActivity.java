/*
 * Hosts the check-phone unbind screen. The type given to createIntent travels in the "unBind_type"
 * extra, and onCreate hands it to UnbindPhonePresenter once the base class has created the
 * fragment.
 */
package refactor.business.login.unbindphone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.login.model.FZLoginModel;
import refactor.common.base.FZBaseFragmentActivity;

public class UnbindPhoneActivity extends FZBaseFragmentActivity<UnbindPhoneFragment> {

    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, UnbindPhoneActivity.class);
        intent.putExtra("unBind_type", type);
        return intent;
    }

    @Override
    protected UnbindPhoneFragment createFragment() {
        return new UnbindPhoneFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title differs from the reserved-phone screen; the rest of the setup is the same.
        titleView.setText(R.string.account_reserved_check_phone);

        new UnbindPhonePresenter(fragment, new FZLoginModel(),getIntent().getStringExtra("unBind_type"));
    }
}
