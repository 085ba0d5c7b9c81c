/*
 * Routed entry point for the user's own textbook list. It hides the standard toolbar because the
 * fragment inserts its own, and it attaches a presenter backed by the learn model.
 */
package refactor.business.learn.collation.myCollation;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import refactor.business.learn.model.FZLearnModel;
import refactor.common.base.FZBaseFragmentActivity;

@Route(
        path = "/learnCompat/clickRead",
        extras = 1
)
public class FZMyCollationActivity extends FZBaseFragmentActivity<FZMyCollationFragment> {

    @Override
    protected FZMyCollationFragment createFragment() {
        return new FZMyCollationFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment's addToolbar supplies the title, back, add, edit and cancel controls in
        // place of this toolbar.
        hideToolbar();
        new FZMyCollationPresenter(fragment, new FZLearnModel());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
