/*
 * Shows an album in task mode using the task fragment in place of the plain album fragment. The
 * album id is bound from the intent in initViews, and onCreate then builds the presenter with it.
 * The presenter is set to entry mode 2000, the same value FZCourseAlbumActivity uses for its
 * add-group-task flow.
 */
package refactor.business.main.activity;

import android.graphics.Color;
import android.os.Bundle;

import aptintent.lib.AptIntent;

import refactor.business.main.model.FZMainModel;
import refactor.business.main.presenter.FZCourseAlbumTaskPresenter;
import refactor.business.main.view.FZCourseAlbumFragment;
import refactor.business.main.view.FZCourseAlbumTaskFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;

public class FZCourseAlbumTaskActivity extends FZBaseFragmentActivity<FZCourseAlbumFragment> {

    String albumId;

    @Override
    protected void initViews() {
        super.initViews();
        // Binds albumId here, and it must be set before onCreate constructs the presenter with it.
        AptIntent.bind(this);
    }

    @Override
    protected FZCourseAlbumFragment createFragment() {
        return new FZCourseAlbumTaskFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        FZSystemBarHelper.setStatusBarColor(this, Color.TRANSPARENT, 0.0F);
        setStatusBarDark(false);
        // The presenter is held only in this local, so the activity cannot reach it after
        // onCreate.
        final FZCourseAlbumTaskPresenter presenter = new FZCourseAlbumTaskPresenter(fragment, new FZMainModel(), albumId, false, 0);
        presenter.setEntryMode(2000);
    }
}
