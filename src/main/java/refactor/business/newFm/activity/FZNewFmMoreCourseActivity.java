/*
 * Hosts FZNewFmSingleAudioFragment with an empty title bar and attaches a FZNewFmMoreListPresenter
 * built with a FZMainModel and the fixed arguments "0" and 1.
 */
package refactor.business.newFm.activity;

import android.os.Bundle;

import refactor.business.main.model.FZMainModel;
import refactor.business.newFm.presenter.FZNewFmMoreListPresenter;
import refactor.business.newFm.view.FZNewFmSingleAudioFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZNewFmMoreCourseActivity extends FZBaseFragmentActivity<FZNewFmSingleAudioFragment> {
    private String title;

    @Override
    protected FZNewFmSingleAudioFragment createFragment() {
        return new FZNewFmSingleAudioFragment(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("");
        // The presenter is created only after super.onCreate has set up the fragment, and the
        // instance is not stored.
        new FZNewFmMoreListPresenter(fragment, new FZMainModel(), "0", 1);
    }
}
