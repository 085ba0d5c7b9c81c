/*
 * Copies the "grade" and "is_collation" extras into the activity's fields; with no extras, or a
 * key missing, the fields keep their defaults of 0 and false.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZChoosePublisherActivity_Binder implements Binder<FZChoosePublisherActivity> {
  @Override
  public void bind(FZChoosePublisherActivity bindTarget) {
    final Bundle args = bindTarget.getIntent().getExtras();
    if (args == null) {
      return;
    }
    if (args.containsKey("grade")) {
      // The value is cast from Object and unboxed, so an extra stored under another type throws
      // ClassCastException.
      bindTarget.grade = (int) args.get("grade");
    }
    if (args.containsKey("is_collation")) {
      bindTarget.isCollation = (boolean) args.get("is_collation");
    }
  }
}
