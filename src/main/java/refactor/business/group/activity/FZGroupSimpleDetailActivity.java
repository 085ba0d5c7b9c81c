/*
 * Shows a simple group detail page. AptIntent.bind fills groupId and level from the launch extras,
 * a FZGroupSimpleDetailPresenter is built with them, and the group name passed to its listener
 * becomes the title.
 */
package refactor.business.group.activity;

import android.content.Context;
import android.os.Bundle;

import aptintent.lib.AptIntent;

import refactor.business.group.presenter.FZGroupSimpleDetailPresenter;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.baseBean.jump.FZOriginJump;

public class FZGroupSimpleDetailActivity extends FZBaseFragmentActivity<FZGroupSimpleDetailFragment> {

    /**
     * Package-private so FZGroupSimpleDetailActivity_Binder can assign them. They stay null and 0
     * when the extras are missing.
     */
    String groupId;
    int level;

    public static FZOriginJump createJump(Context context) {
        return new FZOriginJump(context, FZGroupSimpleDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the presenter is built, because the presenter receives groupId and
        // level.
        AptIntent.bind(this);
        new FZGroupSimpleDetailPresenter(groupId, fragment, level).setListener(new FZGroupSimpleDetailPresenter.PresenterListener() {
            @Override
            public void onGroupNameReady(String groupName) {
                titleView.setText(groupName);
            }
        });
    }

    /**
     * Empty override: the superclass saving step is skipped.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected FZGroupSimpleDetailFragment createFragment() {
        return FZGroupSimpleDetailFragment.newInstance();
    }
}
