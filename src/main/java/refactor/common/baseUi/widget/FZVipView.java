package refactor.common.baseUi.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The VIP badge beside a user's name; the caller picks the VIP or SVIP image and shows it.
 */
public class FZVipView extends AppCompatImageView {

    public FZVipView(Context context) {
        super(context);
    }

    public FZVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FZVipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
