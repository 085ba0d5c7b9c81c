/*
 * Copies the "title" extra from the activity's intent into its title field. If there are no
 * extras, or no such key, the field is left unchanged.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZSinglePersonListActivity_Binder implements Binder<FZSinglePersonListActivity> {

	@Override
	public void bind(FZSinglePersonListActivity target) {
		Bundle extras = target.getIntent().getExtras();
		if (extras == null) return;
		if (extras.containsKey("title")) {
			target.title = (String)extras.get("title");
		}
	}
}
