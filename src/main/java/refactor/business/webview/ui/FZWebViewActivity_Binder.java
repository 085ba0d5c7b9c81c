/*
 * Copies the "url" and "title" extras into the activity's fields, showing a toast when url is
 * absent or null; with no extras bundle at all it leaves both fields unset.
 */
package refactor.business.webview.ui;

import android.os.Bundle;
import android.widget.Toast;

import aptintent.lib.Binder;

public final class FZWebViewActivity_Binder implements Binder<FZWebViewActivity> {
  @Override
  public void bind(FZWebViewActivity activity) {
    Bundle extras = activity.getIntent().getExtras();
    if (extras == null) return;
    // A key present with a null value counts as missing and also triggers the toast.
    if (extras.containsKey("url") && extras.get("url") != null) activity.url = (String) extras.get("url");
    else Toast.makeText(activity, "mUrl is empty", Toast.LENGTH_SHORT).show();
    if (extras.containsKey("title")) activity.title = (String) extras.get("title");
  }
}
