/*
 * Copies the "search_key" intent extra into FZAlbumListActivity.searchKey. When there are no
 * extras or no such key, the field is left unchanged.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZAlbumListActivity_Binder implements Binder<FZAlbumListActivity> {
    @Override
    public void bind(FZAlbumListActivity activity) {
        Bundle extras = activity.getIntent().getExtras();

        if (extras == null) {
            return;
        }

        if (extras.containsKey("search_key")) {
            activity.searchKey = (String) extras.get("search_key");
        }
    }
}
