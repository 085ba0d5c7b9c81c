/*
 * Copies the serialized extra from the activity's intent into its package-visible field.
 */
package refactor.business.dub.dubbing;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZDubbingActivity_Binder implements Binder<FZDubbingActivity> {
    public FZDubbingActivity_Binder() {
    }

    @Override
    public void bind(FZDubbingActivity intoObject) {
        Bundle extras = intoObject.getIntent().getExtras();
        // With no extras or no "extra" key the field is left unchanged; a value of another type
        // under that key fails the cast.
        if (extras != null) {
            if (extras.containsKey("extra")) {
                intoObject.extra = (FZDubbingActivityExtra) extras.get("extra");
            }
        }
    }
}
