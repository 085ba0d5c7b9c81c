/*
 * Copies the DubPreview stored under the "extra" intent key into the activity's dubPreview field;
 * with no extras or no such key the field keeps its current value.
 */
package refactor.business.dub.lightLessonPreview;

import android.os.Bundle;

import aptintent.lib.Binder;

import refactor.business.dub.dubPreview.DubPreview;

public final class LightLessonPreviewActivity_Binder implements Binder<LightLessonPreviewActivity> {
    @Override
    public void bind(LightLessonPreviewActivity target) {
        Bundle bundle = target.getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("extra")) {
            // The cast fails with ClassCastException if the extra holds another type.
            target.dubPreview = (DubPreview) bundle.get("extra");
        }
    }
}
