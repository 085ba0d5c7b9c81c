/*
 * Holds one static factory method, which returns null for any view passed.
 */
package com.fz.module.dub.originalVideo.base;

public final class DialogDismissObserverHelper {
    public static BaseOriginalVideoContract$DialogDismissObserver createDismissObserver(BaseOriginalVideoContract$View view) {
        return null;
    }
}
