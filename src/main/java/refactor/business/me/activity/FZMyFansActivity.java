/*
 * Shows a user's fans list with a search box. The fragment is found or added under
 * fragment_my_fans, then given a FZMyFansPresenter built with true as its last flag. Search
 * actions send the typed text to that presenter.
 */
package refactor.business.me.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

import refactor.business.me.contract.FZMyFansContract$Presenter;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.presenter.FZMyFansPresenter;
import refactor.business.me.view.FZMyFansFragment;
import refactor.common.base.FZBaseActivity;
import refactor.common.utils.FZActivityUtils;
import refactor.common.utils.FZUtils;
import refactor.common.utils.FZViewUtils;

public class FZMyFansActivity extends FZBaseActivity {
    @BindView(R.id.et_search)
    EditText mEtSearch;

    /**
     * Filled from the intent extra uid by AptIntent.bind and passed to the presenter; it is null
     * when the extra is absent.
     */
    String uid;

    private FZMyFansContract$Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_my_fans);
        ButterKnife.bind(this);
        // Must come before the presenter is built below, or uid would still be null there.
        AptIntent.bind(this);
        titleView.setText(R.string.fans);
        mEtSearch.setHint(R.string.hint_search_fans);
        FZMyFansFragment myFansFragment = (FZMyFansFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_my_fans);
        // Reuses a fragment kept across a recreation, so only a first start adds one.
        if (myFansFragment == null) {
            myFansFragment = new FZMyFansFragment();
            FZUtils.requireNonNullWithMessage(myFansFragment, "fragment is NULL");
            FZActivityUtils.addFragment(getSupportFragmentManager(), myFansFragment, R.id.fragment_my_fans);
        }
        // Held through the contract interface; only searchUsers is called on it here.
        presenter = new FZMyFansPresenter(myFansFragment, new FZMeModel(), uid, true);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search sends the text to presenter.searchUsers and hides the keyboard. Other
                // editor actions are left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.searchUsers(v.getText().toString());
                    FZViewUtils.hideInput(v);
                    return true;
                }
                return false;
            }
        });
    }

}
