/*
 * Copies the optional "title" string extra of the launching Intent into the activity's title
 * field; when extras are absent or lack that key the field is left unchanged.
 */
package refactor.business.main.activity;

import android.content.Intent;
import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZVipDivisionActivity_Binder implements Binder<FZVipDivisionActivity> {
    @Override
    public void bind(FZVipDivisionActivity t) {
        Intent intent = t.getIntent();
        android.os.Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("title")) {
            t.title = (java.lang.String) bundle.get("title");
        }
    }
}
