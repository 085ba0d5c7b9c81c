/*
 * Copies the key_group_id string and the KEY_NUMBER_1 integer extras into the activity's fields. A
 * short toast appears for each one that is absent or null.
 */
package refactor.business.group.activity;

import android.os.Bundle;
import android.widget.Toast;

import aptintent.lib.Binder;

public final class FZGroupSimpleDetailActivity_Binder implements Binder<FZGroupSimpleDetailActivity> {

  @Override
  public void bind(final FZGroupSimpleDetailActivity target) {
    final Bundle extras = target.getIntent().getExtras();
    // With no extras at all, nothing is set and no toast appears.
    if (extras == null) return;

    if (extras.containsKey("key_group_id") && extras.get("key_group_id") != null) {
      target.groupId = (String) extras.get("key_group_id");
    } else {
      Toast.makeText(target, "mGroupId is empty", Toast.LENGTH_SHORT).show();
    }
    if (extras.containsKey("KEY_NUMBER_1") && extras.get("KEY_NUMBER_1") != null) {
      // The unboxing cast throws ClassCastException if the value under this key is not an Integer.
      target.level = (Integer) extras.get("KEY_NUMBER_1");
    } else {
      Toast.makeText(target, "mLevel is empty", Toast.LENGTH_SHORT).show();
    }
  }
}
