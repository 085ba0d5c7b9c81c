/*
 * Reads the optional "bool" and "isNeedBack" launch extras as Boolean values and discards them,
 * returning at once when the intent has no extras.
 */
package refactor.business.main.teenagerSetting;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZTeenagerSetCodeActivity_Binder implements Binder<FZTeenagerSetCodeActivity> {
  @Override
  public void bind(FZTeenagerSetCodeActivity target) {
    Bundle extras = target.getIntent().getExtras();
    if (extras == null) return;
    // A present extra that is not a Boolean would throw ClassCastException on this cast.
    if (extras.containsKey("bool")) {
      ((Boolean) extras.get("bool")).booleanValue();
    }
    if (extras.containsKey("isNeedBack")) {
      ((Boolean) extras.get("isNeedBack")).booleanValue();
    }
  }
}
