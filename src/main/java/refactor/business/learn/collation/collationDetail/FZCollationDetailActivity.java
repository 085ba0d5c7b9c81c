/*
 * Hosts the book detail screen. It first copies the intent extras into its fields, then hides the
 * toolbar and makes the status bar immersive and transparent. Last it builds the presenter for the
 * fragment with the book id and the buy-flow flag, and selects the page for the book type.
 */
package refactor.business.learn.collation.collationDetail;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import refactor.business.learn.model.FZLearnModel;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;

public class FZCollationDetailActivity extends FZBaseFragmentActivity<FZCollationDetailFragment> {

    String collationId;
    boolean isBuyFlow;
    int bookType;

    @Override
    protected FZCollationDetailFragment createFragment() {
        return new FZCollationDetailFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the presenter is built, since collationId, isBuyFlow and bookType are
        // only filled in here; without it they keep null, false and 0.
        AptIntent.bind(this);

        hideToolbar();
        FZSystemBarHelper.immersiveStatusBar(this, 1);
        FZSystemBarHelper.tintStatusBar(this, 0, 0);
        setStatusBarDark(false);

        // Runs after super.onCreate, which this code relies on to have set fragment.
        FZCollationDetailPresenter presenter = new FZCollationDetailPresenter(fragment, new FZLearnModel(), collationId, isBuyFlow);
        presenter.onPageSelected(bookType);
    }

}
