package refactor.common.baseUi.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.prilavex.peiyin.view.SlipButton;

/**
 * The switch of the refactored screens; it behaves as {@link SlipButton}.
 */
public class FZSlipButton extends SlipButton {

    public FZSlipButton(Context context) {
        super(context);
    }

    public FZSlipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FZSlipButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
