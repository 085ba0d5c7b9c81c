/*
 * A shared LinkMovementMethod variant that reports a touch as not handled, instead of crashing,
 * when the base link handling throws IndexOutOfBoundsException.
 */
package com.fz.module.wordbook.vocabulary.learn;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class CustomMovementMethod extends LinkMovementMethod {

    private static CustomMovementMethod instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static MovementMethod getInstance() {
        if (instance == null)
            instance = new CustomMovementMethod();
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        try {
            return super.onTouchEvent(widget, buffer, event);
        } catch (IndexOutOfBoundsException ignored) {
            return false;
        }
    }
}
