/*
 * Static helpers that switch a TextView between an "added" look and an actionable look, plus an
 * int parser that never throws. Both state setters share the same added style. They differ only in
 * the label for the actionable state and in whether an add icon is shown.
 */
package refactor.business.plan.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.fz.peiyin.R;

public class PlanHelper {

    public static void setMemorizeState(Context context, TextView addToMemorize, boolean value) {
        if (value) {
            addToMemorize.setText(R.string.added);
            addToMemorize.setBackground(null);
            addToMemorize.setTextColor(Color.parseColor("#ccd8d8"));
            // The grey text, stroke background and cleared icons together make the already-added
            // look.
            addToMemorize.setBackgroundResource(R.drawable.shape_ccd8d8_stroke_1dp);
            addToMemorize.setCompoundDrawables(null, null, null, null);
        } else {
            addToMemorize.setText(R.string.memorize_words);
            addToMemorize.setBackgroundResource(R.drawable.lib_ui_bg_common_gradient_oval);
            addToMemorize.setTextColor(0xffffffff);
        }
    }

    public static void setAddState(Context context, TextView addToMemorize, boolean value) {
        if (value) {
            addToMemorize.setText(R.string.added);
            addToMemorize.setBackground(null);
            addToMemorize.setTextColor(Color.parseColor("#ccd8d8"));
            addToMemorize.setBackgroundResource(R.drawable.shape_ccd8d8_stroke_1dp);
            addToMemorize.setCompoundDrawables(null, null, null, null);
        } else {
            addToMemorize.setText(R.string.add);
            addToMemorize.setBackgroundResource(R.drawable.lib_ui_bg_common_gradient_oval);
            addToMemorize.setTextColor(0xffffffff);
            Drawable drawableLeft = ResourcesCompat.getDrawable(context.getResources(), R.drawable.module_wordbook_ic_add, null);
            if (null != drawableLeft) {
                // setCompoundDrawables uses whatever bounds the drawable already has, so they are
                // set to its minimum size first. If the resource lookup returns null, no icon is
                // set.
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                addToMemorize.setCompoundDrawables(drawableLeft, null, null, null);
            }
        }
    }

    /**
     * Returns 0 for null, empty, non-numeric or out-of-range text and prints the stack trace. A
     * real 0 cannot be told apart from a failure.
     */
    public static int parseIntSafe(String val) {
        try {
            return Integer.parseInt(val);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

}
