/*
 * Lets a host view show or hide a tip, set its text and set a retry handler.
 */
package refactor.business.circle.main;

import android.view.View;

public interface CircleClassContract$ClassHostView {
    void setTipVisible(boolean show);

    void setRetryListener(View.OnClickListener listener);

    void setTipText(String text);
}
