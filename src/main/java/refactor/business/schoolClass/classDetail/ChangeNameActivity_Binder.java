/*
 * Copies the title, hint, default and limit extras from the activity's launch intent into its
 * fields. A field is left untouched when its key is absent, and nothing is done when the intent
 * has no extras.
 */
package refactor.business.schoolClass.classDetail;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class ChangeNameActivity_Binder implements Binder<ChangeNameActivity> {
    @Override
    public void bind(ChangeNameActivity __target) {
        Bundle __extras = __target.getIntent().getExtras();
        if (__extras == null) { return; }
        if (__extras.containsKey("title")) {
            __target.title = (String) __extras.get("title");
        }
        if (__extras.containsKey("hint")) {
            __target.hint = (String) __extras.get("hint");
        }
        if (__extras.containsKey("default")) {
            __target.defaultName = (String) __extras.get("default");
        }
        if (__extras.containsKey("limit")) {
            // The unboxing cast throws if the limit extra is not an Integer or is null.
            __target.limit = (Integer) __extras.get("limit");
        }
    }
}
