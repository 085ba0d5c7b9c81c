/*
 * Copies the DubPreview under "extra" from the activity's intent into its preview field, and does
 * nothing when there are no extras or no such key.
 */
package refactor.business.dub.dubPreview;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class TransparentDubPreviewActivity_Binder implements Binder<TransparentDubPreviewActivity> {
  @Override
  public void bind(TransparentDubPreviewActivity activity) {
    Bundle bundle = activity.getIntent().getExtras();
    if (bundle == null) return;
    if (bundle.containsKey("extra")) {
      activity.preview = (DubPreview)bundle.get("extra");
    }
  }
}
