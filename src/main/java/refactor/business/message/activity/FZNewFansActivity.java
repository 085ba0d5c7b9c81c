package refactor.business.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.message.model.FZMessageModel;
import refactor.business.message.presenter.FZNewFansPresenter;
import refactor.business.message.view.FZNewFansFragment;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * The new-fans list, opened from a "fans" notification.
 */
public class FZNewFansActivity extends FZBaseFragmentActivity<FZNewFansFragment> {

    public static Intent createIntent(Context context) {
        return new Intent(context, FZNewFansActivity.class);
    }

    @Override
    protected FZNewFansFragment createFragment() {
        return new FZNewFansFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.new_fans);
        new FZNewFansPresenter(fragment, new FZMessageModel());
    }
}
