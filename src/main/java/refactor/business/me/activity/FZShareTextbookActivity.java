/*
 * Hosts a list from which the user picks fans, followed users or groups to share a textbook with.
 * The fragment, the title and the presenter are all chosen from extra.shareToWitch. The presenter
 * reports the current pick count back through showShareCount, which enables the confirm button.
 * Confirming calls loadTextbooks on the presenter, shows a "shared" toast and closes. Guests get
 * no fragment and are redirected away.
 */
package refactor.business.me.activity;

import android.os.Bundle;
import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.me.contract.FZShareTextbookContract$View;
import refactor.business.me.contract.FZShareTextbookContract$ViewCount;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.presenter.FZFansSelectListPresenter;
import refactor.business.me.presenter.FZFollowSelectListPresenter;
import refactor.business.me.presenter.FZGroupSelectListPresenter;
import refactor.business.me.presenter.FZShareTextBookPresenter;
import refactor.business.me.view.FZFansSelectListFragment;
import refactor.business.me.view.FZFollowSelectListFragment;
import refactor.business.me.view.FZGroupSelectListFragment;
import refactor.business.me.view.FZShareTextbookFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;

/**
 * 分享讲义给粉丝、关注或群组
 */
@SensorsDataIgnoreTrackAppViewScreen
public class FZShareTextbookActivity extends FZBaseFragmentActivity<FZShareTextbookFragment> implements
        FZShareTextbookContract$ViewCount {
    /**
     * Filled by AptIntent.bind from the launching intent; it must be set before createFragment or
     * onCreate reads shareToWitch.
     */
    FZShareTextbookActivityExtra extra;
    private FZShareTextBookPresenter presenter;


    @Override
    protected void initFragment() {
        // Guests skip fragment creation entirely; onCreate then redirects them and finishes.
        if (FZLoginManager.getInstance().isGuest())
            return;
        super.initFragment();
    }


    @Override
    protected FZShareTextbookFragment createFragment() {
        // Values outside 1 to 3 fall back to the fans list.
        switch (extra.shareToWitch) {
            case 1:
                return new FZFansSelectListFragment();
            case 2:
                return new FZFollowSelectListFragment();
            case 3:
                return new FZGroupSelectListFragment();
            default:
                return new FZFansSelectListFragment();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs before super.onCreate so extra is ready if the base class builds the
        // fragment during its own onCreate.
        AptIntent.bind(this);
        super.onCreate(savedInstanceState);
        if (FZLoginManager.getInstance().redirectIfGuest()) {
            finish();
            return;
        }
        switch (extra.shareToWitch) {
            case 1:
                titleView.setText(R.string.share_to_fans);
                // Each fragment type is expected to implement the view contract; otherwise this
                // cast throws ClassCastException.
                presenter = new FZFansSelectListPresenter((FZShareTextbookContract$View) fragment, new FZMeModel(), this, extra);
                break;
            case 2:
                titleView.setText(R.string.share_to_follow);
                presenter = new FZFollowSelectListPresenter((FZShareTextbookContract$View) fragment, new FZMeModel(), this, extra);
                break;
            case 3:
                titleView.setText(R.string.share_to_group);
                presenter = new FZGroupSelectListPresenter((FZShareTextbookContract$View) fragment, new FZMeModel(), this, extra);
                break;
            default:
                finish();
        }
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast and finish follow immediately, without waiting on the presenter's
                // call.
                presenter.loadTextbooks();
                FZToast.show(activity, R.string.shared);
                activity.finish();
            }
        });

        // Starts disabled until the presenter reports at least one pick.
        showShareCount(0);

    }


    @Override
    public void showShareCount(int count) {
        // A zero or negative count shows the plain confirm label, disabled. For example, a count
        // of 3 enables the button with that number formatted into the sure_d string.
        if (count <= 0) {
            rightTitleView.setText(R.string.confirm);
            rightTitleView.setEnabled(false);
        } else {
            rightTitleView.setEnabled(true);
            rightTitleView.setText(getString(R.string.sure_d, count));
        }
    }

}
