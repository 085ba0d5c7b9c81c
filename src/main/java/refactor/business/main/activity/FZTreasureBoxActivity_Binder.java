/*
 * Fills a treasure-box activity's extra field from its launching Intent, reading the "extra" key
 * and casting the stored value to FZTreasureBoxExtra.
 */
package refactor.business.main.activity;

import android.content.Intent;
import android.os.Bundle;

import aptintent.lib.Binder;

import refactor.business.main.model.bean.FZTreasureBoxExtra;

public final class FZTreasureBoxActivity_Binder implements Binder<FZTreasureBoxActivity> {
    @Override
    public void bind(FZTreasureBoxActivity t) {
        Intent intent = t.getIntent();
        android.os.Bundle bundle = intent.getExtras();
        // With no extras at all there is nothing to bind, so the field keeps its current value.
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("extra")) {
            t.extra = (FZTreasureBoxExtra) bundle.get("extra");
        }
    }
}
