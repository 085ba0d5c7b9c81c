/*
 * Shows the groups a user has joined. onCreate fills uid from the intent through AptIntent.bind,
 * sets the joined-groups title and passes the fragment, a new FZGroupModel and that uid to a
 * FZPersonGroupPresenter.
 */
package refactor.business.group.activity;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.business.group.model.FZGroupModel;
import refactor.business.group.presenter.FZPersonGroupPresenter;
import refactor.business.group.view.FZPersonGroupFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZPersonGroupActivity extends FZBaseFragmentActivity<FZPersonGroupFragment> {

    /**
     * Package-private so the binder in this package can assign it; it stays null when the intent
     * has no "uid" extra.
     */
    String uid;
    @Override
    protected FZPersonGroupFragment createFragment() {
        return new FZPersonGroupFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // uid is read on the next lines, so binding must come before the presenter is built.
        AptIntent.bind(this);
        titleView.setText(R.string.title_group_joined);
        new FZPersonGroupPresenter(fragment, new FZGroupModel(), uid);
    }
}
