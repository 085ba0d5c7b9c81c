/*
 * Copies the "grade", "publish_id" and "publish_name" extras into the activity, each only when its
 * key is present. grade is read as an Integer and unboxed into the int field.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZTextBookListActivity_Binder implements Binder<FZTextBookListActivity> {

	@Override
	public void bind(FZTextBookListActivity target) {
		Bundle extras = target.getIntent().getExtras();
		if (extras == null) return;
		if (extras.containsKey("grade")) {
			target.grade = (Integer)extras.get("grade");
		}
		if (extras.containsKey("publish_id")) {
			target.publishId = (String)extras.get("publish_id");
		}
		if (extras.containsKey("publish_name")) {
			target.publishName = (String)extras.get("publish_name");
		}
	}
}
