/*
 * Copies the launching intent's "id", "bool" and "type" extras into the activity's fields; a
 * missing key leaves that field at its default.
 */
package refactor.business.learn.collation.collationDetail;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZCollationDetailActivity_Binder implements Binder<FZCollationDetailActivity> {

  @Override
  public void bind(FZCollationDetailActivity activity) {
    Bundle extras = activity.getIntent().getExtras();
    // With no extras, all three fields keep null, false and 0.
    if (extras == null) return;

    if (extras.containsKey("id")) {
      activity.collationId = (String) extras.get("id");
    }
    if (extras.containsKey("bool")) {
      // The cast unboxes, so any value stored under this key must be a non-null Boolean; the same
      // holds for the Integer under "type".
      activity.isBuyFlow = (Boolean) extras.get("bool");
    }
    if (extras.containsKey("type")) {
      activity.bookType = (Integer) extras.get("type");
    }
  }
}
