/*
 * Replaces the album-opening step of FZAlbumListFragment so that an album id opens the
 * course-album task screen instead.
 */
package refactor.business.main.view;

import aptintent.lib.AptIntent;

import refactor.business.FZIntentCreator;

public class FZTaskAlbumListFragment extends FZAlbumListFragment {

    @Override
    protected void startAlbumActivity(String id) {
        startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumTaskActivity(mActivity, id));
    }
}
