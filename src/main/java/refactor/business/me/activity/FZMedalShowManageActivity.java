/*
 * Hosts FZMedalShowManageFragment, which the base class obtains through createFragment, and sets a
 * fixed screen title after the base setup.
 */
package refactor.business.me.activity;

import android.os.Bundle;

import refactor.business.me.view.FZMedalShowManageFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZMedalShowManageActivity extends FZBaseFragmentActivity<FZMedalShowManageFragment> {
    @Override
    protected FZMedalShowManageFragment createFragment() {
        return new FZMedalShowManageFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("勋章展示管理");
    }
}
