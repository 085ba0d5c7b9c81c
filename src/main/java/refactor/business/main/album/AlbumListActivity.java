/*
 * Hosts the sign-in album category list. initViews reads the album passed under "key_album" for
 * the fragment, and onCreate sets the title and attaches an AlbumListPresenter to that fragment.
 */
package refactor.business.main.album;

import android.os.Bundle;

import refactor.business.main.model.FZMainModel;
import refactor.business.sign.main.data.SignInData;
import refactor.common.base.FZBaseFragmentActivity;

public class AlbumListActivity extends FZBaseFragmentActivity<AlbumListFragment> {

    private SignInData.SignAlbum album;

    /**
     * Reads album, so it relies on the base activity running initViews before it asks for the
     * fragment; otherwise the fragment receives null.
     */
    @Override
    protected AlbumListFragment createFragment() {
        return AlbumListFragment.newInstance(album);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("选择打卡专辑");
        new AlbumListPresenter(fragment, new FZMainModel());
    }

    @Override
    protected void initViews() {
        super.initViews();
        album = (SignInData.SignAlbum) getIntent().getSerializableExtra("key_album");
    }

    /**
     * Overridden without calling super, so nothing, not even fragment or view state, is written to
     * outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // state is intentionally not saved
    }
}
