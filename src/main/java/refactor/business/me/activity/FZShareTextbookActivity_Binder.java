/*
 * Copies the "extra" value from the launching intent's extras into the target activity's extra
 * field.
 */
package refactor.business.me.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZShareTextbookActivity_Binder implements Binder<FZShareTextbookActivity> {
	
	@Override
	public void bind(FZShareTextbookActivity target) {
		Bundle bundle = target.getIntent().getExtras();
		// Without any extras the field keeps its prior value.
		if (bundle == null)return;
		if (bundle.containsKey("extra")) {
			target.extra = (FZShareTextbookActivityExtra) bundle.get("extra");
		}
		
	}
}
