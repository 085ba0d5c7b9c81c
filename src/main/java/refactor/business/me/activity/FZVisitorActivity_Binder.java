/*
 * Copies the uid extra, when present, from the launching intent into the visitor activity's uid
 * field.
 */
package refactor.business.me.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZVisitorActivity_Binder implements Binder<FZVisitorActivity> {
	
	@Override
	public void bind(FZVisitorActivity target) {
		Bundle bundle = target.getIntent().getExtras();
		if (bundle == null)return;
		if (bundle.containsKey("uid")) {
			target.uid = (String) bundle.get("uid");
		}
		
	}
}
