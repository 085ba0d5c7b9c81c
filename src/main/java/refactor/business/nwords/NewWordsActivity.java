/*
 * Hosts the new-words fragment in a page with no toolbar, a dark status bar over a fixed colour,
 * and a presenter backed by a new model that is connected to that fragment.
 */
package refactor.business.nwords;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.nwords.model.FZNewWordsModel;
import refactor.business.nwords.presenter.FZNewWordsPresenter;
import refactor.common.base.FZBaseFragmentActivity;

public class NewWordsActivity extends FZBaseFragmentActivity<NewWordsFragment> {

    /**
     * Callers pass where the page is opened from as the "from" extra; nothing in this class reads
     * it back.
     */
    public static Intent getStartIntent(Context context, String from) {
        Intent intent = new Intent(context, NewWordsActivity.class);
        intent.putExtra("from", from);
        return intent;
    }

    @Override
    protected NewWordsFragment createFragment() {
        return new NewWordsFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarDark(true);
        hideToolbar();
        // The presenter is not kept in a field; it is only handed the inherited fragment and the
        // model, after super.onCreate has run.
        new FZNewWordsPresenter(fragment, new FZNewWordsModel());
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.status_cc_e8fff8;
    }
}
