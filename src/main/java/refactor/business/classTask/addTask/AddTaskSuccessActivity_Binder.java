/*
 * Copies the screen's intent extras into its fields. Each field is set only when its key is
 * present, so absent keys keep their defaults, and a missing bundle leaves all three untouched.
 */
package refactor.business.classTask.addTask;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class AddTaskSuccessActivity_Binder implements Binder<AddTaskSuccessActivity> {
	@Override
	public void bind(AddTaskSuccessActivity ob) {
		Bundle extras = ob.getIntent().getExtras();
		if (extras == null) return;
		if (extras.containsKey("extra")) {
			ob.releaseBean = (FZReleaseTaskSucBean) extras.get(
				"extra"
			);
		}
		if (extras.containsKey("class")) {
			ob.className2 = (String) extras.get(
				"class"
			);
		}
		if (extras.containsKey("time")) {
			// The Long cast is unboxed into a long field, so this extra must be stored as a long.
			ob.endTime = (Long) extras.get(
				"time"
			);
		}
	}
}
