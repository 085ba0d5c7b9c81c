/*
 * Shows the group message fragment under a fixed title and connects it to a presenter built from a
 * main model and a group model. The presenter is created and not kept, so this activity never
 * calls it after onCreate.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.group.model.FZGroupModel;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.presenter.FZGroupMsgPresenter;
import refactor.business.main.view.FZGroupMsgFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZGroupMsgActivity extends FZBaseFragmentActivity<FZGroupMsgFragment> {
    @Override
    protected FZGroupMsgFragment createFragment() {
        return new FZGroupMsgFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(getString(R.string.text_group_message));
        // The presenter reference is dropped here; the activity keeps no handle to it.
        new FZGroupMsgPresenter(fragment, new FZMainModel(), new FZGroupModel());
    }
}
