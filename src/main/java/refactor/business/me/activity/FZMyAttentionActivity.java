/*
 * Shows a list of followed users, with a search box and a link for finding more friends. It reuses
 * FZMyFansFragment and FZMyFansPresenter, building the presenter with false as its last flag where
 * FZMyFansActivity passes true. Searching hands the typed text to the presenter, and the link
 * opens FZFindFriendActivity.
 */
package refactor.business.me.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import refactor.business.contact.activity.FZFindFriendActivity;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.presenter.FZMyFansPresenter;
import refactor.business.me.view.FZMyFansFragment;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.widget.FZClearEditText;
import refactor.common.utils.FZActivityUtils;
import refactor.common.utils.FZUtils;
import refactor.common.utils.FZViewUtils;

public class FZMyAttentionActivity extends FZBaseActivity {
    @BindView(R.id.et_search)
    FZClearEditText mEtSearch;
    @BindView(R.id.layout_find_more_friends)
    RelativeLayout mLayoutFindMoreFriends;
    /**
     * uid and dubbingArt come from the launch intent's extras under the keys uid and extra, filled
     * in by AptIntent.bind; either stays null if absent.
     */
    String uid;
    DubbingArt dubbingArt;

    private FZMyFansPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_my_attention);
        ButterKnife.bind(this);
        // Must run before the presenter is built, since uid and dubbingArt are passed into it.
        AptIntent.bind(this);
        titleView.setText(R.string.follow);
        mEtSearch.setHint(R.string.hint_search_attentions);
        FZMyFansFragment myFansFragment = (FZMyFansFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_my_fans);
        // After a recreation the fragment manager already holds the fragment under this id, so
        // only a first start adds a new one; this avoids two stacked copies.
        if (myFansFragment == null) {
            myFansFragment = new FZMyFansFragment();
            FZUtils.requireNonNullWithMessage(myFansFragment, "fragment is NULL");
            FZActivityUtils.addFragment(getSupportFragmentManager(), myFansFragment, R.id.fragment_my_fans);
        }
        // The presenter is created anew on every onCreate and bound to whichever fragment was
        // found or added.
        presenter = new FZMyFansPresenter(myFansFragment, new FZMeModel(), uid, false);
        presenter.setDubbingArt(dubbingArt);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed: the text goes to presenter.searchUsers and the
                // keyboard is hidden. Other actions return false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.searchUsers(v.getText().toString());
                    FZViewUtils.hideInput(v);
                    return true;
                }
                return false;
            }
        });
        FZViewUtils.setClickListener(mLayoutFindMoreFriends, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FZFindFriendActivity.newIntent(activity));
            }
        });
    }
}
