/*
 * Copies the "uid" extra of the launch intent into the activity's uid field. If there are no
 * extras or no such key, the field is left unchanged.
 */
package refactor.business.main.dynamic.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZBirthDayDetailActivity_Binder implements Binder<FZBirthDayDetailActivity> {

    @Override
    public void bind(FZBirthDayDetailActivity t) {
        Bundle extras = t.getIntent().getExtras();
        if (extras == null) return;
        if (extras.containsKey("uid"))
            t.uid = (java.lang.String) extras.get("uid");
    }
}
