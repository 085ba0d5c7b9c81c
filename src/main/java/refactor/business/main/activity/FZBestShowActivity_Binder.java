/*
 * Copies the "title" intent extra into FZBestShowActivity.title, leaving it unchanged when there
 * are no extras or no such key.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZBestShowActivity_Binder implements Binder<FZBestShowActivity> {
    @Override
    public void bind(FZBestShowActivity activity) {
        Bundle extras = activity.getIntent().getExtras();

        if (extras == null) {
            return;
        }

        if (extras.containsKey("title")) {
            activity.title = (String) extras.get("title");
        }
    }
}
