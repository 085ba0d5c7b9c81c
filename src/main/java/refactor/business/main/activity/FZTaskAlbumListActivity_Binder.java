/*
 * Copies the "search_key" extra into searchKey. If the intent has no extras or lacks that key, the
 * field keeps its current value.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZTaskAlbumListActivity_Binder implements Binder<FZTaskAlbumListActivity> {

	@Override
	public void bind(FZTaskAlbumListActivity target) {
		Bundle extras = target.getIntent().getExtras();
		if (extras == null) return;
		if (extras.containsKey("search_key")) {
			target.searchKey = (String)extras.get("search_key");
		}
	}
}
