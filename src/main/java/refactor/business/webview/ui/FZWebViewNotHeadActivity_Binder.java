/*
 * Copies the "url" extra into the activity's url field; a missing or null value shows a short
 * toast and leaves url unset, and an intent with no extras returns silently.
 */
package refactor.business.webview.ui;

import android.os.Bundle;
import android.widget.Toast;

import aptintent.lib.Binder;

public final class FZWebViewNotHeadActivity_Binder implements Binder<FZWebViewNotHeadActivity> {
  @Override
  public void bind(FZWebViewNotHeadActivity finder) {
    Bundle extras = finder.getIntent().getExtras();
    if (extras == null) return;

    if (extras.containsKey("url") && extras.get("url") != null) {
      finder.url = (String) extras.get("url");
    } else {
      Toast.makeText(finder, "mUrl is empty", Toast.LENGTH_SHORT).show();
    }

    if (extras.containsKey("title")) {
      String title = (String) extras.get("title");
    }
  }
}
