/*
 * Screen that hosts NewWordsSettingFragment in the base activity's fragment slot, with a dark
 * status bar and its own title. Other screens open it through createIntent. onCreate builds the
 * presenter for the hosted fragment with a new model.
 */
package refactor.business.nwords;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fz.peiyin.R;

import refactor.business.nwords.model.FZNewWordsModel;
import refactor.business.nwords.presenter.FZNewWordsPresenter;
import refactor.common.base.FZBaseFragmentActivity;

public class NewWordsSettingActivity extends FZBaseFragmentActivity<NewWordsSettingFragment> {
    public static Intent createIntent(Context context) {
        return new Intent(context, NewWordsSettingActivity.class);
    }

    @Override
    protected NewWordsSettingFragment createFragment() {
        return new NewWordsSettingFragment();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarDark(true);
        setToolbarTitle(getString(R.string.new_vocabulary_settings));

        // The presenter isn't stored in this activity; it is handed the fragment directly.
        new FZNewWordsPresenter(fragment, new FZNewWordsModel());
    }
}
