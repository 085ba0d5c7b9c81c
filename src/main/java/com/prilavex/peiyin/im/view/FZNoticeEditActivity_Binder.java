/*
 * Copies the "id" and "extra" intent extras into groupId and initialContent, skipping any absent
 * key and doing nothing when there are no extras.
 */
package com.prilavex.peiyin.im.view;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZNoticeEditActivity_Binder implements Binder<FZNoticeEditActivity> {
	@Override
	public void bind(FZNoticeEditActivity target) {
		Bundle extras = target.getIntent().getExtras();
		if (extras == null) return;
		if (extras.containsKey("id")) {
			target.groupId = (java.lang.String) extras.get("id");
		}
		if (extras.containsKey("extra")) {
			target.initialContent = (java.lang.String) extras.get("extra");
		}
	}
}
