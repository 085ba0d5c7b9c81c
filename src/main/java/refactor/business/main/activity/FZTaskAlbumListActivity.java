/*
 * Album list screen for task selection. It creates the task variant of the album list fragment and
 * hands it, together with a search key from the intent, to the general album list presenter.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.business.main.model.FZMainModel;
import refactor.business.main.presenter.FZAlbumListPresenter;
import refactor.business.main.view.FZAlbumListFragment;
import refactor.business.main.view.FZTaskAlbumListFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZTaskAlbumListActivity extends FZBaseFragmentActivity<FZAlbumListFragment> {

    /**
     * Filled from the "search_key" extra by AptIntent.bind; null if that extra is absent.
     */
    String searchKey;

    @Override
    protected FZAlbumListFragment createFragment() {
        // Returned as its base type FZAlbumListFragment, so the presenter works against the base
        // fragment.
        return new FZTaskAlbumListFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AptIntent.bind(this);
        titleView.setText(R.string.album_list);
        new FZAlbumListPresenter(fragment, new FZMainModel(), searchKey);
    }
}
