/*
 * Hosts the album list fragment under a fixed title and attaches an FZAlbumListPresenter to it,
 * passing the optional search key from the intent.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.main.model.FZMainModel;
import refactor.business.main.presenter.FZAlbumListPresenter;
import refactor.business.main.view.FZAlbumListFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZAlbumListActivity extends FZBaseFragmentActivity<FZAlbumListFragment> {
    String searchKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the presenter is built, so that searchKey holds the "search_key" extra.
        // Without that extra it stays null.
        AptIntent.bind(this);
        titleView.setText(R.string.album_list);
        new FZAlbumListPresenter(fragment, new FZMainModel(), searchKey);
    }

    @Override
    protected FZAlbumListFragment createFragment() {
        return new FZAlbumListFragment();
    }
}
