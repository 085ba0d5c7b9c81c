package refactor.business.dub.dubPreview;

import android.os.Bundle;

import aptintent.lib.Binder;

/**
 * Copies the DubPreview stored under "extra" in the intent extras into the activity; missing
 * extras or a missing key leave dubPreview untouched.
 */
public final class DubPreviewActivity_Binder implements Binder<DubPreviewActivity> {
    @Override
    public void bind(DubPreviewActivity instance) {
        Bundle bundle = instance.getIntent().getExtras();
        if (bundle == null) return;

        if (bundle.containsKey("extra")) {
            instance.dubPreview = (DubPreview) bundle.get("extra");
        }
    }
}
