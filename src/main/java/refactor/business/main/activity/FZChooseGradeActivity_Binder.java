/*
 * Copies the "is_collation" extra into FZChooseGradeActivity.isCollation when present. A null
 * value under that key fails when it is unboxed.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZChooseGradeActivity_Binder implements Binder<FZChooseGradeActivity> {
    @Override
    public void bind(FZChooseGradeActivity activity) {
        Bundle extras = activity.getIntent().getExtras();

        if (extras == null) {
            return;
        }

        if (extras.containsKey("is_collation")) {
            activity.isCollation = (Boolean) extras.get("is_collation");
        }
    }
}
