/*
 * Hosts the redemption-code screen in a single fragment. newIntentWithCode stores an optional code
 * under the "code" extra, and createFragment passes it on to the fragment to prefill the input;
 * newIntent leaves it out. onCreate sets the title and creates the presenter with the fragment as
 * its view and a new model, without keeping the presenter in a field.
 */
package refactor.business.me.cdkey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.me.model.FZMeModel;
import refactor.common.base.FZBaseFragmentActivity;

public class FZCdKeyActivateActivity extends FZBaseFragmentActivity<FZCdKeyActivateFragment> {


    public static Intent newIntent(Context context) {
        Intent mIntent = new Intent(context, FZCdKeyActivateActivity.class);
        return mIntent;
    }
    public static Intent newIntentWithCode(Context context,String code) {
        Intent mIntent = new Intent(context, FZCdKeyActivateActivity.class);
        // The key must match the one read in createFragment.
        mIntent.putExtra("code", code);
        return mIntent;
    }

    @Override
    protected FZCdKeyActivateFragment createFragment() {
        // getStringExtra returns null when the activity was started through newIntent, so the
        // fragment then gets a null code.
        return FZCdKeyActivateFragment.newInstance(getIntent().getStringExtra("code"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleView.setText(R.string.activate_redemption_code);
        // Runs after super.onCreate so that the fragment field can be handed to the presenter.
        new FZCdKeyActivatePresenter(fragment, new FZMeModel());
    }

}
