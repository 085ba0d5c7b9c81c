/*
 * Callback run when a dialog closes; the view hands it out.
 */
package com.fz.module.dub.originalVideo.base;

public interface BaseOriginalVideoContract$DialogDismissObserver {
    void onDialogDismiss();
}
