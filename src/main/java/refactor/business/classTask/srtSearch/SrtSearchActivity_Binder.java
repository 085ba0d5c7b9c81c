/*
 * Copies the match_word extra from the activity's launch intent into matchWord. With no extras, or
 * no such key, the field keeps whatever value it had.
 */
package refactor.business.classTask.srtSearch;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class SrtSearchActivity_Binder implements Binder<SrtSearchActivity> {

  @Override
  public void bind(SrtSearchActivity activity) {
    Bundle bundle = activity.getIntent().getExtras();
    if (bundle == null) {
      return;
    }

    if(bundle.containsKey("match_word")) {
        activity.matchWord = (java.lang.String) bundle.get("match_word");
    }

  }
}
