/*
 * A TextView whose long-press handling is switched off; in every other way its pass-through
 * constructors make it behave as the framework TextView.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 *  文本框
 */
public class FZSpannableStringTextView extends TextView {

    /**
     * Returning false without calling super means long-click listeners and the default long-press
     * actions never run.
     */
    @Override
    public boolean performLongClick() {
        return false;
    }

    public FZSpannableStringTextView(Context context) {
        super(context);
    }

    public FZSpannableStringTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FZSpannableStringTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
