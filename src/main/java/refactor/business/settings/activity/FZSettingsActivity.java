/*
 * Top-level settings screen: the base fragment activity hosts a new FZSettingsFragment, and
 * onCreate only sets the title text. newIntent adds no extras, so the fragment gets no launch
 * arguments.
 */
package refactor.business.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.settings.view.FZSettingsFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZSettingsActivity extends FZBaseFragmentActivity<FZSettingsFragment> {

    public static Intent newIntent(Context context) {
        return new Intent(context, FZSettingsActivity.class);
    }

    @Override
    protected FZSettingsFragment createFragment() {
        return new FZSettingsFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.my_setting);
    }
}
