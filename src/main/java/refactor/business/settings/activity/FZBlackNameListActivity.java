/*
 * Opens the black name list screen, using a fragment created by this activity and a presenter
 * built from that fragment and a new FZSettingsModel. createIntent is the way to start it from
 * another Context.
 */
package refactor.business.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.settings.model.FZSettingsModel;
import refactor.business.settings.presenter.FZBlackNameListPresenter;
import refactor.business.settings.view.FZBlackNameListFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZBlackNameListActivity extends FZBaseFragmentActivity<FZBlackNameListFragment> {

    public static Intent createIntent(Context context) {
        return new Intent(context, FZBlackNameListActivity.class);
    }

    @Override
    protected FZBlackNameListFragment createFragment() {
        return new FZBlackNameListFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.text_black_name_list);
        // Runs after super.onCreate so the inherited fragment field can be passed in. The
        // presenter is not kept in a field here.
        new FZBlackNameListPresenter(fragment, new FZSettingsModel());
    }
}
