/*
 * Link movement method, shared as one lazily created instance, that catches
 * IndexOutOfBoundsException from touch handling and reports the event as unhandled.
 */
package refactor.common.baseUi;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class CustomMovementMethod extends LinkMovementMethod {
    private static CustomMovementMethod instance;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new CustomMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        try {
            return super.onTouchEvent(widget, buffer, event);
        } catch (IndexOutOfBoundsException e) {
            // Returning false tells the TextView that the touch was not consumed.
            return false;
        }
    }
}
