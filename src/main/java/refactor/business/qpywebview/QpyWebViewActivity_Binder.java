/*
 * Copies the "url" and "title" extras into the activity, showing a short toast when no non-null
 * "url" extra is present; an intent without extras changes nothing.
 */
package refactor.business.qpywebview;

import android.os.Bundle;
import android.widget.Toast;

import aptintent.lib.Binder;

public final class QpyWebViewActivity_Binder implements Binder<QpyWebViewActivity> {
    @Override
    public void bind(QpyWebViewActivity target) {
        Bundle extras = target.getIntent().getExtras();
        if (extras == null) return;
        if (extras.containsKey("url") && extras.get("url") != null) {
            target.mUrl = (String) extras.get("url");
        } else {
            Toast.makeText(target, "mUrl is empty", Toast.LENGTH_SHORT).show();
        }
        if (extras.containsKey("title")) {
            target.mTitle = (String) extras.get("title");
        }
    }
}
