/*
 * Copies the launch extras into FZContestRuleActivity: KEY_TYPE goes into its type field, and
 * nothing is written when the Intent carries no extras.
 */
package refactor.business.contest.ui;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZContestRuleActivity_Binder implements Binder<FZContestRuleActivity> {

    @Override
    public void bind(final FZContestRuleActivity target) {
        Bundle extras = target.getIntent().getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("KEY_TYPE")) {
            // A null KEY_TYPE value would throw on unboxing, and a non-Integer value throws
            // ClassCastException.
            target.type = (Integer) extras.get("KEY_TYPE");
        }
        if (extras.containsKey("KEY_SCALE")) {
            String scale = (String) extras.get("KEY_SCALE");
        }
    }
}
