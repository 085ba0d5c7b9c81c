/*
 * Fills the strategy list activity's type, name and uid fields from the intent extras, each only
 * when its key is present.
 */
package refactor.business.me.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZStrategyListActivity_Binder implements Binder<FZStrategyListActivity> {
	
	@Override
	public void bind(FZStrategyListActivity target) {
		Bundle bundle = target.getIntent().getExtras();
		if (bundle == null)return;
		if (bundle.containsKey("type")) {
			// The stored value must be an Integer; it is unboxed into the int field.
			target.type = (Integer) bundle.get("type");
		}
		if (bundle.containsKey("name")) {
			target.name = (String) bundle.get("name");
		}
		if (bundle.containsKey("uid")) {
			target.uid = (String) bundle.get("uid");
		}
		
	}
}
