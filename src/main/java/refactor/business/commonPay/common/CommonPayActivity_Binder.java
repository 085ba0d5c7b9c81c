/*
 * Copies the "id" and "redirectUrl" extras into CommonPayActivity's fields; absent extras or keys
 * leave the fields unchanged, and a value that is not a String fails the cast.
 */
package refactor.business.commonPay.common;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class CommonPayActivity_Binder implements Binder<CommonPayActivity> {
	@Override public void bind(CommonPayActivity target) {
		Bundle arguments = target.getIntent().getExtras();
		if(arguments == null) {
			return;
		}
		if(arguments.containsKey("id")) {
			target.itemId = (String) arguments.get("id");
		}
		if(arguments.containsKey("redirectUrl")) {
			target.redirectUrl = (String) arguments.get("redirectUrl");
		}
	}
}
