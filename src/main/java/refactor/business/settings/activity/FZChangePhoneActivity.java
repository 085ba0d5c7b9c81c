/*
 * Screen for changing the phone number. The base fragment activity hosts a new
 * FZChangePhoneFragment, and this class only sets the title. newIntent packs the current number
 * under the "old_phone" extra.
 */
package refactor.business.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.settings.view.FZChangePhoneFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZChangePhoneActivity extends FZBaseFragmentActivity {

    public static Intent newIntent(Context context, String oldPhone) {
        Intent intent = new Intent(context, FZChangePhoneActivity.class);
        // Code that reads this number must use the same "old_phone" key.
        intent.putExtra("old_phone", oldPhone);
        return intent;
    }

    @Override
    protected FZChangePhoneFragment createFragment() {
        return new FZChangePhoneFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.btn_text_change_phone);
    }
}
