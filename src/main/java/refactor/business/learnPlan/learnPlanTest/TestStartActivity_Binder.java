/*
 * Binder for TestStartActivity that looks at the extras of the Intent that launched it.
 */
package refactor.business.learnPlan.learnPlanTest;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class TestStartActivity_Binder implements Binder<TestStartActivity> {
    @Override
    public void bind(TestStartActivity target) {
        Bundle bundle = target.getIntent().getExtras();
        // With no extras there is nothing to read, so it returns without touching the target.
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("key_from_intent")) {
            String key_from_intent = (String) bundle.get("key_from_intent");
        }
    }
}
