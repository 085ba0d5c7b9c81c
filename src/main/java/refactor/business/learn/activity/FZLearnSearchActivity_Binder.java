/*
 * Copies the "search_type" intent extra into searchType; with no extras or no such key, the field
 * keeps its default 0.
 */
package refactor.business.learn.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZLearnSearchActivity_Binder implements Binder<FZLearnSearchActivity> {
  @Override
  public void bind(FZLearnSearchActivity object) {
    Bundle extras = object.getIntent().getExtras();
    if (extras == null) {
      return;
    }

    if (extras.containsKey("search_type")) {
      // The cast unboxes an Integer, so a null stored under the key throws NullPointerException.
      object.searchType = (int) extras.get("search_type");
    }
  }
}
